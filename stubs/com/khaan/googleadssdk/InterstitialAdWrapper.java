// Stand-in for the Google ads library's InterstitialAdWrapper.
package com.khaan.googleadssdk;

public class InterstitialAdWrapper extends FullScreenAd {
	public void LoadAd(String unit) {
		load(unit);
	}

	public boolean IsLoaded() {
		return ready();
	}

	public void Show() {
		show();
	}
}
