/*
 * Stand-in for the banner view of Google's ads SDK, which is an ad service and is not rebuilt
 * here. A plain view that layouts create; it takes the calls the app makes and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		Log.i("AdView", "banner requested; the stand-in serves no ad");
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
