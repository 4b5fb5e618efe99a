/*
 * Settings screen that loads a radius and two display flags from the default shared preferences
 * into a seek bar and two checkboxes, then writes them back in onStop. The seek bar holds an
 * offset from the minimum radius, so the value is shifted by that minimum on load, on display and
 * on save. It also loads a banner ad and passes the pause, resume and destroy events on to it.
 */
package com.garlazo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingsActivity extends Activity{
	/**
	 * Fallback radius when nothing is stored yet; 50 becomes seek bar progress 20.
	 */
	protected static final int SEEKBAR_DEFAULT_VALUE = 50;
	private final int SEEKBAR_MIN_VALUE = 30;
	private final int SEEKBAR_MAX_VALUE = 100;
	TextView textviewRadiusValue;
	SeekBar seekbarRadius;
	CheckBox checkBoxShowMeasurePoints;
	CheckBox checkBoxShowMeasureValues;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		textviewRadiusValue = (TextView)findViewById(R.id.textviewRadiusValue);
		seekbarRadius = (SeekBar)findViewById(R.id.seekbarRadius);
		checkBoxShowMeasurePoints = (CheckBox)findViewById(R.id.checkbox_show_measure_points);
		checkBoxShowMeasureValues = (CheckBox)findViewById(R.id.checkbox_show_measure_values);
		

		loadPreferences();

		// Progress 0 to 70 stands for a radius of 30 to 100 px.
		seekbarRadius.setMax(SEEKBAR_MAX_VALUE-SEEKBAR_MIN_VALUE);

		seekbarRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			//Called when the seek bar progress changes.
			public void onProgressChanged(SeekBar pSeekBar, int pProgress, boolean pFromUser) {
				// Adds the minimum back for display, so progress 20 shows "50px".
				textviewRadiusValue.setText(seekbarRadius.getProgress()+SEEKBAR_MIN_VALUE + "px");
			}

			public void onStartTrackingTouch(final SeekBar pSeekBar) {
				//Not used
			}

			public void onStopTrackingTouch(final SeekBar pSeekBar) {
				//Not used
			}
		});		
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	private void SavePreferences() {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPrefs.edit();

		// The stored value is the radius in px, not the raw progress.
		int radiusValue = seekbarRadius.getProgress() + SEEKBAR_MIN_VALUE;
		boolean showMeasurePoints = checkBoxShowMeasurePoints.isChecked();
		boolean showMeasurevalues = checkBoxShowMeasureValues.isChecked();

		editor.putInt("RADIUS_VALUE", radiusValue);
		editor.putBoolean("SHOW_MEASURE_POINTS", showMeasurePoints);
		editor.putBoolean("SHOW_MEASURE_VALUES", showMeasurevalues);

		// Commit to storage
		editor.commit();
	}	

	private void loadPreferences() {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		// These keys must match the ones SavePreferences writes.
		int radiusValue = sharedPrefs.getInt("RADIUS_VALUE", SEEKBAR_DEFAULT_VALUE);
		boolean showMeasurePoints = sharedPrefs.getBoolean("SHOW_MEASURE_POINTS", true);
		boolean showMeasureValues = sharedPrefs.getBoolean("SHOW_MEASURE_VALUES", true);

		// Converts the stored radius to progress, so 50 becomes 20.
		seekbarRadius.setProgress(radiusValue-SEEKBAR_MIN_VALUE);
		textviewRadiusValue.setText(radiusValue + "px");
		checkBoxShowMeasurePoints.setChecked(showMeasurePoints);
		checkBoxShowMeasureValues.setChecked(showMeasureValues);
	}

	@Override
	protected void onStop() {
		// Saving here keeps the current control values whenever the screen leaves view, including
		// after the back key.
		SavePreferences();
		super.onStop();
	}
	
	/**
	 * A view routed here closes the screen the same way the back key does.
	 */
	public void onClick(View v){
		onBackPressed();
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
	}
	
	@Override
	protected void onPause() {
	    // The ad pauses before the activity does and resumes only after it.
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
	    // Releases the ad view before the activity is torn down.
	    mAdView.destroy();
	    super.onDestroy();
	}
}
