/*
 * Models the grabbing hook as a line from a fixed anchor to an end point, with the hook bitmap
 * drawn just past that end. The end point comes from length and angle (degrees from the vertical
 * axis), scaled by xUnit and yUnit. Every setter that changes angle, length or bitmap recomputes
 * the line end, the image centre and the src/dst rectangles that draw uses. initComponent must run
 * before draw or either hit test, because until then no bitmap is loaded and setAngle and
 * setLength skip the image update. setBitmap can swap in another picture, and resetBitmap puts the
 * hook drawable back.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class Hook {
	Paint paint; 
	private Context context;
	private Bitmap defaultImg;
	private Bitmap currentImg;
	
	public float xUnit,yUnit;				//Quy chuẩn cho không gian game từ 320*480 -> kích thước thực
	/**
	 * Starting and reset length in unscaled game units; it is multiplied by yUnit when placed on
	 * screen.
	 */
	public static final float STATIC_MIN_LENGTH = 20;
	public static final float STATIC_LENGTH_STEP = 2.75f;
	private float xAnchor,yAnchor;	//Toa độ neo - xác định điểm bắt đầu vẽ đường thẳng
	public float length;
	public float angle;					//đường thẳng tạo với trục 0Y 1 góc alpha
	public float xPosLine,yPosLine;		//Tọa độ đầu cuối của đường thẳng
	public float xImagePos,yImagePos;	//tọa độ hình ảnh của cái móc
	/**
	 * -1 is the empty value, set by the constructor and by setCarrying for any negative type.
	 */
	public int objID;					//id của obj đang giữ
	Matrix mtx;
	/**
	 * True while an image from setBitmap is in use, so resetBitmap knows it must reload the hook
	 * drawable.
	 */
	public boolean notCurrentBitmap;
	
	private Rect src,dst;

	public Hook(Context myContext,float xa,float ya,float xScaleUnit,float yScaleUnit){
		xUnit = xScaleUnit;
		yUnit = yScaleUnit;
		
		xAnchor = xa;
		yAnchor = ya;
		length = STATIC_MIN_LENGTH;		//chỉ bắt đầu là rb STATIC_MIN_LENGTH, sau này có đồ sẽ tăng length
		
		xPosLine = xa;
		yPosLine = ya+STATIC_MIN_LENGTH*yScaleUnit;
		
		xImagePos = xPosLine;
		// The image centre starts 5 unscaled pixels below the line end; setAngle, setLength and
		// setBitmap replace this with the tmplen-based offset.
		yImagePos = yPosLine+5;
		
		angle = 0f;
		objID = -1;
		
		context = myContext;
		src = new Rect();
		dst = new Rect();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setColor(Color.BLACK);
		mtx = new Matrix ();
		notCurrentBitmap = false;
	}
	
	public void initComponent(){
		defaultImg = MyUtil.getBitmap(R.drawable.hook, context);
		currentImg = defaultImg;
		src.set(0,0,currentImg.getWidth(),currentImg.getHeight());
		dst.set((int)(xImagePos-currentImg.getWidth()/2),
				(int)(yImagePos-currentImg.getHeight()/2),
				(int)(xImagePos+currentImg.getWidth()/2),
				(int)(yImagePos+currentImg.getHeight()/2));
	}
	
	public void releaseComponent(){
		if(defaultImg != null){
			defaultImg.recycle();
			defaultImg = null;
		}
		if(currentImg != null){
			currentImg.recycle();
			currentImg = null;
		}
	}

	//xem lai
	public void setAngle(float a) {
		angle = a;
		mtx.reset();
		// The bitmap turns opposite to the angle, scaled by the factor 1.08; the matrix is kept so
		// setBitmap can rotate a new image the same way.
		mtx.postRotate((float)(-a*1.08));
		
		// Angle is measured from the downward Y axis: with length 20, angle 30 and both units 1,
		// the end sits 10 right of and about 17.32 below the anchor.
		xPosLine = xAnchor+(float) (length*Math.sin(a*Math.PI/180)*xUnit);
		yPosLine = yAnchor+(float) (length*Math.cos(a*Math.PI/180)*yUnit);
		
		if(defaultImg != null){
			currentImg = Bitmap.createBitmap(defaultImg, 0, 0, defaultImg.getWidth(), 
					defaultImg.getHeight(), mtx, true);
			
			// The image centre lies farther along the same direction than the line end, by the
			// bitmap height divided by 2.23*yUnit, so the hook hangs beyond the line.
			float tmplen = (float) (defaultImg.getHeight()/(2.23*yUnit));
			xImagePos = xAnchor+(float) ((length+tmplen)*Math.sin(a*Math.PI/180)*xUnit);
			yImagePos = yAnchor+(float) ((length+tmplen)*Math.cos(a*Math.PI/180)*yUnit);
			
			// Rotation enlarges the bitmap's bounding box, so src and dst are rebuilt from the
			// rotated size, centred on the image position.
			src.set(0,0,currentImg.getWidth(),currentImg.getHeight());
			dst.set((int)(xImagePos-currentImg.getWidth()/2.0),
					(int)(yImagePos-currentImg.getHeight()/2.0),
					(int)(xImagePos+currentImg.getWidth()/2.0),
					(int)(yImagePos+currentImg.getHeight()/2.0));
		}
	}

	//xem lai
	public void setLength(float len) {
		// Only the line end and image position move; the rotated bitmap and src stay as they are
		// because the angle is unchanged.
		length = len;
		xPosLine = xAnchor+(float) (length*Math.sin(angle*Math.PI/180)*xUnit);
		yPosLine = yAnchor+(float) (length*Math.cos(angle*Math.PI/180)*yUnit);
		
		if(defaultImg != null){	
			float tmplen = (float) (defaultImg.getHeight()/(2.23*yUnit));
			xImagePos = xAnchor+(float) ((length+tmplen)*Math.sin(angle*Math.PI/180)*xUnit);
			yImagePos = yAnchor+(float) ((length+tmplen)*Math.cos(angle*Math.PI/180)*yUnit);
			
			dst.set((int)(xImagePos-currentImg.getWidth()/2.0),
					(int)(yImagePos-currentImg.getHeight()/2.0),
					(int)(xImagePos+currentImg.getWidth()/2.0),
					(int)(yImagePos+currentImg.getHeight()/2.0));
		}
	}
	
	public void reset(){
		//Đặt lại góc alpha và chiều dài đường thẳng, chỉ dùng 1 lần duy nhất khi
		//	-khởi tạo
		//	-sau khi gắn đc obj trên móc
		this.setAngle(0);
		// setAngle runs with the old length first; setLength then places the line and image at the
		// minimum length.
		this.setLength(STATIC_MIN_LENGTH);
	}

	/**
	 * A disabled object never hits. The object's box is shrunk to 70 percent of its drawn width
	 * and height around its centre, so a 100 by 60 object is tested as 70 by 42. All comparisons
	 * are strict, so boxes whose edges only touch do not hit.
	 */
	public boolean hit(MyObject obj){
		if(!obj.enable)
			return false;
		float objWidth = obj.imgDst.right - obj.imgDst.left,
			  objHeight = obj.imgDst.bottom - obj.imgDst.top;
		//xét hit trược 0.7 obj theo 2 chiều
		float xObjLeft = (float) (obj.xPos-objWidth*0.7/2.0),
			  yObjTop = (float) (obj.yPos-objHeight*0.7/2.0),
			  xObjRight = (float) (obj.xPos+objWidth*0.7/2.0),
		 	  yObjBottom = (float) (obj.yPos+objHeight*0.7/2.0);
		float xHookLeft = xImagePos-currentImg.getWidth()/2,
			  yHookTop = yImagePos-currentImg.getHeight()/2,
			  xHookRight = xImagePos+currentImg.getWidth()/2,
			  yHookBottom = yImagePos+currentImg.getHeight()/2;
		
		boolean isHit = false;
		//kiem tra 4 cạnh của hook co vao trong rec của obj ko
		if(xHookRight>xObjLeft && xHookRight<xObjRight){
			if((yHookTop>yObjTop && yHookTop<yObjBottom) ||	(yHookBottom>yObjTop && yHookBottom<yObjBottom)){
				isHit = true;
			}
		}else if(xHookLeft>xObjLeft && xHookLeft<xObjRight){
			if((yHookTop>yObjTop && yHookTop<yObjBottom) ||	(yHookBottom>yObjTop && yHookBottom<yObjBottom)){
				isHit = true;
			}
		}
		if(isHit)
			return true;
		
		//kiem tra 4 cạnh của obj co vao trong rec của hook ko
		if(xObjRight>xHookLeft && xObjRight<xHookRight){
			if((yObjTop>yHookTop && yObjTop<yHookBottom) ||	(yObjBottom>yHookTop && yObjBottom<yHookBottom)){
				isHit = true;
			}
		}else if(xObjLeft>xHookLeft && xObjLeft<xHookRight){
			if((yObjTop>yHookTop && yObjTop<yHookBottom) ||	(yObjBottom>yHookTop && yObjBottom<yHookBottom)){
				isHit = true;
			}
		}
		if(isHit)
			return true;
		
		return false;
	}
	
	/**
	 * Point test against the unrotated bitmap's size centred on the current image position; the
	 * bounds are exclusive.
	 */
	public boolean hit(float x,float y){
		float xHookLeft = xImagePos-defaultImg.getWidth()/2,
			  yHookTop = yImagePos-defaultImg.getHeight()/2,
			  xHookRight = xImagePos+defaultImg.getWidth()/2,
			  yHookBottom = yImagePos+defaultImg.getHeight()/2;
		return x>xHookLeft&&x<xHookRight&&y>yHookTop&&y<yHookBottom;
	}
	
	public void setCarrying(int objType){
		if(objType < 0)
			objID = -1;
		else
			objID = objType;
	}
	
	public void draw(Canvas canvas){
		canvas.drawLine(xAnchor,yAnchor,xPosLine,yPosLine,paint);
		canvas.drawBitmap(currentImg, src, dst, paint);
	}
	
	/**
	 * bmp becomes the default image and is rotated with the current matrix, so it matches the
	 * present angle without a call to setAngle.
	 */
	public void setBitmap(Bitmap bmp){
		defaultImg = bmp;
		currentImg = Bitmap.createBitmap(defaultImg, 0, 0, defaultImg.getWidth(), 
				defaultImg.getHeight(), mtx, true);
		
		float tmplen = (float) (defaultImg.getHeight()/(2.23*yUnit));
		xImagePos = xAnchor+(float) ((length+tmplen)*Math.sin(angle*Math.PI/180)*xUnit);
		yImagePos = yAnchor+(float) ((length+tmplen)*Math.cos(angle*Math.PI/180)*yUnit);
		
		src.set(0,0,currentImg.getWidth(),currentImg.getHeight());
		dst.set((int)(xImagePos-currentImg.getWidth()/2.0),
				(int)(yImagePos-currentImg.getHeight()/2.0),
				(int)(xImagePos+currentImg.getWidth()/2.0),
				(int)(yImagePos+currentImg.getHeight()/2.0));
		notCurrentBitmap = true;
	}
	
	/**
	 * The hook drawable must be reloaded before setAngle runs, because setAngle rebuilds
	 * currentImg, the image position and both rectangles from defaultImg.
	 */
	public void resetBitmap(){
		if(notCurrentBitmap){
			defaultImg = MyUtil.getBitmap(R.drawable.hook, context);
			setAngle(angle);
			notCurrentBitmap = false;
		}
	}
}
