/*
 * Turns a background image (opened from the intent URI, restored from saved state, or a generated
 * grid) into a Wi‑Fi signal heat map. onTouch maps each tap to bitmap pixels, and the click
 * handler reads the current RSSI and records a point. updateImage then repaints the surrounding
 * square from a distance-weighted average of every recorded reading. Readings outside 0 to -100
 * become dead points drawn with a marker, and before each repaint the covered pixels are stored so
 * the latest point can be undone once. A background task polls RSSI every 700 ms while the
 * activity is resumed, and the edited bitmap can be saved as JPEG or shared.
 */
package com.garlazo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.polites.android.GestureImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;

@SuppressLint("NewApi")
public class MeasureActivity extends Activity implements View.OnTouchListener {
	
	/**
	 * Set when a point is added and cleared after one undo, so only the most recent point can be
	 * removed.
	 */
	boolean backFunction=false;
	protected GestureImageView view;
    protected Bitmap image1;
    protected Bitmap image2;
    Canvas canvas;
    Bundle bundle;
    WifiManager wifiManager;
    float touchOnScreenY;
	float touchOnScreenX;
	/**
	 * Last tap converted from screen coordinates to bitmap pixels by onTouch; read by the click
	 * handler.
	 */
	float touchedInImageX;
	float touchedInImageY;
	/**
	 * Left/top margin of the image when its scaled size fits inside the layout and it is centred,
	 * and 0 when the image is larger than the layout; set by each touch.
	 */
	float rozdielX;
	float rozdielY;
	View mainLayout;
	/**
	 * Static, so recorded points outlive a recreated activity; holds both valid and dead points in
	 * tap order.
	 */
	static LinkedList<MeasurePoint> meracieBody = new LinkedList<MeasurePoint>();
	/**
	 * Points whose reading fell outside 0 to -100; each one is also in meracieBody.
	 */
	static LinkedList<MeasurePoint> mrtveBody = new LinkedList<MeasurePoint>();
	OperationMeassureStrength operationMeassureStrength;
	boolean running;
	TextView txt;
	File storeDirectory = new File(Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/DCIM/GarlaZo");
	boolean booleanShowMeasurePoints;
	boolean booleanShowMeasureValues;
	/**
	 * Read from preference RADIUS_VALUE (default 50) and used as the influence radius, so each
	 * repaint covers a square of side 2*radius.
	 */
	int radius;
	private InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle=savedInstanceState;
		setContentView(R.layout.activity_measure);
		loadPreferences();
		if (!storeDirectory.exists())
			storeDirectory.mkdir();
		Uri uri = getIntent().getData();
		mainLayout = findViewById(R.id.image);
		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		txt = (TextView) findViewById(R.id.textviewWifiStrength);
		view = (GestureImageView) findViewById(R.id.image);
		if (uri != null) {
            view.setImageDrawable(drawableFromUri(uri));
        } else {
        	// With no URI and no saved state, a white 1366x768 bitmap with a grid is drawn
        	// instead.
        	if (savedInstanceState == null) {
	        	image1 = Bitmap.createBitmap(1366, 768, Bitmap.Config.ARGB_8888);
	            canvas = new Canvas(image1);
	            canvas.drawColor(Color.WHITE);
	            // Grid spacing is 64 dp in pixels, e.g. density 2 gives a line every 128 px; every
	            // fifth line is four pixels wide (offsets -2..+1) instead of two.
	            float dp=64.0f*getResources().getDisplayMetrics().density;
	            // Flags 0: no anti-aliasing (the default since API 35), so lines stay whole pixels.
	            Paint paint=new Paint(0);
	            paint.setColor(Color.BLACK);
	            for(int i=0; i*dp<image1.getWidth() ;i++){
	            	if(i%5==0){
	            		canvas.drawLine((i)*dp-2, 0, (i)*dp-2, canvas.getHeight(), paint);
	            		canvas.drawLine((i)*dp-1, 0, (i)*dp-1, canvas.getHeight(), paint);
	            	
	            	}
	            	canvas.drawLine((i)*dp, 0, (i)*dp, canvas.getHeight(), paint);
	            	canvas.drawLine((i)*dp+1, 0, (i)*dp+1, canvas.getHeight(), paint);
	            }
	            for(int i=0; i*dp<image1.getHeight() ;i++){
	            	if(i%5==0){
	            		canvas.drawLine(0,(i)*dp-2, canvas.getWidth(),(i)*dp-2, paint);
	            		canvas.drawLine(0,(i)*dp-1, canvas.getWidth(),(i)*dp-1, paint);
	            	}
	            	canvas.drawLine(0,(i)*dp, canvas.getWidth(),(i)*dp, paint);
	            	canvas.drawLine(0,(i)*dp+1, canvas.getWidth(),(i)*dp+1, paint);
	            }
        	} else {
        		// On recreation the bitmap saved by onSaveInstanceState is reused, so earlier
        		// painting is kept.
        		image1=restoreImage(savedInstanceState);
        		if(image1!=null)
        			canvas = new Canvas(image1);
        			
        	}
        	view.setImageBitmap(image1);
        }
		view.setClickable(true);
		view.setOnTouchListener(MeasureActivity.this);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v instanceof GestureImageView) {
					GestureImageView img = (GestureImageView) v;
					float width = img.getScaledWidth();
					float height = img.getScaledHeight();
					// Ignores taps outside the displayed image rectangle, using the margins and
					// coordinates that onTouch stored for the same gesture, and all taps when no
					// image could be loaded to paint on.
					if (canvas == null
							|| touchOnScreenX < rozdielX
							|| touchOnScreenX >= rozdielX + width
							|| touchOnScreenY < rozdielY
							|| touchOnScreenY >= rozdielY + height)
						return;
					int rssi = wifiManager.getConnectionInfo().getRssi();
					Toast.makeText(getApplicationContext(), "" + rssi,
							Toast.LENGTH_SHORT).show();
					// Readings from 0 to -100 dBm count as measurements and repaint a 2*radius
					// square around the tap; anything else becomes a dead point with a marker.
					if (rssi <= 0 && rssi >= -100) {
						addMeassurePoint((int) touchedInImageX,
								(int) touchedInImageY, rssi);
						updateImage((int) touchedInImageX - radius, (int) touchedInImageY - radius, radius * 2, radius * 2);
					} else {
						// Recorded as -200, the value updateImage leaves out of the heat map.
						addDeadPoint((int) touchedInImageX,
								(int) touchedInImageY, -200);
					}
					// All dead markers are redrawn after every tap, so a heat-map repaint never
					// leaves one covered.
					paintDeadPoints();
					// The size counts dead points too, so an interstitial is requested on every
					// tenth recorded point of either kind; the listener shows it once it has
					// loaded.
					if (meracieBody.size() % 10 == 0) {
						AdRequest adRequestFULL = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
						interstitialAd.loadAd(adRequestFULL);
					}
				}
			}
		});

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
                super.onAdLoaded();
            }
        });
    }

	@SuppressLint("NewApi")
	public Drawable drawableFromUri(Uri uri) {
		System.err.println("RestoreInstanceState");
		// A bitmap saved before recreation takes precedence over decoding the URI again.
		if (bundle != null) {
			image1 = restoreImage(bundle);
			if(image1 != null) {
				canvas = new Canvas(image1);
				Drawable drawable=new BitmapDrawable(getResources(), image1);
				System.err.println("RestoreInstanceState  "+drawable);
				return drawable;
			}
		}
		try {
			InputStream is = this.getContentResolver().openInputStream(uri);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the dimensions; the stream is reopened for the real decode
			// because the first one has been consumed.
			options.inJustDecodeBounds = true;
			image1=BitmapFactory.decodeStream(is, null, options);
			is.close();
			BitmapFactory.Options scale=new BitmapFactory.Options();
			is = this.getContentResolver().openInputStream(uri);
			int i=1;
			Log.e("Zmensujem", options.outWidth+" "+options.outHeight);
			// downsample until the decoded image fits into a third of the heap
			while((options.outWidth*options.outHeight*4/i)>(Runtime.getRuntime().maxMemory()/3)){
				i++;
				scale.inSampleSize=i;
				Log.e("Zmensujem", i+"");
			}
			// Mutable so the Canvas created next can paint on the decoded bitmap.
			scale.inMutable = true;
			image1=BitmapFactory.decodeStream(is, null, scale);
			// Content that is no image decodes to null and takes the fallback below.
			if (image1 == null)
				throw new IOException("Cannot decode " + uri);
			canvas = new Canvas(image1);
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return new BitmapDrawable(getResources(),image1);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			Toast.makeText(this, "Please choose smaller image", Toast.LENGTH_SHORT).show();
		}
		// A missing or unreadable file or an out-of-memory decode falls back to the launcher icon
		// drawable.
		return getResources().getDrawable(R.drawable.ic_launcher);
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonSaveBitmap:
			openOptionsMenu();
			break;
		case R.id.buttonActionBack:
			// Pastes the stored patch over the last point's square, removes that point from both
			// lists and hides the button, allowing one step back per added point.
			if(backFunction){
				if (!meracieBody.isEmpty()) {
					MeasurePoint tempPoint = meracieBody.getLast();
					int tempX = tempPoint.point.x;
					int tempY = tempPoint.point.y;
					// The patch is the single static field in MeasurePoint, i.e. the pixels saved
					// by the most recent rememberOveridedPixels call, pasted where that call took
					// it once the start was clamped to the bitmap.
					undoBitmap(Math.max(0, tempX - radius), Math.max(0, tempY - radius), radius * 2, radius * 2,MeasurePoint.memoredPixels);
					meracieBody.remove(tempPoint);
					if (mrtveBody.contains(tempPoint))
						mrtveBody.remove(tempPoint);
				}
				backFunction=false;
				v.setVisibility(View.GONE);
			}
			break;

		}
	}

	private void createImage() {
		if (canvas != null)
			updateImage(0, 0, canvas.getWidth(), canvas.getHeight());
	}

	private void addMeassurePoint(int x, int y, int value) {
		// Also shows the undo button for this point.
		meracieBody.add(new MeasurePoint(new Point(x, y), value));
		backFunction=true;
		findViewById(R.id.buttonActionBack).setVisibility(View.VISIBLE);
	}

	private void addDeadPoint(int x, int y, int value) {
		MeasurePoint mrtvyBod = new MeasurePoint(new Point(x, y), value);
		mrtveBody.add(mrtvyBod);
		// Added to meracieBody as well, so undo and the last-point logic treat it like any other
		// point.
		meracieBody.add(mrtvyBod);
		backFunction=true;
		findViewById(R.id.buttonActionBack).setVisibility(View.VISIBLE);
		// Saves the square around the new point before paintDeadPoints draws over it; the patch is
		// attached via the last element of meracieBody, which is this same point.
		if (!mrtveBody.isEmpty()) {
			rememberOveridedPixels(mrtveBody.getLast().point.x - radius,
					mrtveBody.getLast().point.y - radius, radius * 2,
					radius * 2);
		}
	}

	private void paintDeadPoints() {
		Bitmap bitmapMrtvyBod = BitmapFactory.decodeResource(getResources(),
				R.drawable.mrtvybod);
		int markerWidth = bitmapMrtvyBod.getWidth();
		int markerHeight = bitmapMrtvyBod.getHeight();
		
		Paint p=new Paint();
		// Markers are centred on the point by shifting back half the drawable's size.
		for (MeasurePoint mrtvyBod : mrtveBody) {
			canvas.drawBitmap(
					bitmapMrtvyBod,
					mrtvyBod.point.x - markerWidth / 2,
					mrtvyBod.point.y - markerHeight / 2,p);
		}
		view.invalidate();
	}

	private void updateImage(int startX, int startY, int width, int height) {

		// Clamps the rectangle to the canvas; e.g. radius 50 and a tap at (20,30) give start
		// (-30,-20), which is clamped to (0,0) while width and height stay 100. The square is
		// therefore shifted, not shrunk, unless it passes the far edge.
		if (canvas != null) {
			if (startX < 0)
				startX = 0;
			else if (startX > canvas.getWidth())
				startX = canvas.getWidth();
			if (startY < 0)
				startY = 0;
			else if (startY > canvas.getHeight())
				startY = canvas.getHeight();
			if (width < 0)
				width = 0;
			else if (startX + width > canvas.getWidth())
				width = canvas.getWidth() - startX;
			if (height < 0)
				height = 0;
			else if (startY + height > canvas.getHeight())
				height = canvas.getHeight() - startY;
			// Pixels are captured before recolouring so undo can restore them.
			rememberOveridedPixels(startX, startY, width, height);
			// Flags 0: no anti-aliasing (the default since API 35), so each point sets one pixel.
			Paint paint = new Paint(0);
			for (int i = startX; i < startX + width; i++) {
				for (int j = startY; j < startY + height; j++) {
					// weighted average of the measured values within the radius
					double vplyv = 0;
					double sucetVah = 0;
					for (MeasurePoint measurePoint : meracieBody) {
						double vzdialenost = Math.sqrt(Math.pow(measurePoint.point.x - i, 2) + Math.pow(measurePoint.point.y - j, 2));
						if (measurePoint.value != -200 && vzdialenost < radius) {
							sucetVah += Math.pow(radius - vzdialenost, 2);
							vplyv += Math.pow(radius - vzdialenost, 2) * measurePoint.value;
						}
					}
					double vazenyPriemer = vplyv / sucetVah;
					int r = Color.red(image1.getPixel(i, j));
					int g = Color.green(image1.getPixel(i, j));
					int b = Color.blue(image1.getPixel(i, j));
					// Only pixels with some channel above 100 are recoloured; dark pixels such as
					// grid lines keep their colour.
					if (((r > 100 ? 1 : 0) | (g > 100 ? 1 : 0) | (b > 100 ? 1 : 0)) != 0 && !Double.isNaN(vazenyPriemer)) {
						r = 255;
						g = 255;
						b = 0;
						// Colour scale: 0 dBm is green (r 0, g 255), -70 is yellow and -100 is
						// red; e.g. -50 gives r=255-72=183, and -85 gives g=255-127=128 with r
						// 255.
						if (vazenyPriemer < -70) {
							g += (int) (((70.0 + vazenyPriemer) / 30) * 255);
						} else {
							r -= Math.abs((int) ((1 + (vazenyPriemer / 70)) * 255));
						}
						paint.setColor(Color.rgb(r, g, b));
						canvas.drawPoint(i, j, paint);
					} else {
						paint.setColor(Color.rgb(r, g, b));
						canvas.drawPoint(i, j, paint);
					}
				}
			}
			// Only the newest point is marked, as a single black pixel, with its value drawn as
			// text at the same spot.
			if (booleanShowMeasurePoints) {
				int startXPoint = meracieBody.getLast().point.x;
				int startYPoint = meracieBody.getLast().point.y;
				paint.setColor(Color.BLACK);
				canvas.drawPoint(startXPoint, startYPoint, paint);
			}
			if (booleanShowMeasureValues) {
				int startXPoint = meracieBody.getLast().point.x;
				int startYPoint = meracieBody.getLast().point.y;
				int value = meracieBody.getLast().value;
				paint.setColor(Color.BLACK);
				canvas.drawText(value + "", startXPoint, startYPoint, paint);
			}
			view.invalidate();
		}
	}

	private void rememberOveridedPixels(int startX, int startY, int width,
			int height) {
		// Stores the given rectangle, clamped to the bitmap as updateImage clamps it, as a new
		// bitmap through the last recorded point, so meracieBody must be non-empty.
		if (startX < 0)
			startX = 0;
		if (startY < 0)
			startY = 0;
		width = Math.min(width, image1.getWidth() - startX);
		height = Math.min(height, image1.getHeight() - startY);
		int[] pixels = new int[width * height];
		image1.getPixels(pixels, 0, width, startX, startY, width, height);
		MeasurePoint lastMeasurePoint = meracieBody.getLast();
		lastMeasurePoint.addMemoredPixels(Bitmap.createBitmap(pixels, width,
				height, image1.getConfig()));
	}

	private void undoBitmap(int startX, int startY, int width, int height,
			Bitmap memoredPixels) {
		// Does nothing if no patch has been stored yet.
		if(memoredPixels != null){
		canvas.drawBitmap(memoredPixels, startX, startY, null);
		view.invalidate();
		}
	}

	private String saveBitmap() {
		OutputStream os = null;
		String outputFile = null;
		try {
			Calendar c = Calendar.getInstance();
			// Names have minute resolution, so two saves in the same minute write to the same
			// file.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmm");
			String currentDateandTime = sdf.format(c.getTime());
			outputFile = storeDirectory.getAbsolutePath() + "/"
					+ currentDateandTime + ".jpeg";
			os = new FileOutputStream(outputFile);
			image1.compress(Bitmap.CompressFormat.JPEG, 100, os);
			Toast.makeText(getApplicationContext(), "Saving image...",
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.e("combineImages", "problem combining images", e);
			// No path is returned for a file that was not written, so nothing is shared.
			outputFile = null;
		} finally {
			if (os != null)
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return outputFile;
	}

	private void shareBitmap() {
		// Saves first, then offers the resulting file to other apps through a chooser.
		String outputFile = saveBitmap();
		if (outputFile != null) {
			Intent share = new Intent();
			File file = new File(outputFile);
			share.setAction(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			share.setType("image/*");
			startActivity(Intent.createChooser(share, "Wifi Cover Share"));
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		GestureImageView image = (GestureImageView) v;
		float posunImageX = image.getImageX();
		float posunImageY = image.getImageY();
		float width = image.getScaledWidth();
		float height = image.getScaledHeight();
		float scale = image.getScale();
		touchOnScreenX = event.getX();
		touchOnScreenY = event.getY();
		// When the scaled image fits the layout it is centred, so the margin is subtracted; e.g. a
		// layout 1080 wide and a scaled width of 800 give a margin of 140, and a touch at 540 with
		// scale 2 maps to x=200.
		if (width <= mainLayout.getWidth()) {
			rozdielX = (mainLayout.getWidth() - width) / 2;
			if (touchOnScreenX >= rozdielX && touchOnScreenX < rozdielX + width)
				touchedInImageX = (touchOnScreenX - rozdielX) / scale;
		} else {
			rozdielX = 0;
			touchedInImageX = ((width / 2) - posunImageX + touchOnScreenX)
					/ scale;
		}

		if (height <= mainLayout.getHeight()) {
			rozdielY = (mainLayout.getHeight() - height) / 2;
			if (touchOnScreenY >= rozdielY
					&& touchOnScreenY < rozdielY + height)
				touchedInImageY = (touchOnScreenY - rozdielY) / scale;
		} else {
			rozdielY = 0;
			touchedInImageY = ((height / 2) - posunImageY + touchOnScreenY)
					/ scale;
		}
		// Returning true marks the touch as handled.
		return true;
	}

	private void loadPreferences() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		radius = sharedPreferences.getInt("RADIUS_VALUE", SettingsActivity.SEEKBAR_DEFAULT_VALUE);
		booleanShowMeasurePoints = sharedPreferences.getBoolean("SHOW_MEASURE_POINTS", true);
		booleanShowMeasureValues = sharedPreferences.getBoolean("SHOW_MEASURE_VALUES", true);
	}

	@Override
	protected void onResume() {
		// running drives the polling loop; a new task is started on every resume because an
		// AsyncTask can execute only once.
		running = true;
		view.invalidate();
		operationMeassureStrength = new OperationMeassureStrength();
		operationMeassureStrength.execute("");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		running = false;
		// cancel(false) does not interrupt the thread, so the loop ends after its current sleep,
		// when it sees running is false.
		operationMeassureStrength.cancel(false);
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.save_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_share:
			shareBitmap();
			break;
		case R.id.action_save:
			saveBitmap();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Log.e("SAVEInstanceState", "");
		System.err.println("SAVEInstanceState");
		// The bitmap is written to a file and only its path goes into the bundle, which the whole
		// bitmap would overflow, so onCreate or drawableFromUri can restore the edits.
		if (image1 != null) {
			File savedImage = new File(getCacheDir(), "image.png");
			try {
				OutputStream os = new FileOutputStream(savedImage);
				image1.compress(Bitmap.CompressFormat.PNG, 100, os);
				os.close();
				outState.putString("image", savedImage.getPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Decodes the file that onSaveInstanceState wrote, mutable so it can be painted on; null when
	 * the state holds none.
	 */
	private Bitmap restoreImage(Bundle savedInstanceState) {
		BitmapFactory.Options mutable = new BitmapFactory.Options();
		mutable.inMutable = true;
		return BitmapFactory.decodeFile(savedInstanceState.getString("image"), mutable);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Log.e("RestoreInstanceState", "");
		super.onRestoreInstanceState(savedInstanceState);
	}

	private class OperationMeassureStrength extends
			AsyncTask<String, Void, String> {

		int rssi;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			// Reads RSSI off the UI thread and publishes it; onProgressUpdate then writes it to
			// the text view on the UI thread.
			while (running) {
				try {
					rssi = wifiManager.getConnectionInfo().getRssi();
					publishProgress();
					Thread.sleep(700);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return "";
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			txt.setText(rssi + " dBm");
		}

		@Override
		protected void onPostExecute(String result) {
		}
	}
}
