// Stand-in for the Google ads library's AdViewWrapper: a banner drawn as a plain "Ad" box.
package com.khaan.googleadssdk;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A size is {width, height} in dip. */
public class AdViewWrapper extends ViewWrapper<TextView> {
	public final int[] SIZE_MEDIUM_RECTANGLE = {300, 250};
	private String unit;
	private int[] size;

	/** Full width, 50 dip high. */
	public int[] SIZE_ADAPTIVE(BA ba, int widthPx) {
		return new int[] {Math.round(widthPx / density(ba)), 50};
	}

	public void Initialize(BA ba, String eventName, String unit, int[] size) {
		TextView view = new TextView(ba.context);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.LTGRAY);
		innerInitialize(ba, eventName, view);
		this.unit = unit;
		this.size = size;
	}

	/** Raises onadloaded on the main looper, or onadfailedtoload(3) for an empty unit id. */
	public void LoadAd() {
		if (unit.length() > 0)
			ba.post(this, eventName, "onadloaded");
		else
			ba.post(this, eventName, "onadfailedtoload", FullScreenAd.NO_FILL);
	}

	public int getAdWidth(BA ba) {
		return Math.round(size[0] * density(ba));
	}

	public int getAdHeight(BA ba) {
		return Math.round(size[1] * density(ba));
	}

	private static float density(BA ba) {
		return ba.context.getResources().getDisplayMetrics().density;
	}
}
