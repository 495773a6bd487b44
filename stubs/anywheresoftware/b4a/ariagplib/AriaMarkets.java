// Stand-in for AriaMarkets: opens market pages with VIEW/EDIT intents.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/** Each call throws ActivityNotFoundException when no app handles the intent; callers fall back. */
public class AriaMarkets {
	private static final String BAZAAR = "com.farsitel.bazaar";

	public void Cafebazaar_SafheBarname(String packageName) {
		start(Intent.ACTION_VIEW, "bazaar://details?id=" + packageName, BAZAAR);
	}

	public void Cafebazaar_SafheToseDahande(String developerId) {
		start(Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=" + developerId, BAZAAR);
	}

	public void Cafebazaar_SafheNazar(String packageName) {
		start(Intent.ACTION_EDIT, "bazaar://details?id=" + packageName, BAZAAR);
	}

	public void AllMarkets_SafheBarname(String packageName) {
		start(Intent.ACTION_VIEW, "market://details?id=" + packageName, null);
	}

	private static void start(String action, String uri, String marketPackage) {
		Intent intent = new Intent(action, Uri.parse(uri));
		intent.setPackage(marketPackage);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(intent);
	}
}
