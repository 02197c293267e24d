/*
 * A TNT item that, once caught, blows up every enabled object near it instead of being carried
 * itself. Other dynamite caught in the blast is set off through its own onCatch, so explosions
 * chain.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;

public class Dynamite extends MyObject {

	public final static int EXPLOSION_RANGE = 100;

	public Dynamite(float x, float y, MySurfaceView surfaceView) {
		super(surfaceView, 0);
		xPos = x;
		yPos = y;
	}

	@Override
	public void initComponent() {
		image = MyUtil.getBitmap(R.drawable.tnt, mySurfaceView.myContext);
		gravity = 2;
		imgSrc.set(0, 0, image.getWidth(), image.getHeight());
		super.initComponent();
	}

	@Override
	public void onCatch(MyObject[] obj) {
		super.onCatch(obj);
		// catched is forced back to false after super.onCatch, whatever the parent call set.
		catched = false;

		for (int i = 0; i < obj.length; i++)
			if (obj[i].enable && isInRange(obj[i])) {
				obj[i].explode();
				// An exact class match, so only plain Dynamite, not a subclass, sets off another
				// blast; it passes the inherited myObj array rather than obj.
				if (obj[i].getClass() == Dynamite.class)
					obj[i].onCatch(myObj);
			}
	}

	private boolean isInRange(MyObject obj) {
		// Range is a box of EXPLOSION_RANGE units each way with open edges; with xUnit 2 that is
		// 200 px either side.
		float xMinRange = xPos - mySurfaceView.xUnit * EXPLOSION_RANGE;
		float xMaxRange = xPos + mySurfaceView.xUnit * EXPLOSION_RANGE;
		float yMinRange = yPos - mySurfaceView.yUnit * EXPLOSION_RANGE;
		float yMaxRange = yPos + mySurfaceView.yUnit * EXPLOSION_RANGE;

		return (obj.xPos > xMinRange && obj.xPos < xMaxRange
				&& obj.yPos > yMinRange && obj.yPos < yMaxRange);
	}

	@Override
	public Bitmap getCatchBitmap() {
		return MyUtil.getBitmap(R.drawable.catch_tnt, mySurfaceView.myContext);
	}
}
