package com.dorsavan.vivudigital.game.lovegoldspace;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the host's part for GameActivity under Robolectric: it starts the activity as the app
 * does, calls the surface callbacks a device would, draws frames through MySurfaceView.draw and
 * lets the game clock run ahead.
 */
class GameHost {
	final ActivityController<GameActivity> controller;
	final GameActivity activity;
	final MySurfaceView view;
	/** The last frame drawn. */
	volatile FrameCanvas canvas;
	private boolean surface;

	/** Records the texts and bitmaps that a frame draws. */
	static class FrameCanvas extends Canvas {
		final List<String> texts = new ArrayList<>();
		final List<Bitmap> bitmaps = new ArrayList<>();

		// A fresh bitmap each frame: Robolectric's canvas keeps a record of all that is drawn on it.
		FrameCanvas(int width, int height) {
			super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			texts.add(text);
			super.drawText(text, x, y, paint);
		}

		@Override
		public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
			texts.add(text.subSequence(start, end).toString());
			super.drawText(text, start, end, x, y, paint);
		}

		@Override
		public void drawBitmap(Bitmap bitmap, android.graphics.Rect src, android.graphics.Rect dst, Paint paint) {
			bitmaps.add(bitmap);
			super.drawBitmap(bitmap, src, dst, paint);
		}
	}

	/** Starts GameActivity and waits until its game thread has set the first level. */
	GameHost() {
		resetStatics();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		view = (MySurfaceView) ((FrameLayout) activity.findViewById(R.id.frame_game)).getChildAt(0);
		await(() -> view.levelStart);
	}

	/** The app keeps these across activities; each test starts from a fresh install. */
	static void resetStatics() {
		set(null, VisvaPreference.class, "instance", null);
		MyObject.explodeSprite.setContext(null);
		GameScore.reset();
		MainActivity.sound_setting = true;
	}

	/** The window shows: the surface is created. */
	void showSurface() {
		view.surfaceCreated(view.getHolder());
		surface = true;
	}

	/** Another screen covers the game: the surface goes away. */
	void hideSurface() {
		if (surface)
			view.surfaceDestroyed(view.getHolder());
		surface = false;
	}

	void frame() {
		FrameCanvas next = new FrameCanvas((int) view.width, (int) view.height);
		view.draw(next);
		canvas = next;
	}

	/** Lets the game clock run the given number of seconds ahead. */
	void seconds(int n) {
		view.currentTime -= n * 1000L + 1;
	}

	/** Shows the surface, lets the 3 s level start pass and draws the first frame of play. */
	void play() {
		showSurface();
		seconds(3);
		frame();
		assertTrue(view.isPlaying);
	}

	/** Draws frames at about the device's pace until the condition holds, or fails. */
	void drawUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("condition not reached", System.currentTimeMillis() < end);
			frame();
			pause(2);
		}
	}

	/** Waits, running the UI thread's queue, until the condition holds, or fails. */
	static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("condition not reached", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			pause(5);
		}
	}

	/** The view that shows the given word, such as a button. */
	static View withText(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	/** Sleeps for real: SystemClock.sleep only moves Robolectric's clock. */
	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	void tap(float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	Hook hook() {
		return get(view, "hook");
	}

	MyObject[] objects() {
		return ((LevelComponent) get(view, "component")).object;
	}

	float anchorX() {
		return get(hook(), "xAnchor");
	}

	float anchorY() {
		return get(hook(), "yAnchor");
	}

	/** Sets an object straight below the miner, the given number of units down. */
	void placeBelowMiner(MyObject object, float units) {
		object.setPosition(anchorX(), anchorY() + units * view.yUnit);
	}

	/** Waits until the swinging hook points at the object, then taps to throw it. */
	void throwAt(MyObject object) {
		double angle = Math.toDegrees(Math.atan2((object.xPos - anchorX()) / view.xUnit,
				(object.yPos - anchorY()) / view.yUnit));
		drawUntil(() -> Math.abs(hook().angle - angle) <= 1.25);
		tap(view.width / 2, 200 * view.yUnit);
	}

	/** Plays the level to its end with the given score, as when the clock runs out. */
	void endLevel(int score) {
		view.score = score;
		view.remainTime = 1;
		seconds(1);
		frame();
		assertTrue(view.levelEnd);
	}

	/** Passes the level and returns GameActivity's request for the shop. */
	Intent passToShop(int score) {
		endLevel(score);
		seconds(3);
		frame();
		hideSurface();
		return shopRequest();
	}

	/** Waits until the game thread asks for the shop, and returns its request. */
	Intent shopRequest() {
		await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	/** Waits until the game thread has shown the name dialog. */
	Dialog awaitNameDialog() {
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** Ends the game and its threads. */
	void close() throws InterruptedException {
		hideSurface();
		activity.quitGame();
		Thread thread = get(null, GameActivity.class, "thread");
		thread.join(10000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T> T get(Object object, String name) {
		return get(object, object.getClass(), name);
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object object, Class<?> type, String name) {
		try {
			return (T) field(type, name).get(object);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object object, Class<?> type, String name, Object value) {
		try {
			field(type, name).set(object, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
