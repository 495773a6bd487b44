// Stand-in for the Google ads library's MobileAdsWrapper: the ad stand-ins need no set-up.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class MobileAdsWrapper {
	public boolean initialized;

	public void Initialize(BA ba) {
		initialized = true;
	}
}
