/*
 * Stand-in for com.polites.android.GestureImageView, an image view library that no registry here
 * serves: a small working replacement written from how MeasureActivity calls it. The image is
 * fitted whole into the view and centred (no zoom or pan). Every touch goes to the listener given
 * to setOnTouchListener, and a tap still reaches the listener given to setOnClickListener.
 */
package com.polites.android;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class GestureImageView extends ImageView {
	private OnTouchListener touchListener;

	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
	}

	/** Screen pixels per bitmap pixel of the fitted image. */
	public float getScale() {
		return Math.min((float) getWidth() / imageWidth(), (float) getHeight() / imageHeight());
	}

	public float getScaledWidth() {
		return imageWidth() * getScale();
	}

	public float getScaledHeight() {
		return imageHeight() * getScale();
	}

	/** Where the image's centre stands in the view. */
	public float getImageX() {
		return getWidth() / 2f;
	}

	public float getImageY() {
		return getHeight() / 2f;
	}

	// A bitmap's own pixels, not its density-scaled size, so that getScale maps to bitmap pixels.
	private int imageWidth() {
		Drawable drawable = getDrawable();
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth()
				: drawable.getIntrinsicWidth();
	}

	private int imageHeight() {
		Drawable drawable = getDrawable();
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getHeight()
				: drawable.getIntrinsicHeight();
	}

	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		touchListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (touchListener != null)
			touchListener.onTouch(this, event);
		return super.onTouchEvent(event);
	}
}
