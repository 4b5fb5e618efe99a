/*
 * Main menu screen that gates the ground-plan sources on a live Wi-Fi connection and hands the
 * chosen image to MeasureActivity. Gallery and camera buttons start an activity for a result, and
 * onActivityResult forwards the picked URI, or the URI the camera wrote the photo to, as image
 * data. The coverage button opens MeasureActivity directly with no image. The banner ad view is
 * loaded in onCreate and follows the activity's pause, resume and destroy lifecycle.
 */
package com.garlazo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
	 * the gallery result from the camera result.
	 */
	private static final int LOAD_GROUND_PLAN = 0;
	private static final int TAKE_PHOTO_OF_GROUND_PLAN = 1;

	/**
	 * Re-read on every click, so the Wi-Fi check reflects the current connection state.
	 */
	NetworkInfo wifi;
	ConnectivityManager cm;
	/**
	 * The new gallery entry the camera writes the photo to; kept in the saved state, as this screen
	 * may be recreated while the camera is open.
	 */
	Uri photoUri;

	/* Banner ad */
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		if (savedInstanceState != null)
			photoUri = savedInstanceState.getParcelable("photoUri");

		// Google ad
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		Runtime rt = Runtime.getRuntime();
		// Logs heap figures at error level on each creation of the screen.
		Log.e("maxMEMORY", String.valueOf(rt.maxMemory()));
		Log.e("freeMEMORY", String.valueOf(rt.freeMemory()));
		Log.e("totalMEMORY", String.valueOf(rt.totalMemory()));
	}

	// Handles clicks on the buttons of the main screen
	public void onClick(View view) {
		cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Every button, including help and settings, empties MeasureActivity's static meracieBody
		// and mrtveBody lists before anything else runs.
		MeasureActivity.meracieBody.clear();
		MeasureActivity.mrtveBody.clear();
		
		Intent intent;

		switch (view.getId()) {
		case R.id.buttonLoadGroundPlan:
			// Without Wi-Fi, the user gets a toast and is sent to the system Wi-Fi settings
			// instead.
			if (wifi.isConnected()) {
				// Start Intent to selecting image from gallery
				intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(intent, LOAD_GROUND_PLAN);
			} else {
				Toast.makeText(getApplicationContext(), R.string.no_connection_to_wifi, Toast.LENGTH_SHORT).show();
				startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
			}

			break;
		case R.id.button_camera:
			if (wifi.isConnected()) {
				// Start intent for open camera
				intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				startActivityForResult(intent, TAKE_PHOTO_OF_GROUND_PLAN);
			} else {
				Toast.makeText(getApplicationContext(), R.string.no_connection_to_wifi, Toast.LENGTH_SHORT).show();
				startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
			}
			break;
		case R.id.buttonCreateCoverage:
			LinearLayout layerButtons = (LinearLayout) findViewById(R.id.layerButtons);
			// The first press only reveals the layer buttons and relabels this button. A later
			// press, while they are visible, opens measuring.
			if (layerButtons.getVisibility() == View.GONE) {
				layerButtons.setVisibility(View.VISIBLE);
				Button button = (Button) view;
				button.setText(R.string.button_text_empty_plan);
			} else if (wifi.isConnected()) {
				// No data is attached, so MeasureActivity starts without a ground-plan image.
				intent = new Intent(MainActivity.this, MeasureActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(), R.string.no_connection_to_wifi, Toast.LENGTH_SHORT).show();
				startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
			}
			break;

		case R.id.buttonAboutUs:
			intent = new Intent(MainActivity.this, HelpActivity.class);
			startActivity(intent);
			break;
		case R.id.buttonSettings:
			intent = new Intent(MainActivity.this, SettingsActivity.class);
			startActivity(intent);
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Intent intent;

		switch (requestCode) {
		case LOAD_GROUND_PLAN:
			// Cancelled or failed picks are ignored and the user stays on this screen.
			if (resultCode == RESULT_OK) {
				Uri selectedImage = data.getData();
				intent = new Intent(MainActivity.this, MeasureActivity.class);
				intent.setDataAndType(selectedImage, "image/*");
				startActivity(intent);
			}
			break;
		case TAKE_PHOTO_OF_GROUND_PLAN:
			if (resultCode == RESULT_OK) {
				// Same hand-off as the gallery path: the photo's URI is sent with an image type. The
				// camera wrote the photo to photoUri and returns no data.
				Uri selectedImage = photoUri;
				intent = new Intent(MainActivity.this, MeasureActivity.class);
				intent.setDataAndType(selectedImage, "image/*");
				startActivity(intent);
			}
			break;
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("photoUri", photoUri);
	}

	/* Banner ad */

	@Override
	protected void onPause() {
		// The ad is paused before the superclass call and resumed after it, mirroring the
		// lifecycle order.
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

}
