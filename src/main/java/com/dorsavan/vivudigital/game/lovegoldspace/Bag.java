/*
 * A box item whose content is rolled at random when it is built: a value, a strength item or
 * mines. The lucky flag bit raises the value range or the mine count.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;

public class Bag extends MyObject {

	public static final int CONTENT_VALUE = 0, CONTENT_STRENGTH = 1,
			CONTENT_MINE = 2;
	protected int content, numberOfMine;

	public Bag(float x, float y, MySurfaceView surfaceView, int flag) {
		super(surfaceView, 0);
		xPos = x;
		yPos = y;

		// nextInt(3) picks 0, 1 or 2 evenly, one per CONTENT constant; strength sets nothing more
		// here.
		content = MyUtil.RAND.nextInt(3);
		if (content == CONTENT_VALUE) {
			// Lucky gives 700 to 799, so it always beats the unlucky 0 to 599.
			if ((MyUtil.FLAG_LUCKY & flag) != 0)
				currentValue = MyUtil.RAND.nextInt(100) + 700;
			else
				currentValue = MyUtil.RAND.nextInt(600);
		} else if (content == CONTENT_MINE) {
			if ((MyUtil.FLAG_LUCKY & flag) != 0)
				numberOfMine = 2;
			else
				numberOfMine = 1;
		}
		gravity = MyUtil.RAND.nextInt(4) + 2;
	}

	@Override
	public void initComponent() {
		image = MyUtil.getBitmap(R.drawable.box, mySurfaceView.myContext);
		imgSrc.set(0, 0, image.getWidth(), image.getHeight());
		super.initComponent();
	}

	@Override
	public Bitmap getCatchBitmap() {
		return MyUtil.getBitmap(R.drawable.catch_box, mySurfaceView.myContext);
	}
}
