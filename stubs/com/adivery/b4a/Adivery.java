// Stand-in for the Adivery ad library: interstitials by placement, with the fixed "on_" events.
package com.adivery.b4a;

import java.util.HashSet;
import java.util.Set;

import anywheresoftware.b4a.BA;

public class Adivery {
	private static final Set<String> loaded = new HashSet<String>();
	private static boolean logging;

	/** The stand-in needs no application id. */
	public static void Initialize(BA ba, String appId) {
	}

	public static void SetLoggingEnabled(BA ba, boolean enabled) {
		logging = enabled;
	}

	/** Raises on_interstitial_ad_loaded(placement) on the main looper, or on_error for an empty placement. */
	public static void PrepareInterstitialAd(final BA ba, final String placement) {
		if (placement.length() == 0) {
			raise(ba, "error", placement, "empty placement");
			return;
		}
		BA.handler.post(new Runnable() {
			public void run() {
				loaded.add(placement);
				raise(ba, "interstitial_ad_loaded", placement);
			}
		});
	}

	public static boolean IsLoaded(BA ba, String placement) {
		return loaded.contains(placement);
	}

	/** Raises shown then closed for a loaded placement, which is used up; else on_error. */
	public static void Show(BA ba, String placement) {
		if (loaded.remove(placement)) {
			raise(ba, "interstitial_ad_shown", placement);
			raise(ba, "interstitial_ad_closed", placement);
		} else {
			raise(ba, "error", placement, "no ad loaded");
		}
	}

	/** Posts the event on_<event> to the main looper. */
	private static void raise(BA ba, String event, Object... params) {
		if (logging)
			BA.Log("Adivery: on_" + event);
		ba.post(null, "on", event, params);
	}
}
