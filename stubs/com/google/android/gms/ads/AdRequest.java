/*
 * Stand-in for the ad request of Google's ads SDK, which is an ad service and is not rebuilt
 * here. It only carries what the app builds; no ad is ever served for it.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
