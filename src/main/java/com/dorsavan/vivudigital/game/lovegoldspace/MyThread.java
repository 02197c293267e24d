/*
 * Drives the render loop: while running, it locks the view's whole canvas, has the view draw into
 * it under the holder's lock, posts it, then sleeps for the rest of a fixed frame time.
 * setRunning(false) ends the loop after the current frame, and volatile makes that change visible
 * to this thread.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class MyThread extends Thread{
	private SurfaceHolder mySurfaceHolder;
	private MySurfaceView mySurfaceView;
	private volatile boolean running = false;
	private long startTime,sleepTime,delayTime;
	
	public static final int NORMAL_DELAY_TIME  = 25;
	
	public MyThread(MySurfaceView surfaceView){
		mySurfaceView = surfaceView;
		mySurfaceHolder = mySurfaceView.getHolder();
		
		delayTime = NORMAL_DELAY_TIME;
	}
	
	public MyThread(MySurfaceView surfaceView,int mDelayTime){
		mySurfaceView = surfaceView;
		mySurfaceHolder = mySurfaceView.getHolder();
		
		delayTime = mDelayTime;
	}
	
	public void setRunning(boolean b){
		running = b;
	}
	
	@Override
	public void run() {
		Canvas c;
		while (running){
			c = null;
			try {
				startTime = System.currentTimeMillis(); //Thời gian bắt đầu của một vòng lặp
				//Giành quyền vẽ
				c = mySurfaceHolder.lockCanvas(null); 
				synchronized (mySurfaceHolder){
					if(c != null)
						//View lại toàn bộ Canvas
						mySurfaceView.draw(c); 
				}
			} catch (IllegalThreadStateException e) {
				e.printStackTrace();
			} finally {
				// Posting inside finally hands the canvas back even when drawing throws.
				if(c != null){
					mySurfaceHolder.unlockCanvasAndPost(c); //Trả lại quyền vẽ
				}
			}
			
			//Ngủ 1 khoảng thời gian
			sleepTime= delayTime-(System.currentTimeMillis() - startTime);

			// With the default 25, a 10 ms frame sleeps 15 ms; a frame that takes 25 ms or longer
			// does not sleep.
			if(sleepTime > 0)
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		}
	}

}
