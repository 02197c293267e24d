/*
 * A low-value bone item that picks its skull or plain look at random in initComponent and reports
 * the catch bitmap that matches.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;

public class Bone extends MyObject {
	private boolean isSkull;

	public final static int VALUE = 2;

	public Bone(float x, float y, MySurfaceView surfaceView) {
		super(surfaceView, VALUE);
		xPos = x;
		yPos = y;
	}

	@Override
	public void initComponent() {
		// isSkull stays false until this runs, so getCatchBitmap gives the plain bone image before
		// initComponent.
		if (MyUtil.RAND.nextInt(2) == 0) {
			image = MyUtil.getBitmap(R.drawable.bone0, mySurfaceView.myContext);
			isSkull = false;
		} else {
			image = MyUtil.getBitmap(R.drawable.bone1, mySurfaceView.myContext);
			isSkull = true;
		}
		gravity = 2;
		imgSrc.set(0, 0, image.getWidth(), image.getHeight());
		super.initComponent();
	}

	@Override
	public Bitmap getCatchBitmap() {
		return isSkull ? MyUtil.getBitmap(R.drawable.catch_bone1,
				mySurfaceView.myContext) : MyUtil.getBitmap(
				R.drawable.catch_bone0, mySurfaceView.myContext);
	}

}
