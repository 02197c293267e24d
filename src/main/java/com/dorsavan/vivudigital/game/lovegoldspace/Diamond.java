/*
 * A diamond item whose currentValue becomes twice defaultValue when the flag carries
 * FLAG_INCREASE_VALUE_DIAMOND, e.g. 500 becomes 1000; its image and catch image never change.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;

public class Diamond extends MyObject {

	public Diamond(float x, float y, int value, MySurfaceView surfaceView,
			int flag) {
		super(surfaceView, value);
		xPos = x;
		yPos = y;
		if ((MyUtil.FLAG_INCREASE_VALUE_DIAMOND & flag) != 0)
			currentValue = defaultValue * 2;
	}

	@Override
	public void initComponent() {
		image = MyUtil.getBitmap(R.drawable.diamond, mySurfaceView.myContext);
		gravity = 2;
		imgSrc.set(0, 0, image.getWidth(), image.getHeight());
		super.initComponent();
	}

	@Override
	public Bitmap getCatchBitmap() {
		return MyUtil.getBitmap(R.drawable.catch_diamond,
				mySurfaceView.myContext);
	}
}
