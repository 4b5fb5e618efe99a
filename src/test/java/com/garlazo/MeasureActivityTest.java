/*
 * Exercises MeasureActivity on a plan served from a content URI or on the empty grid, tapping with
 * a chosen RSSI and reading colours back from the displayed bitmap. Each tap sets the RSSI,
 * dispatches a down and an up at an offset from the view centre and idles the main looper, so the
 * point, the toast and the painting are done when it returns. The static lists meracieBody and
 * mrtveBody are cleared before each test, and a controller still resumed is paused afterwards.
 * serve, map and tap are package-visible so that MainActivityTest and SettingsActivityTest reuse
 * them.
 */
package com.garlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.polites.android.GestureImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class MeasureActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private ActivityController<MeasureActivity> controller;
	/**
	 * True while the controller may still be resumed; a test that pauses it itself clears this so
	 * that tearDown does not pause it twice.
	 */
	private boolean resumed;

	@Before
	public void setUp() {
		// The point lists are static and outlive each test's activity.
		MeasureActivity.meracieBody.clear();
		MeasureActivity.mrtveBody.clear();
	}

	@After
	public void tearDown() {
		if (resumed)
			controller.pause(); // ends the RSSI polling task
	}

	private MeasureActivity start(Intent intent) {
		// setup takes the activity through create, start and resume, the state in which it polls
		// the RSSI.
		controller = Robolectric.buildActivity(MeasureActivity.class, intent).setup();
		resumed = true;
		return controller.get();
	}

	private MeasureActivity startEmptyPlan() {
		return start(new Intent(context, MeasureActivity.class));
	}

	static void setRssi(int rssi) {
		// The RSSI goes into a new WifiInfo installed as the WifiManager's connection info, where
		// both the tap's reading and the live polling pick it up.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setRssi(rssi);
		shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
				.setConnectionInfo(info);
	}

	/** Taps the plan at the given offset in view pixels from its centre, with this RSSI. */
	static void tap(MeasureActivity activity, int rssi, float dx) {
		setRssi(rssi);
		View view = activity.findViewById(R.id.image);
		float x = view.getWidth() / 2f + dx, y = view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A down and an up 50 ms apart at the same spot form a tap; the view forwards both to the
		// activity's touch listener.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Runs whatever the touch posted to the main thread before the test reads the map or the
		// toast.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the content resolver open these bytes at the URI, as a gallery or camera would. */
	static void serve(Uri uri, byte[] content) {
		// The supplier builds a new stream on each open, so the same bytes can be read again, for
		// instance after a recreation.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri,
				() -> new ByteArrayInputStream(content));
	}

	static Bitmap map(MeasureActivity activity) {
		return ((BitmapDrawable) ((GestureImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
	}

	/** The colour painted 10 pixels left of and below the newest point. */
	private static int besideLastPoint(MeasureActivity activity) {
		MeasurePoint last = MeasureActivity.meracieBody.getLast();
		// Ten pixels left of and below the point keeps clear of the black point and its value
		// text, so the pixel shows the heat colour alone.
		return map(activity).getPixel(last.point.x - 10, last.point.y + 10);
	}

	@Test
	public void groundPlanFromUriShowsAndIsPainted() {
		Bitmap plan = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		plan.eraseColor(Color.LTGRAY);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		plan.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/plan.png");
		// A 200 by 100 light grey PNG: a tap at the view centre lands on its bitmap centre, point
		// (100, 50).
		serve(uri, png.toByteArray());

		MeasureActivity activity = start(new Intent(context, MeasureActivity.class).setDataAndType(uri, "image/*"));
		assertEquals(Color.LTGRAY, map(activity).getPixel(5, 5));
		tap(activity, -50, 0);
		assertEquals(new android.graphics.Point(100, 50), MeasureActivity.meracieBody.getLast().point);
		assertEquals(Color.rgb(183, 255, 0), besideLastPoint(activity));

		// A missing file or one that is no image shows the fallback, and taps on it record nothing.
		Uri text = Uri.parse("content://media/notes.txt");
		serve(text, "no image".getBytes());
		for (Uri unreadable : new Uri[] { Uri.fromFile(new File("/missing/plan.png")), text }) {
			// The previous activity is paused first so its polling stops before a new one takes
			// the controller field.
			controller.pause();
			activity = start(new Intent(context, MeasureActivity.class).setDataAndType(unreadable, "image/*"));
			tap(activity, -127, 0);
			tap(activity, -50, 0);
			// Both unreadable sources keep the single point from the grey plan; neither the tap at
			// -127 nor the one at -50 adds another.
			assertEquals(1, MeasureActivity.meracieBody.size());
		}
	}

	/** The view offset from the centre that lies 2 pixels inside the plan's left edge. */
	private static float leftEdge(MeasureActivity activity) {
		// Half the view width leads back to its left side, plus 2: a view 480 wide gives 2 - 240 =
		// -238, and tap then touches x = 240 - 238 = 2.
		return 2 - activity.findViewById(R.id.image).getWidth() / 2f;
	}

	@Test
	public void tapOnEmptyPlanRecordsPointAndPaintsHeatMap() {
		MeasureActivity activity = startEmptyPlan();
		assertEquals(768, map(activity).getHeight()); // the 1366x768 white grid
		assertEquals(Color.WHITE, map(activity).getPixel(30, 30));
		assertEquals(Color.BLACK, map(activity).getPixel(64, 30));
		tap(activity, -50, 0);
		assertEquals("-50", ShadowToast.getTextOfLatestToast());
		MeasurePoint point = MeasureActivity.meracieBody.getLast();
		// The delta of 1 allows for rounding from view to bitmap coordinates; 683 and 384 are half
		// of 1366 and 768, the centre that a tap at offset 0 lands on.
		assertEquals(683, point.point.x, 1);
		assertEquals(384, point.point.y, 1);
		assertEquals(Color.rgb(183, 255, 0), besideLastPoint(activity));
		// The grid line at x=704 stays dark; the point and its value are drawn in black.
		assertEquals(Color.BLACK, map(activity).getPixel(704, point.point.y + 10));
		assertEquals(Color.BLACK, map(activity).getPixel(point.point.x, point.point.y));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonActionBack).getVisibility());
	}

	@Test
	public void colourScaleAndWeightedAverage() {
		MeasureActivity activity = startEmptyPlan();
		tap(activity, -85, -40);
		assertEquals(Color.rgb(255, 128, 0), besideLastPoint(activity));
		// A second reading at the same spot weighs equally: -40 and -90 paint as -65.
		tap(activity, -40, 40);
		assertEquals(Color.rgb(146, 255, 0), besideLastPoint(activity));
		tap(activity, -90, 40);
		// (-40 + -90) / 2 = -65, so after the second reading the spot shows the colour of -65, not
		// that of -90.
		assertEquals(Color.rgb(237, 255, 0), besideLastPoint(activity));
	}

	@Test
	public void readingsOutsideRangeAreDeadPoints() {
		MeasureActivity activity = startEmptyPlan();
		tap(activity, 0, 0);
		tap(activity, -100, 0);
		assertEquals(0, MeasureActivity.mrtveBody.size());
		tap(activity, 1, 0);
		tap(activity, -127, 0);
		// 1 and -127 each add a dead point, while 0 and -100 did not; all four taps are still
		// recorded in meracieBody.
		assertEquals(2, MeasureActivity.mrtveBody.size());
		assertEquals(4, MeasureActivity.meracieBody.size());
		MeasurePoint dead = MeasureActivity.mrtveBody.getLast();
		assertEquals(Color.rgb(0x4A, 0x14, 0x8C), map(activity).getPixel(dead.point.x, dead.point.y));
		// Dead points stay out of the heat map: 0, -100 and -50 alone average to -50.
		tap(activity, -50, 0);
		assertEquals(Color.rgb(183, 255, 0), besideLastPoint(activity));
		// Beside the edge too, and undo puts back exactly what the dead point covered.
		Bitmap before = map(activity).copy(Bitmap.Config.ARGB_8888, false);
		tap(activity, -127, leftEdge(activity));
		assertEquals(3, MeasureActivity.mrtveBody.size());
		activity.findViewById(R.id.buttonActionBack).performClick();
		// sameAs compares every pixel, so anything the dead point left behind fails the check.
		assertTrue(map(activity).sameAs(before));
	}

	@Test
	public void undoRestoresTheNewestPointOnce() {
		MeasureActivity activity = startEmptyPlan();
		tap(activity, -50, -40);
		int first = besideLastPoint(activity);
		tap(activity, -60, 40);
		View undo = activity.findViewById(R.id.buttonActionBack);
		undo.performClick();
		// With the second point undone, the pixel 170 to the right of the remaining point and 10
		// below the centre row 384 must be white grid again.
		assertEquals(Color.WHITE, map(activity).getPixel(MeasureActivity.meracieBody.getLast().point.x + 170, 394));
		assertEquals(1, MeasureActivity.meracieBody.size());
		// The undo button hides after one use, and a second click neither removes the first point
		// nor changes its colour.
		assertEquals(View.GONE, undo.getVisibility());
		undo.performClick();
		assertEquals(1, MeasureActivity.meracieBody.size());
		assertEquals(first, besideLastPoint(activity));
		// Beside the edge, where the painted square is shifted inside the map, undo puts back
		// exactly what the point covered.
		Bitmap before = map(activity).copy(Bitmap.Config.ARGB_8888, false);
		tap(activity, -50, leftEdge(activity));
		assertFalse(map(activity).sameAs(before));
		undo.performClick();
		assertTrue(map(activity).sameAs(before));
	}

	@Test
	public void liveSignalIsPolledWhileResumed() throws Exception {
		setRssi(-42);
		MeasureActivity activity = startEmptyPlan();
		TextView strength = activity.findViewById(R.id.textviewWifiStrength);
		// Polls at most 50 times with 100 ms sleeps, about 5 seconds, idling the looper each time
		// so what the polling task posts reaches the text view.
		for (int i = 0; i < 50 && !strength.getText().toString().equals("-42 dBm"); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("-42 dBm", strength.getText().toString());
		controller.pause();
		resumed = false;
		shadowOf(Looper.getMainLooper()).idle();
		setRssi(-60);
		// After 1.5 seconds with a new RSSI of -60 the text still shows -42, so no poll ran after
		// the pause.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("-42 dBm", strength.getText().toString());
	}

	private File[] savedMaps() {
		return new File(Environment.getExternalStorageDirectory(), "DCIM/GarlaZo").listFiles();
	}

	private MeasureActivity startWithDcim() {
		// The device has a DCIM folder; the activity makes its own folder inside it.
		new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
		return startEmptyPlan();
	}

	@Test
	public void saveWritesJpegIntoDcim() throws Exception {
		MeasureActivity activity = startWithDcim();
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
		activity.findViewById(R.id.buttonSaveBitmap).performClick();
		// The save button opens the options menu as a second window beside the activity's own, and
		// the save item is then clicked in it.
		assertEquals(2, windows.getViews().size()); // the options menu's panel opened
		shadowOf(activity).clickMenuItem(R.id.action_save);
		File[] saved = savedMaps();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpeg"));
		try (FileInputStream jpeg = new FileInputStream(saved[0])) {
			// The file decodes to the 1366 pixel wide map, so the whole empty grid was written.
			assertEquals(1366, BitmapFactory.decodeStream(jpeg).getWidth());
		}
	}

	@Test
	public void shareSavesAndOffersTheFile() {
		MeasureActivity activity = startWithDcim();
		shadowOf(activity).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// Sharing saves the map first: the stream offered to ACTION_SEND is the file URI of the
		// file now in the folder.
		assertEquals(Uri.fromFile(savedMaps()[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void recreationKeepsThePaintedMap() {
		MeasureActivity activity = startEmptyPlan();
		tap(activity, -50, 0);
		int painted = besideLastPoint(activity);
		// The saved state stays far below the 1 MB binder limit; the map alone takes 4 MB.
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		// 1366 × 768 × 4 bytes is 4,196,352, so a saved state under 100,000 bytes cannot hold the
		// map's pixels, yet the painted colour must come back after recreate.
		assertTrue(parcel.dataSize() < 100_000);
		controller.recreate();
		assertNotEquals(activity, controller.get());
		assertEquals(painted, besideLastPoint(controller.get()));
	}

	@Test
	public void tenthPointAsksForInterstitial() {
		MeasureActivity activity = startEmptyPlan();
		for (int i = 0; i < 9; i++)
			tap(activity, -50, 0);
		// InterstitialAd.loadAd logs under this tag; nine taps leave the log empty and the tenth
		// adds exactly one entry.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		tap(activity, -50, 0);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertFalse(activity.isFinishing());
	}
}
