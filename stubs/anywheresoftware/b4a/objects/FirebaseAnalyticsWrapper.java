// Plain stand-in for Firebase analytics (an outside service that is not rebuilt): it only logs that
// analytics started.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseAnalyticsWrapper {
	public void Initialize() {
		BA.LogInfo("analytics started (stand-in)");
	}
}
