/*
 * Drives MainActivity as the launcher starts it, with the Wi-Fi state set beforehand, and checks
 * which screen each button press starts. Started intents are read back from the shadow activity
 * one at a time, so a null read proves that nothing further was started. Activity results are fed
 * in through receiveResult to follow the picker and camera paths on into MeasureActivity.
 */
package com.garlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Kept from the latest start so a test can recreate that same activity.
	 */
	private ActivityController<MainActivity> controller;

	/** MainActivity as the manifest's launcher entry starts it. */
	private MainActivity start(boolean wifiConnected) {
		// The Wi-Fi info is installed before the activity is built; with false the network is
		// still marked available but is DISCONNECTED and not connected.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(wifiConnected ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, wifiConnected);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage("com.garlazo");
		controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
		return controller.get();
	}

	private static void press(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
	}

	/** Presses a layer button, which the first press of the coverage button reveals. */
	private static void pressLayer(Activity activity, int buttonId) {
		// Every layer button needs this reveal first; a second press of the coverage button opens
		// the empty plan instead, as createCoverageRevealsLayersThenOpensEmptyPlan shows.
		press(activity, R.id.buttonCreateCoverage);
		press(activity, buttonId);
	}

	private static Intent assertOpensMeasureWith(ShadowActivity shadow, Uri data) {
		Intent measure = shadow.getNextStartedActivity();
		assertEquals(MeasureActivity.class.getName(), measure.getComponent().getClassName());
		assertEquals(data, measure.getData());
		// A null URI stands for the empty plan, which carries no data and therefore no image type.
		if (data != null)
			assertEquals("image/*", measure.getType());
		return measure;
	}

	@Test
	public void startShowsMainScreenWithBanner() {
		MainActivity activity = start(true);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonCreateCoverage).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonSettings).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonAboutUs).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.layerButtons).getVisibility());
		// AdView.loadAd writes a log line under the AdView tag, so a non-empty log shows that
		// onCreate requested the banner.
		assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());
	}

	@Test
	public void createCoverageRevealsLayersThenOpensEmptyPlan() {
		MainActivity activity = start(true);
		press(activity, R.id.buttonCreateCoverage);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layerButtons).getVisibility());
		// After the first press the same button is relabelled for the empty plan, and no screen
		// has been started yet.
		assertEquals(context.getString(R.string.button_text_empty_plan),
				((Button) activity.findViewById(R.id.buttonCreateCoverage)).getText().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		press(activity, R.id.buttonCreateCoverage);
		assertOpensMeasureWith(shadowOf(activity), null);
	}

	@Test
	public void loadGroundPlanPicksImageForMeasuring() {
		MainActivity activity = start(true);
		pressLayer(activity, R.id.buttonLoadGroundPlan);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		// A cancelled pick starts nothing; only the RESULT_OK reply carrying a content URI
		// forwards that URI to MeasureActivity.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
		Uri image = Uri.parse("content://media/external/images/media/7");
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
		assertOpensMeasureWith(shadowOf(activity), image);
	}

	@Test
	public void photographGroundPlanHandsPhotoToMeasuring() {
		MainActivity activity = start(true);
		pressLayer(activity, R.id.button_camera);
		Intent capture = shadowOf(activity).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The camera writes the photo where EXTRA_OUTPUT says and returns no data; meanwhile this
		// screen may be recreated.
		Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// A 120 by 90 JPEG is served at the output URI, so a map 120 pixels wide in
		// MeasureActivity proves the photo was decoded from that URI and not replaced by the empty
		// grid.
		Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		MeasureActivityTest.serve(photo, jpeg.toByteArray());
		// Recreating before the result arrives checks that the output URI survives into the new
		// instance; the result must therefore go to the new activity taken from the controller.
		controller.recreate();
		activity = controller.get();
		shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
		MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class,
				assertOpensMeasureWith(shadowOf(activity), photo)).create().get();
		assertEquals(120, MeasureActivityTest.map(measure).getWidth());
	}

	@Test
	public void withoutWifiEachSourceSendsToWifiSettings() {
		// Each button gets a fresh disconnected activity; for the coverage button pressLayer
		// presses it twice, and the second press is the one that would otherwise open the empty
		// plan.
		for (int buttonId : new int[] { R.id.buttonLoadGroundPlan, R.id.button_camera, R.id.buttonCreateCoverage }) {
			MainActivity activity = start(false);
			pressLayer(activity, buttonId);
			assertEquals(context.getString(R.string.no_connection_to_wifi), ShadowToast.getTextOfLatestToast());
			assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
			// Only the Wi-Fi settings screen is started, never MeasureActivity or a picker.
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}
}
