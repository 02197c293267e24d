package com.dorsavan.vivudigital.game.lovegoldspace;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	public static final int NUMBER_OF_LEVEL = 59;

	private static final int MIN_ALPHA = 50;
	private static final int MIN_NUMBER_SIZE = 18;
	private static final int FRAMES_PER_SECOND = 30;
	private static final int TIME_PER_SECOND = 1000;
	private static final int END_LEVEL_TIME = 3 * TIME_PER_SECOND;
	private static final int PRE_LEVEL_TIME = 3 * TIME_PER_SECOND;
	/**
	 * This is in seconds. loop() decrements remainTime once every TIME_PER_SECOND ms.
	 */
	private static final int LEVEL_TOTAL_TIME = 61;
	private static final int MINER_FPS = 13;

	/**
	 * This is the reference layout size. xUnit and yUnit scale it to the screen, so on a 960x640
	 * screen both are 2 and 24 units become 48 px.
	 */
	private static final float STATIC_WIDTH = 480;
	private static final float STATIC_HEIGHT = 320;

	// Size and scale of screen
	public float width, height;
	public float xUnit, yUnit;

	public Context myContext;

	// Background & components
	private Bitmap backgroundUpper;
	private Bitmap backgroundLower;
	private Bitmap levelBackground;
	private Bitmap mine;

	// Size and position on screen
	private Rect bgLowerSrc;
	private Rect bgLowerDst;
	private Rect bgUpperSrc;
	private Rect bgUpperDst;
	private Rect bgLevelSrc;
	private Rect bgLevelDst;
	private Rect mineSrc;
	private Rect mineDst;

	// Miner
	private Sprite miner;

	// Components
	private Hook hook;
	private LevelComponent component;

	// Direction of hook movement
	private boolean isThrowingHook;
	private byte angleDir;
	private byte lengthDir;

	// Paint tools
	private Paint paint;
	private Paint numberPaint; // This paint to draw number from canvas.
	private Paint strokePaint; // This paint to draw stroke of a number drawn by
								// numberPaint
	private TextPaint layoutPaint;
	private TextPaint strokeLayoutPaint;
	private TextPaint addMoneyPaint;
	private float moneySize;

	private TextPaint textPaint;

	// Game states
	public int flag; // Value for special Level
	public int level; // Level's numerical order
	public int score; // Total of money earned
	public int remainTime; // Remain time for each level
	public int numberOfMine; // Number of mines can be carried
	public int goal;

	private boolean startGameHint;
	private boolean throwMineHint;
	private boolean rewardNotice;

	public boolean isPlaying; // Is the level playing?
	public volatile boolean pauseGame; // Is the level pausing?
	public boolean levelFinish; // Level is finished?
	public volatile boolean gameOver; // GameOver states
	private boolean strength; // Special hook states

	private boolean getStrength;
	private boolean hookDelay;
	private volatile boolean throwMine; // True when a mine was thrown.

	public boolean levelStart; // Is beginning of the level?
	public boolean levelEnd; // Is end of the level?
	public boolean passLevel;
	public volatile boolean ready4NextLevel;
	public boolean isAddingMoney;

	// Thread, Handler and time stamp
	private MyThread thread;
	private Handler myHandler;
	long currentTime;
	long moneyStopTime;

	// Position of the moving money text
	private float moneyXPos;
	private float moneyYPos;
	private float moneyStartXPos;
	private float moneyStartYPos;
	private float moneyEndXPos;
	private float moneyEndYPos;
	private float moneyMiddleXPos;
	private float moneyMiddleYPos;

	private int moneyAlpha;

	// Sound effect
	private Sound backgroundSound;
	private Sound reelTurnSound;
	private Sound throwHookSound;
	private Sound getMoneySound;
	private Sound addMoneySound;
	private Sound explodeSound;
	private Sound specialSound;
	private Sound highValueSound;
	private Sound lowValueSound;
	private Sound startLevelSound;
	private Sound endLevelSound;
	private Sound tickingClockSound;

	@SuppressLint("HandlerLeak")
	public MySurfaceView(Context context, float w, float h) {
		super(context);

		getHolder().addCallback(this);

		// Initialize screen parameters
		width = w;
		height = h;
		xUnit = w / STATIC_WIDTH;
		yUnit = h / STATIC_HEIGHT;
		myContext = context;

		// Initialize background & component
		bgLowerSrc = new Rect();
		// The lower background covers the bottom 260 units and the upper one the top 60, together
		// the full 320.
		bgLowerDst = new Rect(0, (int) (height - 260 * yUnit), (int) width, (int) (height));
		bgUpperSrc = new Rect();
		bgUpperDst = new Rect(0, 0, (int) (width), (int) (60 * yUnit));
		bgLevelSrc = new Rect();
		bgLevelDst = new Rect(0, 0, (int) width, (int) height);
		mineSrc = new Rect();
		mineDst = new Rect();

		// Initialize miner
		miner = new Sprite(width / 2 + 12 * xUnit, 35 * yUnit, context);
		hook = new Hook(context, miner.getXPosCenter(), miner.getYPosCenter(), xUnit, yUnit);
		isThrowingHook = false;
		angleDir = 1;
		lengthDir = 1;
		component = new LevelComponent();

		// Initialize paint tools
		paint = new Paint();
		paint.setAntiAlias(true);
		Typeface tf = Typeface.createFromAsset(myContext.getAssets(), "arialbd.ttf");
		Typeface tfs = Typeface.createFromAsset(getContext().getAssets(), "UVNThoiNayNang_R.TTF");

		// Set properties for number paint
		numberPaint = new Paint();
		numberPaint.setAntiAlias(true);
		numberPaint.setDither(true);
		numberPaint.setSubpixelText(true);
		// If the text isn't draw perfectly, try this code line
		numberPaint.setFlags(paint.getFlags() & ~Paint.DEV_KERN_TEXT_FLAG);

		numberPaint.setTypeface(tfs);
		numberPaint.setColor(Color.YELLOW);

		// Set properties for number paint
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);
		strokePaint.setSubpixelText(true);
		// If the text isn't draw perfectly, try this code line
		strokePaint.setFlags(paint.getFlags() & ~Paint.DEV_KERN_TEXT_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setTypeface(tfs);

		// Set properties for the layout paint
		layoutPaint = new TextPaint();
		layoutPaint.setAntiAlias(true);
		layoutPaint.setDither(true);
		layoutPaint.setSubpixelText(true);
		// If the text isn't draw perfectly, try this code line
		layoutPaint.setFlags(paint.getFlags() & ~Paint.DEV_KERN_TEXT_FLAG);
		layoutPaint.setTypeface(tfs);
		layoutPaint.setStrokeWidth(2);

		// Set properties for stroke paint
		strokeLayoutPaint = new TextPaint();
		strokeLayoutPaint.setAntiAlias(true);
		strokeLayoutPaint.setDither(true);
		strokeLayoutPaint.setSubpixelText(true);
		strokeLayoutPaint.setStyle(Style.STROKE);
		strokeLayoutPaint.setFlags(paint.getFlags() & ~Paint.DEV_KERN_TEXT_FLAG);
		strokeLayoutPaint.setTypeface(tfs);
		strokeLayoutPaint.setStrokeWidth(2);

		// Create text paint for adding money
		addMoneyPaint = new TextPaint();
		addMoneyPaint.setTypeface(tf);
		moneySize = MIN_NUMBER_SIZE;
		addMoneyPaint.setTextSize(moneySize * yUnit);
		addMoneyPaint.setTextAlign(Align.CENTER);
		addMoneyPaint.setAntiAlias(true);
		addMoneyPaint.setColor(0xFF00AA55);

		textPaint = new TextPaint();
		tf = Typeface.createFromAsset(myContext.getAssets(), "UVNDaLat_R.ttf");
		textPaint.setTypeface(tf);
		textPaint.setTextSize(25 * yUnit);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setColor(Color.CYAN);
		textPaint.setAntiAlias(true);

		// Initialize game states
		score = 0;
		numberOfMine = 0;
		goal = 0;
		getStrength = false;
		hookDelay = false;
		throwMine = false;
		gameOver = false;
		// These start true so the view first reports that it is ready for a level.
		levelEnd = true;
		passLevel = true;
		ready4NextLevel = true;
		isAddingMoney = false;
		startGameHint = false;
		throwMineHint = false;
		rewardNotice = false;

		// Message handler
		myHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					showStartGameHint();
					break;
				case 1:
					showThrowMineHint();
					break;
				default:
					break;
				}
			}

		};

		// System time
		currentTime = Long.MAX_VALUE;

		// Calculate position of the moving money text
		moneyStartXPos = width / 2 + 12 * xUnit;
		moneyStartYPos = 50 * yUnit;
		moneyEndXPos = 90 * xUnit;
		moneyEndYPos = height - 25 * yUnit;
		// The midpoint is a waypoint. The money text goes from start to middle, holds there, then
		// moves from middle to end.
		moneyMiddleXPos = (moneyEndXPos + moneyStartXPos) / 2;
		moneyMiddleYPos = (moneyEndYPos + moneyStartYPos) / 2;
		resetAddingMoney();
	}

	private void showStartGameHint() {
		Toast toast = Toast.makeText(myContext, R.string.start_game_hint, Toast.LENGTH_SHORT);
		toast.show();
	}

	private void showThrowMineHint() {
		Toast toast = Toast.makeText(myContext, R.string.throw_mine_hint, Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Create and append objects to current level, add special item to hook if
	 * have.
	 * 
	 * @param level
	 * @param specialFlag
	 */
	public synchronized void setLevel(int level, int specialFlag) {
		resetLevel();
		this.level = level;
		component.reset();
		MyUtil.createLevel(component, level, specialFlag, this);
		// goal is added to, never replaced, and score is not reset here. Each level's target is
		// therefore cumulative.
		goal += component.goal;
		remainTime = LEVEL_TOTAL_TIME;
		// The special flags are bits and can combine. For example, both the time and mine flags
		// give 71 seconds and one extra mine.
		if ((MyUtil.FLAG_INCREASE_TIME & specialFlag) != 0) {
			remainTime += 10;
		}
		if ((MyUtil.FLAG_MINE & specialFlag) != 0) {
			increaseMine(1);
		}
		if ((MyUtil.FLAG_STRENGTH & specialFlag) != 0) {
			strength = true;
		}
		currentTime = System.currentTimeMillis();
		levelStart = true;
		ready4NextLevel = false;
	}

	// Reset properties of the level
	public void resetLevel() {
		hook.objID = -1;
		strength = false;
		isPlaying = false;
		pauseGame = false;
		levelStart = false;
		levelEnd = false;
		levelFinish = false;
		remainTime = 0;
		isThrowingHook = false;
		angleDir = 1;
		lengthDir = 1;
		hook.reset();
		resetAddingMoney();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Bitmaps and sounds are reloaded every time the surface is created, because
		// surfaceDestroyed releases them. A new thread is made each time because a Java Thread
		// cannot be started twice.
		initComponent();
		thread = new MyThread(this);
		thread.setPriority(Thread.MAX_PRIORITY);
		thread.setRunning(true);
		thread.start();
		// Restamping the time restarts the current countdown, so time spent without a surface is
		// not counted.
		currentTime = System.currentTimeMillis();
		if (levelStart && startLevelSound != null) {
			startLevelSound.play();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry;
		thread.setRunning(false);
		retry = true;
		// join is retried until the drawing thread has ended, so the releaseComponent call below
		// never recycles bitmaps or sounds that thread is still using. Interruptions are
		// swallowed.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (Exception e) {
			}
		}
		releaseComponent();
	}

	/**
	 * Main method to draw the level.
	 */
	@Override
	public void draw(Canvas canvas) {
		// When paused, the state does not advance and nothing is drawn. Game logic runs once per
		// drawn frame because loop() is called from draw().
		if (!pauseGame) {
			loop();
			if (levelStart) {
				// Draw Level background
				canvas.drawBitmap(levelBackground, bgLevelSrc, bgLevelDst, paint);
				drawTextLine1(canvas, "YOUR NEXT GOAL IS", 50);
				drawTextLine2(canvas, "$" + goal, 60);
			} else if (isPlaying) {
				// Draw background
				canvas.drawBitmap(backgroundUpper, bgUpperSrc, bgUpperDst, paint);
				canvas.drawBitmap(backgroundLower, bgLowerSrc, bgLowerDst, paint);
				// Draw components
				if (component.object != null) {
					for (int i = 0; i < component.object.length; i++) {
						component.object[i].drawCenter(canvas);
					}
				}

				drawInfoLeft(canvas, "SCORE: ", " $" + score, 24, 3);
				drawInfoLeft(canvas, "GOAL: ", "$" + goal, 24, 1);
				drawInfoRight(canvas, "LEVEL: ", String.valueOf(level + 1), 24, 1);
				drawInfoValue(canvas, "LEVEL: ", String.valueOf(level + 1), 24, 1);
				drawInfoRight(canvas, "TIME: ", "00", 24, 3);
				drawInfoValue(canvas, "TIME: ", String.valueOf(remainTime), 24, 3);
				drawMiner(canvas);
				drawHook(canvas);
				drawMine(canvas);
				if (isAddingMoney) {
					drawAddingMoney(canvas);
				}
			} else if (levelEnd) {
				// Draw ending messages
				canvas.drawBitmap(levelBackground, bgLevelSrc, bgLevelDst, paint);
				if (passLevel) {
					if (level >= NUMBER_OF_LEVEL) {
						drawTexts(canvas, getResources().getString(R.string.game_finish), 50);
					} else {
						drawTexts(canvas, "YOU PASSED LEVEL " + (level + 1), 50);
					}
				} else {
					drawTexts(canvas, "YOU DON'T ACCOMPLISH GOAL", 50);
				}
			}
		}
	}

	/**
	 * Update the game state for each frame and check if level finish
	 */
	private void loop() {
		if (levelStart) {
			if (!rewardNotice && level == 0) {
				myHandler.sendEmptyMessage(2);
				rewardNotice = true;
			}

			if (System.currentTimeMillis() - currentTime > PRE_LEVEL_TIME) {
				levelStart = false;
				isPlaying = true;
				if (MainActivity.sound_setting && backgroundSound != null) {
					backgroundSound.loop();
				}
			}
		} else if (isPlaying) {
			// Update remain time if necessary
			if (System.currentTimeMillis() - currentTime > TIME_PER_SECOND) {
				remainTime--;
				// The clock ticks on the last nine seconds, from 9 down to 1. Calling stop first
				// restarts the clip on each tick.
				if (remainTime < 10 && remainTime > 0) {
					if (tickingClockSound != null) {
						tickingClockSound.stop();
						tickingClockSound.play();
					}
				}
				currentTime = System.currentTimeMillis();
				// LEVEL_TOTAL_TIME - 3 is 58. With no time bonus, this hint fires once, 3 seconds
				// into play. With the +10 bonus it fires after 13 seconds.
				if (remainTime == LEVEL_TOTAL_TIME - 3 && !startGameHint) {
					myHandler.sendEmptyMessage(0);
					startGameHint = true;
				}
			}
			// A level ends when the time reaches 0 or when every object is disabled.
			if (remainTime != 0 && isHaveObjAvailable()) {
				// If hook hits an object, change direction of hook
				checkHit();

				// If hook is not throwing
				if (!isThrowingHook) {
					// Reset some properties
					hook.resetBitmap();
					// If hook caught dynamite, is must explode
					if ((hook.objID >= 0) && (component.object[hook.objID].getClass() == Dynamite.class)) {
						hook.setCarrying(-1);
					}
				}

				// Move all objects
				if (component.object != null) {
					for (int i = 0; i < component.object.length; i++) {
						if (component.object[i].catched) {
							if (component.object[i].enable) {
								// If hook catch an object, then get it's value.
								if (isThrowingHook) {
									component.object[i].setPosition(hook.xImagePos, hook.yImagePos);
								} else {
									reelTurnSound.stop();
									// hookDelay stops the hook from rotating and blocks new throws
									// until getObject reports that the catch is finished.
									hookDelay = true;
									if (getObject(component.object[i])) {
										hookDelay = false;
										hook.setCarrying(-1);
										component.object[i].enable = false;
									}
								}
							}
						} else {
							// Move pig
							if (component.object[i].getClass() == Pig.class) {
								((Pig) component.object[i]).move();
							}
						}
					}
				}
			} else {
				// preReleaseComponent keeps levelBackground, the background sound and
				// endLevelSound, which the end screen still uses.
				endLevel();
				preReleaseComponent();
			}
		} else if (levelEnd) {
			if (System.currentTimeMillis() - currentTime > END_LEVEL_TIME) {
				// level is zero-based. Passing index 59 shows the game-finish text and ends the
				// game instead of offering a next level. levelEnd stays set when the game ends, so
				// the name dialog can tell that the last level was passed.
				if (passLevel && level < NUMBER_OF_LEVEL) {
					levelEnd = false;
					ready4NextLevel = true;
				} else {
					gameOver = true;
				}
			}
		}
	}

	/**
	 * End the current level and check whether the goal was reached.
	 */
	private void endLevel() {
		isPlaying = false;
		levelEnd = true;
		if (score < goal) {
			passLevel = false;
		} else {
			passLevel = true;
		}
		if (endLevelSound != null) {
			endLevelSound.play();
		}
	}

	/**
	 * This returns false while the money animation still has to run. It returns true when the
	 * object can be disabled at once.
	 */
	public synchronized boolean getObject(MyObject object) {
		boolean result = true;
		if (object.getClass() == Bag.class) {
			switch (((Bag) object).content) {
			case Bag.CONTENT_VALUE: // money bag
				if (!isAddingMoney) {
					isAddingMoney = true;
				}
				if (isAddingMoney) {
					result = false;
				}
				break;
			case Bag.CONTENT_STRENGTH: // strength bag
				result = getStreng();
				break;
			case Bag.CONTENT_MINE: // mine bag
				increaseMine(((Bag) object).numberOfMine);
				if (getMoneySound != null) {
					getMoneySound.play();
				}
				break;
			default:
				break;
			}
		} else {
			// An object worth 0 returns true immediately and is discarded with no money animation.
			if (object.currentValue > 0 && !isAddingMoney) {
				isAddingMoney = true;
			}
			if (isAddingMoney) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Handle effect of the strength bag.
	 */
	public boolean getStreng() {
		boolean result = false;
		// Set delay time for effect.
		if (miner.getLine() != 3) {
			if (specialSound != null) {
				specialSound.play();
			}
			getStrength = true;
			strength = true;
			miner.setFps(2);
		} else if (miner.getFrame() >= 7) {
			miner.setFps(MINER_FPS);
			getStrength = false;
			result = true;
		}
		return result;
	}

	/**
	 * Set strength state for hook.
	 * 
	 * @param streng
	 */
	public void setStreng(boolean streng) {
		this.strength = streng;
	}

	/**
	 * The upper and level bitmaps are loaded at their destination size. The lower and mine bitmaps
	 * are scaled through their src/dst rects when drawn.
	 */
	public void initComponent() {
		backgroundUpper = MyUtil.getBitmap(R.drawable.game_bg_upper, myContext, bgUpperDst.right - bgUpperDst.left,
				bgUpperDst.bottom - bgUpperDst.top);
		levelBackground = MyUtil.getBitmap(R.drawable.level_background, myContext, bgLevelDst.right - bgLevelDst.left,
				bgLevelDst.bottom - bgLevelDst.top);
		backgroundLower = MyUtil.getBitmap(R.drawable.game_bg_lower, myContext);
		mine = MyUtil.getBitmap(R.drawable.mines, myContext);

		bgLowerSrc.set(0, 0, backgroundLower.getWidth(), backgroundLower.getHeight());
		bgUpperSrc.set(0, 0, backgroundUpper.getWidth(), backgroundUpper.getHeight());
		bgLevelSrc.set(0, 0, levelBackground.getWidth(), levelBackground.getHeight());

		mineDst.top = (int) (15 * yUnit);
		mineDst.bottom = (int) (mineDst.top + 40 * yUnit);
		mineSrc.set(0, 0, mine.getWidth(), mine.getHeight());

		miner.init(R.drawable.miner, FRAMES_PER_SECOND, 7, 3);
		hook.initComponent();
		// After the surface is recreated, the carried object's catch image is reapplied to the
		// hook.
		if (hook.objID >= 0) {
			hook.setBitmap(component.object[hook.objID].getCatchBitmap());
		}
		if (component.object != null) {
			for (int i = 0; i < component.object.length; i++) {
				component.object[i].initComponent();
			}
		}
		reelTurnSound = new Sound(myContext, R.raw.reel_turn_around);
		throwHookSound = new Sound(myContext, R.raw.throw_hook);
		getMoneySound = new Sound(myContext, R.raw.get_money);
		addMoneySound = new Sound(myContext, R.raw.add_money);
		explodeSound = new Sound(myContext, R.raw.explode);
		specialSound = new Sound(myContext, R.raw.special);
		lowValueSound = new Sound(myContext, R.raw.low_value_obj_catch);
		highValueSound = new Sound(myContext, R.raw.high_value_obj_catch);
		startLevelSound = new Sound(myContext, R.raw.start_level);
		endLevelSound = new Sound(myContext, R.raw.end_level);
		tickingClockSound = new Sound(myContext, R.raw.ticking_clock);

		if (MainActivity.sound_setting) {
			backgroundSound = new Sound(myContext, R.raw.background_sound);
			backgroundSound.setVolume(50);
			// When the surface comes back mid-level, the background loop resumes at once.
			if (isPlaying) {
				backgroundSound.loop();
			}
		}
	}

	/**
	 * Release level components
	 */
	public void releaseComponent() {
		if (backgroundUpper != null) {
			backgroundUpper.recycle();
		}
		if (backgroundLower != null) {
			backgroundLower.recycle();
		}
		if (levelBackground != null) {
			levelBackground.recycle();
		}
		if (mine != null) {
			mine.recycle();
		}
		if (hook != null) {
			hook.releaseComponent();
		}
		if (miner != null) {
			miner.releaseImage();
		}
		if (component.object != null) {
			for (int i = 0; i < component.object.length; i++) {
				if (component.object[i] != null) {
					component.object[i].releaseComponent();
				}
			}
		}
		if (backgroundSound != null) {
			backgroundSound.release();
		}
		if (reelTurnSound != null) {
			reelTurnSound.release();
		}
		if (throwHookSound != null) {
			throwHookSound.release();
		}
		if (getMoneySound != null) {
			getMoneySound.release();
		}
		if (addMoneySound != null) {
			addMoneySound.release();
		}
		if (explodeSound != null) {
			explodeSound.release();
		}
		if (specialSound != null) {
			specialSound.release();
		}
		if (highValueSound != null) {
			highValueSound.release();
		}
		if (lowValueSound != null) {
			lowValueSound.release();
		}
		if (startLevelSound != null) {
			startLevelSound.release();
		}
		if (endLevelSound != null) {
			endLevelSound.release();
		}
		if (tickingClockSound != null) {
			tickingClockSound.release();
		}
		System.gc();
	}

	/**
	 * Release level components except some components need to show an end level
	 * message.
	 */
	public void preReleaseComponent() {
		if (backgroundUpper != null) {
			backgroundUpper.recycle();
		}
		if (backgroundLower != null) {
			backgroundLower.recycle();
		}
		if (mine != null) {
			mine.recycle();
		}
		if (hook != null) {
			hook.releaseComponent();
		}
		if (miner != null) {
			miner.releaseImage();
		}
		if (component.object != null) {
			for (int i = 0; i < component.object.length; i++) {
				if (component.object[i] != null) {
					component.object[i].releaseComponent();
				}
			}
		}
		if (reelTurnSound != null) {
			reelTurnSound.release();
		}
		if (throwHookSound != null) {
			throwHookSound.release();
		}
		if (getMoneySound != null) {
			getMoneySound.release();
		}
		if (addMoneySound != null) {
			addMoneySound.release();
		}
		if (explodeSound != null) {
			explodeSound.release();
		}
		if (specialSound != null) {
			specialSound.release();
		}
		if (lowValueSound != null) {
			lowValueSound.release();
		}
		if (startLevelSound != null) {
			startLevelSound.release();
		}
		if (tickingClockSound != null) {
			tickingClockSound.release();
		}
		System.gc();
	}

	/**
	 * Rotate the hook clockwise or counterclockwise when it has not throwing
	 * out, or move the hook if it has throw out.
	 * 
	 * @param canvas
	 */
	private void drawHook(Canvas canvas) {
		if (!hookDelay) {
			// Rotate the hook if no object was hit.
			if (!isThrowingHook) {
				throwHookSound.stop();
				// No thrown hook carries an object here, so a waiting mine tap ends without a mine.
				throwMine = false;
				// The hook swings 2.5 degrees per frame. Direction reverses only after the angle
				// passes +80 or -80 degrees.
				hook.setAngle(hook.angle + (angleDir * 2.5F));
				// Change direction of angle of hook
				if (hook.angle > 80.0F) {
					angleDir = -1;
				} else if (hook.angle < -80.0F) {
					angleDir = 1;
				}
			} else {
				// Hook is thrown out, change length of hook
				int speed;
				// Retracting is twice as fast as extending: 5.5 units per frame back against 2.75
				// going out.
				if (lengthDir == 1) {
					speed = 1;
				} else {
					speed = 2;
				}
				if (hook.objID >= 0) {

					if (!strength) {
						// The carried object's gravity slows retraction. With gravity 3, 5.5 - 3 =
						// 2.5 per frame, or 3.5 with strength.
						hook.setLength(hook.length + (lengthDir * (speed * Hook.STATIC_LENGTH_STEP - component.object[hook.objID].gravity)));
					} else {
						hook.setLength(hook.length + (lengthDir * (speed * Hook.STATIC_LENGTH_STEP - component.object[hook.objID].gravity + 1)));
					}
				} else {
					hook.setLength(hook.length + (lengthDir * speed * Hook.STATIC_LENGTH_STEP));
				}
				// Change direction of hook if hit side or bottom border of screen
				if (hook.xPosLine < 0 || hook.xPosLine > width || hook.yPosLine > height) {
					lengthDir = -1;
				}
			}
		}

		// If hook length is less than the minimum length, reset hook to original status
		if (hook.length < Hook.STATIC_MIN_LENGTH) {
			hook.length = Hook.STATIC_MIN_LENGTH;
			lengthDir = 1;
			isThrowingHook = false;
		}

		// Redraw hook
		hook.draw(canvas);
	}

	private void drawMiner(Canvas canvas) {
		long loopTime = System.currentTimeMillis();
		if (isThrowingHook) {
			if (throwMine) {
				miner.setFps(7);
				miner.loopFrameToFrame(System.currentTimeMillis(), 1, 5, 3);
				if (miner.getFrame() == 5) {
					throwMine = false;
					miner.setFps(MINER_FPS);
				}
			} else {
				if (lengthDir == -1) {
					throwMine = false;
					if (hook.objID >= 0 && !strength) {
						miner.setFps(MINER_FPS - (int) component.object[hook.objID].gravity);
						if (component.object[hook.objID].gravity > 3) {
							miner.loopFrameToFrame(System.currentTimeMillis(), 1, 7, 2);
						} else {
							miner.loopFrameToFrame(System.currentTimeMillis(), 1, 7, 1);
						}
					} else {
						miner.setFps(FRAMES_PER_SECOND);
						miner.loopFrameToFrame(System.currentTimeMillis(), 1, 7, 1);
					}
				} else {
					miner.setToFrame(4);
					miner.setToLine(1);
				}
			}
		} else {
			if (getStrength) {
				miner.loopFrameToFrame(currentTime, 6, 7, 3);
			} else {
				miner.setToFrame(1);
				miner.setToLine(1);
			}
		}
		if (miner.getFrame() == 7 && miner.getLine() <= 2) {
			if (reelTurnSound != null) {
				reelTurnSound.play();
			}
		}
		miner.drawCenter(canvas);
	}

	/**
	 * Draw mines that miner are able to carry.
	 * 
	 * @param canvas
	 */
	public void drawMine(Canvas canvas) {
		float mineWidth = 24 * xUnit;
		float xPos = width / 2 + (50 * xUnit);
		// Draw each mine
		for (int i = 0; i < numberOfMine; i++) {
			// Mine icons are 24 units wide and start 50 units right of center. After the loop,
			// mineDst holds the last icon's bounds, which onTouchEvent uses as the tap target.
			mineDst.left = (int) (i * mineWidth + xPos);
			mineDst.right = (int) (mineDst.left + mineWidth);
			canvas.drawBitmap(mine, mineSrc, mineDst, paint);
		}
	}

	/**
	 * Check hook if hit an object, and change direction if it did
	 */
	private void checkHit() {
		// Hits are tested only while the hook is extending, empty and past its rest length. The
		// break catches at most one object per frame.
		if ((hook.objID == -1) && lengthDir == 1 && hook.length > Hook.STATIC_MIN_LENGTH) {
			if (component.object != null) {
				// Check each object in the level
				for (int i = 0; i < component.object.length; i++) {
					// If hook hit an object, change direction of hook
					if ((component.object[i].enable) && !component.object[i].isCatched()
							&& (hook.hit(component.object[i]))) {
						lengthDir = -1;
						component.object[i].setCatched(true, component.object);
						throwHookSound.stop();
						playCatchSound(i);
						hook.setCarrying(i);
						hook.setBitmap(component.object[i].getCatchBitmap());
						// The mine hint is sent once per view, on the first stone caught while
						// mines are available.
						if (component.object[i].getClass() == Stone.class && !throwMineHint && numberOfMine > 0) {
							myHandler.sendEmptyMessage(1);
							throwMineHint = true;
						}
						break;
					}
				}
			}
		}
	}

	/**
	 * Get the suitable sound to associate with current catched object.
	 */
	public void playCatchSound(int i) {
		if (component.object[i].getClass() == Diamond.class || component.object[i].getClass() == Bag.class) {
			if (highValueSound != null) {
				highValueSound.play();
			}
		} else if (component.object[i].getClass() == Gold.class) {
			// Gold worth up to 250 plays the high-value sound. Gold worth more plays the special
			// sound.
			if (component.object[i].currentValue <= 250) {
				if (highValueSound != null) {
					highValueSound.play();
				}
			} else {
				if (specialSound != null) {
					specialSound.play();
				}
			}
		} else if (component.object[i].getClass() == Dynamite.class) {
			if (explodeSound != null) {
				explodeSound.play();
			}
		} else if (component.object[i].getClass() == Pig.class) {
			if (((Pig) component.object[i]).isCarryDiamond) {
				if (highValueSound != null) {
					highValueSound.play();
				}
			} else {
				if (lowValueSound != null) {
					lowValueSound.play();
				}
			}
		} else if ((component.object[i].getClass() == Bone.class) || (component.object[i].getClass() == Stone.class)) {
			if (lowValueSound != null) {
				lowValueSound.play();
			}
		}
	}

	/**
	 * This blocks the calling thread until drawMiner clears throwMine at the end of the throwing
	 * animation, or drawHook clears it while the hook swings. A mine is used up only if the hook
	 * is carrying an object.
	 */
	private void throwMine() {
		// Call miner to throw mine out when he carry pick.
		if (numberOfMine > 0) {
			throwMine = true;
			// Wait until the throwing animation has finished
			while (throwMine) {

			}
			if (hook.objID >= 0) {
				numberOfMine--;
				// Destroy object
				component.object[hook.objID].setCatched(false, component.object);
				component.object[hook.objID].explode();
				hook.setCarrying(-1);
				hook.resetBitmap();
				if (explodeSound != null) {
					explodeSound.play();
				}
			}
		}
	}

	/**
	 * Check input of user: throw hook and throw mine.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Ignore touches while the game is paused.
			if (pauseGame) {

			} else {
				// Check to see where the touch is on canvas.
				float xPos = event.getX();
				float yPos = event.getY();
				if (isPlaying) {
					// If the position is on game board, throw the hook or throw
					// the mine depend on current position of hook.
					if (yPos > 60 * yUnit) {
						if (!isThrowingHook && !hookDelay) {
							isThrowingHook = true;
							if (throwHookSound != null) {
								throwHookSound.play();
							}

						} else {
							// A tap on a hook that is carrying an object throws a mine at it.
							if (hook.hit(xPos, yPos) && hook.objID >= 0) {
								// Throw a mine here.
								throwMine();
							}
						}
					} else { // User touch on mines
						if (mineDst.contains((int) xPos, (int) yPos)) {
							throwMine();
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Increase number of mines which the miner can carry.
	 * 
	 * @param number
	 */
	private void increaseMine(int number) {
		numberOfMine += number;
		// The count is capped at 5, so drawMine spans at most 5 * 24 = 120 units.
		if (numberOfMine > 5) {
			numberOfMine = 5;
		}
	}

	/**
	 * Check if any object of the level is still available.
	 */
	private boolean isHaveObjAvailable() {
		boolean result = false;
		// component.object must be non-null here. An empty array counts as nothing left and ends
		// the level.
		for (int i = 0; i < component.object.length; i++) {
			if (component.object[i].enable) {
				result = true;
				break;
			} else {
				result = false;
			}
		}
		return result;
	}

	private void drawAddingMoney(Canvas canvas) {
		// This needs hook.objID >= 0 for as long as isAddingMoney is set.
		canvas.drawText("$" + component.object[hook.objID].currentValue, moneyXPos, moneyYPos, addMoneyPaint);
		if (moneyXPos > moneyMiddleXPos) {
			// Each frame moves the text 6% of the start-to-middle segment, so it reaches the
			// middle in about 17 frames. Over those frames alpha climbs from 50 by 12.3 per frame
			// and is capped at 255, and the size grows from 18 by 0.5 per frame.
			moneyXPos -= (moneyStartXPos - moneyMiddleXPos) * 60.0F / 1000.0F;
			moneyYPos -= (moneyStartYPos - moneyMiddleYPos) * 60.0F / 1000.0F;

			// Clamping to the exact midpoint lets the equality branch below match. Without it, the
			// float steps would overshoot and the pause at the middle would be skipped.
			if (moneyXPos < moneyMiddleXPos) {
				moneyXPos = moneyMiddleXPos;
			}

			moneyAlpha = (int) (moneyAlpha + 12.3F);
			moneySize += 0.5;
			addMoneyPaint.setTextSize(moneySize * yUnit);

			if (moneyAlpha > 0xFF) {
				moneyAlpha = 0xFF;
			}
			addMoneyPaint.setAlpha(moneyAlpha);

		} else if (moneyXPos == moneyMiddleXPos) {
			// A value of -1, set by resetAddingMoney, marks the first frame at the middle. That
			// frame plays the sound and stamps the time.
			if (moneyStopTime < 0) {
				if (getMoneySound != null) {
					getMoneySound.play();
				}
				moneyStopTime = System.currentTimeMillis();
			} else {
				// After a 500 ms hold, one step moves x below the midpoint, so later frames fall
				// into the middle-to-end branch.
				if (System.currentTimeMillis() - moneyStopTime > 500) {
					moneyXPos -= (moneyMiddleXPos - moneyEndXPos) * 60.0F / 1000.0F;
					moneyYPos -= (moneyMiddleYPos - moneyEndYPos) * 60.0F / 1000.0F;
				}
			}
		} else if (moneyXPos > moneyEndXPos) {
			moneyXPos -= (moneyMiddleXPos - moneyEndXPos) * 60.0F / 1000.0F;
			moneyYPos -= (moneyMiddleYPos - moneyEndYPos) * 60.0F / 1000.0F;

			moneyAlpha = (int) (moneyAlpha - 12.3F);
			moneySize -= 0.5;

			addMoneyPaint.setTextSize(moneySize * yUnit);
			if (moneyAlpha < MIN_ALPHA) {
				moneyAlpha = MIN_ALPHA;
			}
			addMoneyPaint.setAlpha(moneyAlpha);

		} else {
			// The score is credited exactly once, when the text passes the end x. resetAddingMoney
			// then disables the object and frees the hook.
			score += component.object[hook.objID].currentValue;
			if (addMoneySound != null) {
				addMoneySound.play();
			}
			resetAddingMoney();
		}

	}

	/**
	 * This also clears hookDelay and frees the carried object. The constructor calls it before any
	 * level exists, which the null check allows for.
	 */
	private void resetAddingMoney() {
		moneyXPos = moneyStartXPos;
		moneyYPos = moneyStartYPos;
		moneyAlpha = MIN_ALPHA;
		moneySize = MIN_NUMBER_SIZE;
		addMoneyPaint.setTextSize(moneySize * yUnit);
		addMoneyPaint.setAlpha(moneyAlpha);

		isAddingMoney = false;
		moneyStopTime = -1;

		hookDelay = false;
		if (component.object != null && hook.objID >= 0) {
			component.object[hook.objID].enable = false;
			hook.setCarrying(-1);
		}
	}

	// Method for drawing texts on canvas
	// Draw first text of a line continuously
	public void drawTextLine1(Canvas cv, String message, int letterSize) {
		Rect bounds = new Rect();
		int width = getWidth(); // width of canvas
		int height = getHeight(); // height of canvas
		String text = message; // text to be drawn
		float mW; // width of text
		int mH; // height of text
		float pX; // position x of text
		float pY; // position y of text
		// set the text size, this paint is used to draw
		// from canvas object.
		numberPaint.setColor(Color.BLUE);
		numberPaint.setTextSize(letterSize);
		// set the text size, this paint is used to
		// draw the stroke of the text.
		strokePaint.setColor(Color.WHITE);
		strokePaint.setTextSize(letterSize);
		strokePaint.setStrokeWidth(3);
		strokePaint.getTextBounds(text, 0, text.length(), bounds);
		// get the width of text
		mW = bounds.width();
		// get the height of text
		mH = bounds.height();
		// calculate the position of x and y
		pY = (height - mH * 2) / 2;
		pX = (width - mW) / 2;
		// draw the text
		drawText(cv, pX, pY, text, strokePaint);
		drawText(cv, pX, pY, text, numberPaint);
	}

	// Method for drawing second text of a line
	public void drawTextLine2(Canvas cv, String message, int letterSize) {
		Rect bounds = new Rect();
		int width = getWidth(); // width of canvas
		int height = getHeight(); // height of canvas
		String text = message; // text to be drawn
		float mW; // width of text
		int mH; // height of text
		float pX; // position x of text
		float pY; // position y of text
		// set the text size, this paint is used to draw
		// from canvas object.
		numberPaint.setColor(Color.MAGENTA);
		numberPaint.setTextSize(letterSize);
		// set the text size, this paint is used to
		// draw the stroke of the text.
		strokePaint.setColor(Color.WHITE);
		strokePaint.setTextSize(letterSize);
		strokePaint.setStrokeWidth(3);
		strokePaint.getTextBounds(text, 0, text.length(), bounds);
		// get the width of text
		mW = bounds.width();
		// get the height of text
		mH = bounds.height();
		// calculate the position of x and y
		pY = (height + mH * 2) / 2;
		pX = (width - mW) / 2;
		// draw the text
		drawText(cv, pX, pY, text, strokePaint);
		drawText(cv, pX, pY, text, numberPaint);
	}

	// Method for drawing info on the bottom left of canvas
	public void drawInfoLeft(Canvas cv, String title, String message, int letterSize, int line) {
		Rect bounds = new Rect();
		int height = getHeight(); // height of canvas
		String text; // text to be drawn
		float mW; // width of text
		float pX; // position x of text
		float pY; // position y of text
		// set the text size, this paint is used to draw
		// from canvas object.
		// the method also get the width and assign to mW
		text = title;
		numberPaint.setColor(Color.YELLOW);
		numberPaint.setTextSize(letterSize);
		numberPaint.getTextBounds(text, 0, text.length(), bounds);
		mW = bounds.width();
		// calculate the position of x and y
		pY = (height - bounds.height() * line);
		pX = 10;
		// draw the first text
		drawText(cv, pX, pY, text, numberPaint);
		// calculate position of x for drawing second text
		pX = pX + mW + 20;
		// draw the second text with new color
		numberPaint.setColor(Color.WHITE);
		drawText(cv, pX, pY, message, numberPaint);
	}

	// Method for drawing info on the bottom right of canvas
	public void drawInfoRight(Canvas cv, String title, String message, int letterSize, int line) {
		Rect bounds = new Rect();
		int width = getWidth(); // width of canvas
		int height = getHeight(); // height of canvas
		String text; // text to be drawn
		float mW; // width of text
		float pX; // position x of text
		float pY; // position y of text
		text = title + message;
		numberPaint.setColor(Color.YELLOW);
		numberPaint.setTextSize(letterSize);
		numberPaint.getTextBounds(text, 0, text.length(), bounds);
		mW = bounds.width();
		pY = (height - bounds.height() * line);
		pX = width - mW - 50;
		drawText(cv, pX, pY, title, numberPaint);
	}

	// Method for drawing value on the bottom right of canvas
	public void drawInfoValue(Canvas cv, String title, String message, int letterSize, int line) {
		Rect bounds = new Rect();
		int width = getWidth(); // width of canvas
		int height = getHeight(); // height of canvas
		String text; // text to be drawn
		float mW; // width of text
		float pX; // position x of text
		float pY; // position y of text
		// set the text size, this paint is used to draw
		// from canvas object.
		// the method also get the width and assign to mW
		text = title + "00";
		numberPaint.setColor(Color.WHITE);
		numberPaint.setTextSize(letterSize);
		numberPaint.getTextBounds(text, 0, text.length(), bounds);
		mW = bounds.width();
		// calculate the position of x and y
		pY = (height - bounds.height() * line);
		pX = width - mW - 50;
		// get the width of first text
		numberPaint.getTextBounds(title, 0, title.length(), bounds);
		// calculate the position of x
		pX = pX + bounds.width() + 20;
		// draw the second text on canvas
		drawText(cv, pX, pY, message, numberPaint);
	}

	// Method for drawing end screen
	public void drawTexts(Canvas canvas, String message, int letterSize) {
		int width = getWidth(); // width of canvas
		int height = getHeight(); // height of canvas
		String text = message; // text to be drawn
		float pX; // position x of text
		float pY; // position y of text
		canvas.save();
		// set text size of stroke text
		strokeLayoutPaint.setColor(Color.WHITE);
		strokeLayoutPaint.setTextSize(letterSize);
		// set text size of real text
		layoutPaint.setColor(Color.BLUE);
		layoutPaint.setTextSize(letterSize);
		// Both layouts wrap to the view width and are centered. The stroke layout is drawn under
		// the fill.
		StaticLayout layout = new StaticLayout(text, layoutPaint, width, Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
		StaticLayout strokeLayout = new StaticLayout(text, strokeLayoutPaint, width, Alignment.ALIGN_CENTER, 1.0f,
				0.0f, true);
		pX = 0;
		// center the text block vertically, then draw the stroke text
		pY = (height - layout.getHeight()) / 2;
		// save() and restore() undo this translation for the callers that draw next.
		canvas.translate(pX, pY);
		strokeLayout.draw(canvas);
		layout.draw(canvas);
		canvas.restore();
	}

	private void drawText(Canvas canvas, float sx, float sy, String text, Paint paint) {
		canvas.drawText(text, sx, sy, paint);
	}
}
