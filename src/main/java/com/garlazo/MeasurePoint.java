/*
 * Pairs a bitmap coordinate with a reading; the undo patch is one static field, replaced by each
 * new patch.
 */
package com.garlazo;

import android.graphics.Bitmap;
import android.graphics.Point;

public class MeasurePoint{
	static Bitmap memoredPixels;
	int value;
	Point point;
	public MeasurePoint(Point point,int value) {
		this.point=point;
		this.value=value;
	}
	
	public void addMemoredPixels(Bitmap memoredPixels){
		MeasurePoint.memoredPixels=memoredPixels;
	}
	
}
