/*
 * Stand-in for the full-screen ad of Google's ads SDK, which is an ad service and is not rebuilt
 * here. It takes the calls the app makes and serves no ad, so its listener never hears of one.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
		Log.i("InterstitialAd", "interstitial requested; the stand-in serves no ad");
	}

	public void show() {
	}
}
