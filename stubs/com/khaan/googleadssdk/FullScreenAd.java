// Stand-in helper shared by the Google ads library's full-screen ads: loading and showing.
package com.khaan.googleadssdk;

import android.os.SystemClock;

import anywheresoftware.b4a.BA;

/** A load with a unit id succeeds on the main looper, an empty id fails; a shown ad is used up. */
abstract class FullScreenAd {
	static final int NO_FILL = 3;
	BA ba;
	String eventName;
	boolean loaded;
	long loadedAt, expireMs = Long.MAX_VALUE;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Raises onadloaded with the given params, or onadfailedtoload(code) for an empty unit id. */
	void load(String unit, final Object... loadedParams) {
		if (unit.length() == 0) {
			ba.post(this, eventName, "onadfailedtoload", NO_FILL);
			return;
		}
		BA.handler.post(new Runnable() {
			public void run() {
				loaded = true;
				loadedAt = SystemClock.elapsedRealtime();
				ba.post(FullScreenAd.this, eventName, "onadloaded", loadedParams);
			}
		});
	}

	boolean ready() {
		return loaded && SystemClock.elapsedRealtime() - loadedAt < expireMs;
	}

	/** Shown, impression, the reward (when given) and dismissed, or failed-to-show when not ready. */
	void show(Object... reward) {
		if (!ready()) {
			ba.post(this, eventName, "onadfailedtoshowfullscreencontent", NO_FILL);
			return;
		}
		loaded = false;
		ba.post(this, eventName, "onadshowedfullscreencontent");
		ba.post(this, eventName, "onadimpression");
		if (reward.length > 0)
			ba.post(this, eventName, "onuserearnedreward", reward);
		ba.post(this, eventName, "onaddismissedfullscreencontent");
	}
}
