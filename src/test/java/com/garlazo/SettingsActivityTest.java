/*
 * Drives SettingsActivity as the main screen's settings button opens it, changes the radius bar
 * and the two check boxes, leaves through the screen's image button and reopens it to read the
 * values back. measuringUsesStoredSettings then starts MeasureActivity and checks that the stored
 * radius and the hidden points and values change how a tap is painted.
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
import android.graphics.Color;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** The settings screen, opened by the main screen's settings button. */
	private ActivityController<SettingsActivity> open() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.buttonSettings).performClick();
		// The intent captured from MainActivity is used so that each open starts the screen the
		// way the app does.
		return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	private static String radiusText(SettingsActivity activity) {
		return ((TextView) activity.findViewById(R.id.textviewRadiusValue)).getText().toString();
	}

	private static boolean checked(SettingsActivity activity, int id) {
		return ((CheckBox) activity.findViewById(id)).isChecked();
	}

	/** Sets the bar and boxes, then leaves by the screen's button. */
	private ActivityController<SettingsActivity> change(int progress, boolean points, boolean values) {
		ActivityController<SettingsActivity> settings = open();
		SettingsActivity activity = settings.get();
		((SeekBar) activity.findViewById(R.id.seekbarRadius)).setProgress(progress);
		((CheckBox) activity.findViewById(R.id.checkbox_show_measure_points)).setChecked(points);
		((CheckBox) activity.findViewById(R.id.checkbox_show_measure_values)).setChecked(values);
		ViewGroup screen = (ViewGroup) activity.findViewById(R.id.seekbarRadius).getParent();
		// The leave button is found as any ImageButton among the seek bar's siblings, and each one
		// found is clicked.
		for (int i = 0; i < screen.getChildCount(); i++)
			if (screen.getChildAt(i) instanceof ImageButton)
				screen.getChildAt(i).performClick();
		assertTrue(activity.isFinishing());
		// Pause and stop follow the finish, so whatever the screen stores on leaving has run
		// before the caller reads or reopens it.
		return settings.pause().stop();
	}

	@Test
	public void opensWithDefaults() {
		SettingsActivity activity = open().get();
		// Progress 20 shows 50px, progress 45 shows 75px in the next test and progress 0 gives a
		// radius of 30, each 30 more than the progress.
		assertEquals("50px", radiusText(activity));
		assertEquals(20, ((SeekBar) activity.findViewById(R.id.seekbarRadius)).getProgress());
		assertTrue(checked(activity, R.id.checkbox_show_measure_points));
		assertTrue(checked(activity, R.id.checkbox_show_measure_values));
	}

	@Test
	public void barShowsRadiusAndLeavingStoresIt() {
		assertEquals("75px", radiusText(change(45, false, true).get()));
		SettingsActivity reopened = open().get();
		assertEquals("75px", radiusText(reopened));
		assertFalse(checked(reopened, R.id.checkbox_show_measure_points));
		assertTrue(checked(reopened, R.id.checkbox_show_measure_values));
	}

	@Test
	public void measuringUsesStoredSettings() {
		change(0, false, false);
		// The point list is static and nothing in this class clears it, so it is emptied before
		// the tap.
		MeasureActivity.meracieBody.clear();
		ActivityController<MeasureActivity> measure = Robolectric
				.buildActivity(MeasureActivity.class, new Intent(context, MeasureActivity.class)).setup();
		MeasureActivityTest.tap(measure.get(), -50, 0);
		// Pausing stops the RSSI polling that setup started.
		measure.pause();

		Bitmap map = MeasureActivityTest.map(measure.get());
		Point p = MeasureActivity.meracieBody.getLast().point;
		int heat = Color.rgb(183, 255, 0);
		assertEquals(heat, map.getPixel(p.x - 20, p.y + 10));
		// With a radius of 30, the pixel 20 to the left lies inside the painted area and the one
		// 40 to the left lies outside it.
		assertEquals(Color.WHITE, map.getPixel(p.x - 40, p.y + 10)); // outside a radius of 30
		// Neither the point nor its value is drawn.
		for (int x = p.x; x < p.x + 20; x++)
			for (int y = p.y - 10; y < p.y; y++)
				assertNotEquals(Color.BLACK, map.getPixel(x, y));
	}
}
