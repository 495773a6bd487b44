// Stand-in for the Google ads library's RewardedAdWrapper: every ad rewards one "coin".
package com.khaan.googleadssdk;

public class RewardedAdWrapper extends FullScreenAd {
	private final RewardItemWrapper reward = new RewardItemWrapper();

	public void LoadAd(String unit) {
		load(unit, reward);
	}

	public boolean IsLoaded() {
		return ready();
	}

	public void Show() {
		show(reward);
	}

	public static class RewardItemWrapper {
		public String getType() {
			return "coin";
		}

		public int getAmount() {
			return 1;
		}
	}
}
