/*
 * Stand-in for the ad listener of Google's ads SDK, which is an ad service and is not rebuilt
 * here. Since the stand-ins serve no ad, onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
