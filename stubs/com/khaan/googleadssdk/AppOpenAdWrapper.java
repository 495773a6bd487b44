// Stand-in for the Google ads library's AppOpenAdWrapper: an app-open ad that expires.
package com.khaan.googleadssdk;

public class AppOpenAdWrapper extends FullScreenAd {
	/** The orientation is not used by the stand-in. */
	public void LoadAd(int orientation, String unit) {
		load(unit);
	}

	public boolean IsAdAvailable() {
		return ready();
	}

	public void Show() {
		show();
	}

	public void setAdExpireAfterMinutes(int minutes) {
		expireMs = minutes * 60000L;
	}
}
