// Stand-in for the Adivery ad library's banner: a plain "Ad" box.
package com.adivery.b4a;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdiveryBannerAd extends AbsObjectWrapper<TextView> {
	public static final int MEDIUM_RECTANGLE = 0, SMART_BANNER = 1;

	/**
	 * The caller gives the view its place and size, so the size kind is not used. Raises ad_loaded
	 * on the main looper, or ad_error(message) for an empty placement.
	 */
	public void Initialize2(BA ba, String eventName, String placement, int size) {
		TextView view = new TextView(ba.context);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.LTGRAY);
		setObject(view);
		String prefix = eventName.toLowerCase(BA.cul);
		if (placement.length() > 0)
			ba.post(this, prefix, "ad_loaded");
		else
			ba.post(this, prefix, "ad_error", "empty placement");
	}
}
