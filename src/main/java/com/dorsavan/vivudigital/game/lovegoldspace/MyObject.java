/*
 * Base for the catchable game objects, holding a centre position, a bitmap with its destination
 * rectangle, a current value, and enabled, caught and exploded flags. All instances share one
 * explosion sprite and one static object array. setCatched stores that array and, when catching,
 * calls the onCatch hook that subclasses may override. drawCenter plays the explosion for an
 * exploded object and otherwise draws the bitmap while the object is enabled and not caught.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class MyObject {
	public static final float GRAVITY_VERY_HEAVY = 5f,
								 GRAVITY_HEAVY = 4.5f,
								 GRAVITY_MEDIUM = 3f,
								 GRAVITY_LIGHT = 2f;
	/**
	 * Shared by all objects; initSprite records whether it is loaded, and releaseComponent on any
	 * object frees it and clears the flag.
	 */
	public static Sprite explodeSprite = new Sprite(0.0f, 0.0f);
	public static boolean initSprite = false;
	
	protected float gravity;
	protected float xPos,yPos;
	protected MySurfaceView mySurfaceView;
	protected Bitmap image;
	protected Rect  imgSrc,imgDst;
	protected int defaultValue,currentValue;
	
	protected boolean enable;
	protected boolean catched;
	protected boolean exploded;
	protected static MyObject[] myObj;
	
	protected static Paint paint;

	public MyObject(MySurfaceView surfaceView,int value) {
		if (explodeSprite.getContext() == null)
			explodeSprite.setContext(surfaceView.myContext);
		mySurfaceView  = surfaceView;
		defaultValue  = value;
		currentValue = defaultValue;
		imgSrc = new Rect();
		imgDst = new Rect();
		enable = true;
		catched = false;
		exploded = false;
		paint = new Paint();
		// Clearing the flag makes the next initComponent reload the shared sprite.
		initSprite = false;
	}
	
	public final void setCatched(boolean aFlag, MyObject[] obj){
		myObj = obj;
		catched = aFlag;
		if(catched == true) {
			onCatch(obj);
		}
	}
	
	public void onCatch(MyObject[] obj) {
		
	}
	
	public boolean isCatched(){
		return catched;
	}
	
	public boolean isEnable(){
		return enable;
	}
	
	public void explode(){
		this.exploded = true;
		this.enable = false;
	}
	
	public void setValue(int a){
		currentValue = a;
	}
	
	public void initComponent(){
		if (!initSprite) {
			explodeSprite.init(R.drawable.no,11,11);
			explodeSprite.setToFrame(1);
			initSprite = true;
		}
		if(image != null && imgDst != null)
			imgDst.set((int)(xPos-image.getWidth()/2),
					   (int)(yPos-image.getHeight()/2),
					   (int)(xPos+image.getWidth()/2),
					   (int)(yPos+image.getHeight()/2));
	}

	public void releaseComponent() {
		if(image != null){
			image.recycle();
			image = null;
		}
		explodeSprite.releaseImage();
		initSprite = false;
	}

	public void drawCenter(Canvas canvas){
		if (exploded) {
		    explodeSprite.setDestRect(this.imgDst);
		    long currentTime = System.currentTimeMillis();
		    // Plays frames up to 11. Once it returns false the animation is over, and exploded is
		    // cleared on every object in the array stored by setCatched, which must already have
		    // been called.
		    if (explodeSprite.playToFrame(currentTime, 11))
		    	explodeSprite.drawCenter(canvas);
		    else {
		    	for (int i = 0; i < myObj.length; i++)
		    		myObj[i].exploded = false;
		    }	
		} else {
			if(this.enable && !this.catched && this.image != null)
				canvas.drawBitmap(this.image, imgSrc, this.imgDst, paint);
		}
	}
	
	public void setPosition(float x,float y) {
		xPos = x;
		yPos = y;
		// Needs image to be loaded; the rectangle is the bitmap's size centred on (x, y).
		imgDst.set((int)(xPos-image.getWidth()/2),
				   (int)(yPos-image.getHeight()/2),
				   (int)(xPos+image.getWidth()/2),
				   (int)(yPos+image.getHeight()/2));
	}
	
	public float getXPos(){
		return xPos;
	}
	
	public float getYPos(){
		return yPos;
	}

	/**
	 * Returns null by default; subclasses such as Pig return a picture to show while caught.
	 */
	public Bitmap getCatchBitmap() {
		return null;
	}
}
