/*
 * Checks the about button's path from the main screen: the intent MainActivity starts on the click
 * is used to build HelpActivity, whose version text and about text are then read back.
 */
package com.garlazo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void aboutButtonOpensHelpWithVersion() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.buttonAboutUs).performClick();
		Intent help = shadowOf(main).getNextStartedActivity();
		// Building from the captured intent starts the help screen exactly as the main screen
		// launched it, not from a bare intent.
		HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.textview_version)).getText().toString());
		TextView about = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.textview_version).getParent()).getChildAt(0);
		assertEquals(activity.getString(R.string.textview_about), about.getText().toString());
	}
}
