/*
 * A pig that walks back and forth between two x bounds at a fixed height, animated by an 8-frame
 * sprite whose dest rectangle also serves as its hit box. Whether it carries a diamond selects its
 * sprite and caught picture, and a level flag can double its value.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Pig extends MyObject{
	private float xLeft,xRight;
	
	private byte dir;
	private static final float STEP = 1.5f;
	
	//animation
	private Sprite mySprite;
	
	public boolean isCarryDiamond;
	
	public Pig(float l,float r,float y,int value,boolean carryDiamond,MySurfaceView surfaceView, int levelConfig) {
		super(surfaceView,value);
		// The bounds are stored in order, so the caller may pass them either way round.
		if(l < r){
			xLeft = l;
			xRight = r;
		}else {
			xLeft = r;
			xRight = l;
		}
		this.setBehaviour();
		yPos = y;
		isCarryDiamond = carryDiamond;

		gravity = GRAVITY_LIGHT;
		mySprite = new Sprite(xPos, yPos, mySurfaceView.myContext);
		if ((MyUtil.FLAG_INCREASE_VALUE_DIAMOND & levelConfig) != 0)
			currentValue = defaultValue * 2; // increase value
	}
	
	public void setBehaviour(){
		// After truncation the bounds must be at least 1 apart, because nextInt needs a positive
		// range. The pig heads toward the farther bound: with bounds 0 and 100 and x at 70, it
		// starts moving left.
		xPos = MyUtil.RAND.nextInt((int)(xRight-xLeft)) + xLeft;
		dir = (byte) ((xPos-xLeft) > (xRight-xPos)?-1:1);
	}
	
	public void initComponent() {
		if(isCarryDiamond)
			mySprite.init(R.drawable.pig3, 8, 8);
		else
			mySprite.init(R.drawable.pig2, 8, 8);
		// Aliasing the sprite's dest means hit tests and the shared explosion both use the
		// sprite's rectangle.
		imgDst = mySprite.dest;
		if (explodeSprite.src == null) {
			explodeSprite.init(R.drawable.no,11,11);
			explodeSprite.setToFrame(1);
		}
	}
	
	public void move(){
		if(!this.catched){
			xPos+=dir*STEP*mySurfaceView.xUnit;
			// Position is clamped at each bound and the direction reversed; frames 5 to 8 play
			// when moving right and frames 1 to 4 when moving left.
			if(xPos <= xLeft){ //right
				xPos = xLeft;
				dir = 1;
			}else if(xPos >= xRight){ //left
				xPos = xRight;
				dir = -1;
			}
			long currentTime = System.currentTimeMillis();
			if (dir == 1)
				mySprite.loopFrameToFrame(currentTime, 5, 8);
			else
				mySprite.loopFrameToFrame(currentTime, 1, 4);
			mySprite.setCenterPos(xPos, yPos);
		}
	}
	
	public void releaseComponent(){
		mySprite.releaseImage();
		super.releaseComponent();
	}
	
	public void setPosition(float x,float y) {
		xPos = x;
		yPos = y;
		mySprite.setCenterPos(x,y);
	}
	
	public void drawCenter(Canvas canvas){
		if (exploded) {
			super.drawCenter(canvas);
		} else {
			if(this.enable && !catched){
				mySprite.drawCenter(canvas);
			}
		}
	}
	
	public void explode() {
		super.explode();
		dir = 0;
	}

	@Override
	public Bitmap getCatchBitmap() {
		// Loads a new bitmap on every call.
		if(isCarryDiamond)
			return MyUtil.getBitmap(R.drawable.catch_big1, mySurfaceView.myContext);
		else
			return MyUtil.getBitmap(R.drawable.catch_big0, mySurfaceView.myContext);
	}

}
