/*
 * A stone object that can be caught. Its image and its caught image depend on whether defaultValue
 * is at most 10. Its currentValue is tripled when typeFlag has the stone-value bit set.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;

public class Stone extends MyObject {

	public Stone(float startX, float startY, int value, MySurfaceView mySurfaceView, int typeFlag) {
		super(mySurfaceView, value);
		this.xPos = startX;
		this.yPos = startY;
		// The bit is tested with a mask, so other flags may be set alongside it; for example, a
		// defaultValue of 10 gives a currentValue of 30.
		if ((MyUtil.FLAG_INCREASE_VALUE_STONE & typeFlag) != 0) {
			this.currentValue = defaultValue * 3;
		}
	}
	
	@Override
	public void initComponent(){
		if (defaultValue <= 10){
			image = MyUtil.getBitmap(R.drawable.stone0,mySurfaceView.myContext);
			gravity = 5.0f;
		}
		else{
			image = MyUtil.getBitmap(R.drawable.stone1,mySurfaceView.myContext);
			gravity = 5.0f;
		}
		super.initComponent();
		// The source rectangle covers the whole bitmap, so the full image is drawn.
		imgSrc.set(0, 0, image.getWidth(), image.getHeight());
	}
	
	@Override
	public Bitmap getCatchBitmap(){
		// Uses the same threshold of 10 as initComponent, so the caught image matches the one
		// shown in play.
		if (defaultValue <= 10)
			return MyUtil.getBitmap(R.drawable.catch_stone0,mySurfaceView.myContext);
		else
			return MyUtil.getBitmap(R.drawable.catch_stone1,mySurfaceView.myContext);
	}
	
}
