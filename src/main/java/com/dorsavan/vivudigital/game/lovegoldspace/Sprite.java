/*
 * Animates a sprite sheet whose frames lie side by side in columns, optionally stacked in rows
 * called lines. init loads the bitmap, sizes one frame, and sets rect, the source cell, and dest,
 * a frame-sized box centered on the center position. The loop and play methods take a time in
 * milliseconds and advance currentFrame once the frame interval has passed, moving rect to the new
 * cell; drawCenter then copies rect into dest. Frame and line numbers in the public methods start
 * at 1, the stored ones at 0.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Sprite {
	public Bitmap src;
	public Rect dest;
	private Rect rect;
	/**
	 * Holds milliseconds per frame, not frames per second.
	 */
	private int fps;
	private int currentFrame;
	private int currentLine;
	/**
	 * Time of the last frame step, compared with the time passed to the loop methods.
	 */
	private long frameTime;
	private int totalFrame;
	private float spriteHeight; // Height of each frame
	private float spriteWidth; // Width of each frame
	private int xPos; // X position of top left corner
	private int yPos; // Y position of top left corner
	private float xPosCenter;
	private float yPosCenter;
	private Context context;
	private Paint paint;

	/**
	 * dest stays null here, so setDestRect must run before init or setCenterPos.
	 */
	public Sprite(Context context) {
		this.context = context;
		rect = new Rect(0, 0, 0, 0);
		frameTime = 0;
		currentFrame = 0;
		xPos = 0;
		yPos = 0;
		paint = new Paint();
	}

	public Sprite(float xPosCenter, float yPosCenter, Context context) {
		this.context = context;
		rect = new Rect(0, 0, 0, 0);
		dest = new Rect();
		frameTime = 0;
		currentFrame = 0;
		this.xPosCenter = xPosCenter;
		this.yPosCenter = yPosCenter;
		paint = new Paint();
	}

	/**
	 * context stays null until setContext, and init passes it to MyUtil.getBitmap.
	 */
	public Sprite(float xPosCenter, float yPosCenter) {
		rect = new Rect(0, 0, 0, 0);
		dest = new Rect();
		frameTime = 0;
		currentFrame = 0;
		this.xPosCenter = xPosCenter;
		this.yPosCenter = yPosCenter;
		paint = new Paint();
	}

	public void init(int imageID, int theFPS, int theFrameCount) {
		src = MyUtil.getBitmap(imageID, context);
		spriteHeight = src.getHeight(); // Calculate the height of each frame
		// Example: a 256-pixel-wide sheet with 4 frames gives 64-pixel frames.
		spriteWidth = (float) src.getWidth() / theFrameCount; // Calculate the
																// width of each
																// frame
		rect.top = 0;
		rect.bottom = (int) spriteHeight;
		rect.left = 0;
		rect.right = (int) spriteWidth;
		dest.set((int) (getXPosCenter() - spriteWidth / 2), (int) (getYPosCenter() - spriteHeight / 2), (int) (getXPosCenter() + spriteWidth / 2),
				(int) (getYPosCenter() + spriteHeight / 2));
		// A theFPS of 0 throws ArithmeticException.
		fps = 1000 / theFPS;// fps= 10 => fps=100
		this.totalFrame = theFrameCount;
	}

	public void init(int imageID, int theFPS, int theFrameCount, int theLineCount) {
		src = MyUtil.getBitmap(imageID, context);
		// Example: a 200-pixel-tall sheet with 4 lines gives 50-pixel rows.
		spriteHeight = ((float) src.getHeight() / theLineCount); // Calculate
																	// the
																	// height of
																	// each frame
		spriteWidth = ((float) src.getWidth() / theFrameCount); // Calculate the
																// width of each
																// frame
		rect.top = 0;
		rect.bottom = (int) spriteHeight;
		rect.left = 0;
		rect.right = (int) spriteWidth;
		dest.set((int) (getXPosCenter() - spriteWidth / 2), (int) (getYPosCenter() - spriteHeight / 2), (int) (getXPosCenter() + spriteWidth / 2),
				(int) (getYPosCenter() + spriteHeight / 2));
		fps = 1000 / theFPS;
		this.totalFrame = theFrameCount;
	}

	public void setFps(int theFPS) {
		fps = 1000 / theFPS;
	}

	/**
	 * Example: with 64-pixel frames, frame 3 is stored as 2 and selects columns 128 to 192.
	 */
	public void setToFrame(int frame) {
		currentFrame = frame - 1;
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
	}

	/**
	 * Changing line also rewinds to the first frame.
	 */
	public void setToLine(int line) {
		currentLine = line - 1;
		rect.top = (int) (currentLine * spriteHeight);
		rect.bottom = (int) (rect.top + spriteHeight);
		setToFrame(1);
	}

	/**
	 * Steps at most one frame per call, only when more than one interval has passed, and wraps
	 * after the last frame.
	 */
	public void loop(long gameTime) {
		if (gameTime > frameTime + fps) {
			frameTime = gameTime;
			currentFrame++;// Next frame
			if (currentFrame >= totalFrame) {
				currentFrame = 0;
			}
		}
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
	}

	public void loop(long gameTime, int line) {
		if (gameTime > frameTime + fps) {
			frameTime = gameTime;
			currentFrame++;// Next frame
			if (currentFrame >= totalFrame) {
				currentFrame = 0;

			}
		}
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
		rect.top = (int) ((line - 1) * spriteHeight);
		rect.bottom = (int) (rect.top + spriteHeight);
	}
	
	/**
	 * Wraps after the given number of frames instead of totalFrame.
	 */
	public void loopToFrame(long gameTime, int frame){
		if (gameTime > frameTime + fps) {
			frameTime = gameTime;
			currentFrame++;// Next frame
			if (currentFrame >= frame) {
				currentFrame = 0;
			}
		}
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
	}
	
	/**
	 * Example: begin 3 and end 5 cycle the stored frame through 2, 3 and 4, since reaching 5
	 * resets to frame 3.
	 */
	public void loopFrameToFrame(long gameTime, int beginFrame, int endFrame){
		if(currentFrame < beginFrame - 1 || currentFrame > endFrame - 1){
			setToFrame(beginFrame);
		}
		
		if (gameTime > frameTime + fps) {
			frameTime = gameTime;
			currentFrame++;// Next frame
			
			if (currentFrame >= endFrame) {
				setToFrame(beginFrame);
			}
		}
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
	}
	
	public void loopFrameToFrame(long gameTime, int beginFrame, int endFrame, int line) {
		if(currentLine != line - 1){
			setToLine(line);
		}
		
		if(currentFrame < beginFrame - 1 || currentFrame > endFrame - 1){
			setToFrame(beginFrame);
		}
		
		if (gameTime > frameTime + fps) {
			frameTime = gameTime;
			currentFrame++;// Next frame
			if (currentFrame >= endFrame) {
				setToFrame(beginFrame);
			}
		}
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
		rect.top = (int) ((line - 1) * spriteHeight);
		rect.bottom = (int) (rect.top + spriteHeight);
	}
	
	/**
	 * Returns false on the call that reaches the given frame, after rewinding to frame 1; once
	 * currentFrame is at or past totalFrame, it no longer advances.
	 */
	public boolean playToFrame(long gameTime, int frame) {
		boolean isPlaying = true;

		if (currentFrame < totalFrame) {
			if (gameTime > frameTime + fps) {
				frameTime = gameTime;
				currentFrame++;// Next frame
				if (currentFrame >= frame) {
					setToFrame(1);
					isPlaying = false;
				}
			}
		}
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);

		return isPlaying;
	}

	public void playToBegin(long gameTime) {
		boolean isPlaying = true;
		if (currentFrame < totalFrame) {
			if (gameTime > frameTime + fps) {
				if (isPlaying) {
					frameTime = gameTime;
					currentFrame++;// Next frame
					if (currentFrame >= totalFrame) {
						currentFrame = 0;
					}
				}
			}
		}
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
	}

	public void gotoAndStop(int frame) {
		currentFrame = frame - 1;
		rect.left = (int) (currentFrame * spriteWidth);
		rect.right = (int) (rect.left + spriteWidth);
	}

	/**
	 * The alpha stays set on the shared Paint, so later drawCenter(Canvas) calls also use it.
	 */
	public void drawCenter(Canvas canvas, int trans) {
		paint.setAlpha(trans);
		canvas.drawBitmap(src, rect, dest, paint);
	}

	public void drawCenter(Canvas canvas) {

		canvas.drawBitmap(src, rect, dest, paint);
	}

	/**
	 * After this, src is null, so init must run again before drawing.
	 */
	public void releaseImage() {
		if (src != null) {
			src.recycle();
			src = null;
		}
	}

	public int getXPos() {
		return xPos;
	}

	public int getYPos() {
		return yPos;
	}

	public float getXPosCenter() {
		return xPosCenter;
	}

	public float getYPosCenter() {
		return yPosCenter;
	}

	/**
	 * Right edge of the frame, from its center and width.
	 */
	public float getXPosRight() {
		return xPosCenter + spriteWidth / 2;
	}

	public float getYPosBottom() {
		return yPosCenter + spriteHeight / 2;
	}

	public int getLine() {
		return currentLine + 1;
	}

	public int getFrame() {
		return currentFrame + 1;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Before init, the frame size is 0, so dest collapses to a point.
	 */
	public void setCenterPos(float x, float y) {
		xPosCenter = x;
		yPosCenter = y;
		dest.set((int) (getXPosCenter() - spriteWidth / 2), (int) (getYPosCenter() - spriteHeight / 2), (int) (getXPosCenter() + spriteWidth / 2),
				(int) (getYPosCenter() + spriteHeight / 2));
	}

	/**
	 * dest then refers to the caller's Rect, so init and setCenterPos write into that Rect.
	 */
	public void setDestRect(Rect rect) {
		this.dest = rect;
	}
}
