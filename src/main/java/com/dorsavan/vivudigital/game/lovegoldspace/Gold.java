/*
 * A gold nugget whose size tier comes from its value: up to 50, up to 100, up to 250, or more.
 * Each tier has its own image, catch image and gravity.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;

public class Gold extends MyObject {
	public Gold(float x, float y, int value, MySurfaceView surfaceView) {
		super(surfaceView, value);
		xPos = x;
		yPos = y;
	}

	@Override
	public void initComponent() {
		// Example: value 180 fails the first two tests and lands in the third tier, gold2 with
		// gravity 4.5; getCatchBitmap uses the same bounds.
		if (currentValue <= 50) {
			image = MyUtil.getBitmap(R.drawable.gold0, mySurfaceView.myContext);
			gravity = 2f;
		} else if (currentValue <= 100) {
			image = MyUtil.getBitmap(R.drawable.gold1, mySurfaceView.myContext);
			gravity = 3f;
		} else if (currentValue <= 250) {
			image = MyUtil.getBitmap(R.drawable.gold2, mySurfaceView.myContext);
			gravity = 4.5f;
		} else {
			image = MyUtil.getBitmap(R.drawable.gold3, mySurfaceView.myContext);
			gravity = 5;
		}
		super.initComponent();
		imgSrc.set(0, 0, image.getWidth(), image.getHeight());
	}

	@Override
	public Bitmap getCatchBitmap() {
		return currentValue <= 50 ? MyUtil.getBitmap(R.drawable.catch_gold0,
				mySurfaceView.myContext) : currentValue <= 100 ? MyUtil
				.getBitmap(R.drawable.catch_gold1, mySurfaceView.myContext)
				: currentValue <= 250 ? MyUtil.getBitmap(
						R.drawable.catch_gold2, mySurfaceView.myContext) : MyUtil
						.getBitmap(R.drawable.catch_gold3,
								mySurfaceView.myContext);
	}

}
