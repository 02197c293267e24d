/*
 * Drives GameActivity under Robolectric through a GameHost, which draws frames by hand and moves
 * the game clock, and checks the game as it is played: the level start banner, the hook's swing
 * and throw, reeling in and paying for caught objects, the countdown and level end, mines, bags,
 * dynamite chains, pigs, the diamond bonus, the back-key pause and the move through the shop to
 * the next level. Each test gets a new GameHost, which resets the app's statics and waits for the
 * first level, and closes it afterwards. Private game state is read through GameHost's reflection
 * helpers, and its drawUntil loops fail after 10 s if a condition never holds.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GameActivityTest {
	/**
	 * Replaced before every test, so no test sees another's activity or game thread.
	 */
	private GameHost game;

	@Before
	public void start() {
		// The constructor returns only once the game thread has set levelStart, so every test
		// begins on the level start screen.
		game = new GameHost();
	}

	@After
	public void stop() throws InterruptedException {
		// Hides the surface, quits the game and waits up to 10 s for the game thread to end, so it
		// does not go on drawing into the next test.
		game.close();
	}

	@Test
	public void levelStartShowsTheGoalThenPlayBegins() throws InterruptedException {
		// The clock is not moved here, so the first frame still falls inside the level start.
		game.showSurface();
		game.frame();
		assertTrue(game.canvas.texts.contains("YOUR NEXT GOAL IS"));
		// Level 1's goal is 780, as goalsAddUpFromLevelToLevel also asserts.
		assertTrue(game.canvas.texts.contains("$780"));
		// The first bitmap drawn must cover the whole view, width and height both.
		assertEquals(game.view.width, game.canvas.bitmaps.get(0).getWidth(), 0);
		assertEquals(game.view.height, game.canvas.bitmaps.get(0).getHeight(), 0);
		assertTrue(game.view.levelStart);

		// Waits past the 3 s start on the real clock instead of calling seconds(3), so the view's
		// own timing ends the banner.
		Thread.sleep(3100);
		game.frame();
		assertTrue(game.view.isPlaying);
		assertTrue(game.canvas.texts.contains("SCORE: "));
	}

	@Test
	public void hookSwingsAndATapBelowTheBarThrowsIt() {
		game.play();
		Hook hook = game.hook();
		float angle = hook.angle;
		game.frame();
		// Each frame swings the hook 2.5 degrees.
		assertEquals(angle + 2.5f, hook.angle, 0.001f);
		float min = 0, max = 0;
		// 200 frames at 2.5 degrees is 500 degrees of swing, enough to reach both ends more than
		// once.
		for (int i = 0; i < 200; i++) {
			game.frame();
			min = Math.min(min, hook.angle);
			max = Math.max(max, hook.angle);
		}
		// The extremes pass 80 by at most one 2.5 step, so the swing turns back once it goes
		// beyond 80 either way.
		assertTrue(max > 80 && max <= 82.5f);
		assertTrue(min < -80 && min >= -82.5f);

		// A tap 50 units down is above the bar and is ignored: the hook keeps its rest length of
		// 20.
		game.tap(game.view.width / 2, 50 * game.view.yUnit);
		game.frame();
		assertEquals(20, hook.length, 0);

		game.tap(game.view.width / 2, 200 * game.view.yUnit);
		boolean stopped = false;
		// Runs while the length keeps growing and stops on the first frame it shrinks, when the
		// hook turns back; stopped records whether it caught something or its tip left the view to
		// the left, right or bottom first.
		for (float before = 0; hook.length >= before; ) {
			before = hook.length;
			game.frame();
			stopped |= hook.objID >= 0 || hook.xPosLine < 0 || hook.xPosLine > game.view.width
					|| hook.yPosLine > game.view.height;
		}
		assertTrue(stopped);
		// With nothing caught the hook must come back to its rest length.
		game.drawUntil(() -> hook.length == 20 && hook.objID < 0);
	}

	@Test
	public void caughtObjectRidesBackByItsWeightAndIsPaidOnce() {
		game.play();
		// Picks the object with the smallest yPos, the highest one on screen.
		MyObject target = game.objects()[0];
		for (MyObject object : game.objects())
			if (object.yPos < target.yPos)
				target = object;
		Hook hook = game.hook();
		game.throwAt(target);
		game.drawUntil(() -> hook.objID >= 0);
		MyObject caught = game.objects()[hook.objID];
		// The object hooked must be the one aimed at, not another in its path.
		assertEquals(target, caught);

		float length = hook.length;
		game.frame();
		// One frame reels in 2 × 2.75 less the object's gravity; an object of gravity 3, say,
		// comes back 5.5 − 3 = 2.5 a frame.
		assertEquals(length - (2 * 2.75f - caught.gravity), hook.length, 0.001f);

		int score = game.view.score;
		game.drawUntil(() -> !caught.isEnable());
		// When the object disappears its currentValue is added to the score and the hook lets go
		// (objID −1).
		assertEquals(score + caught.currentValue, game.view.score);
		assertEquals(-1, hook.objID);
		// Thirty more frames with no change prove the object is paid for only once.
		for (int i = 0; i < 30; i++)
			game.frame();
		assertEquals(score + caught.currentValue, game.view.score);
	}

	@Test
	public void clockCountsDownAndTheLevelEndsPassedOrFailed() {
		game.play();
		// play() leaves 61 seconds; the next two frames bring it to 60 without the clock being
		// moved.
		assertEquals(61, game.view.remainTime);
		game.frame();
		game.frame();
		assertEquals(60, game.view.remainTime);
		// seconds(1) moves currentTime back 1001 ms, so the frame sees more than a second gone and
		// takes one off.
		game.seconds(1);
		game.frame();
		assertEquals(59, game.view.remainTime);

		// Fifty-nine more seconds run the clock out with a score of 0, below the goal, so the
		// level fails.
		for (int i = 0; i < 59; i++) {
			game.seconds(1);
			game.frame();
		}
		assertTrue(game.view.levelEnd);
		assertFalse(game.view.passLevel);
		assertTrue(game.canvas.texts.contains("YOU DON'T ACCOMPLISH GOAL"));
		game.frame();
		// The end message stays up; gameOver is set only once 3 more seconds have passed.
		assertFalse(game.view.gameOver);
		game.seconds(3);
		game.frame();
		assertTrue(game.view.gameOver);
		// A failed level leads to game over, never to the next level.
		assertFalse(game.view.ready4NextLevel);
	}

	@Test
	public void levelWithNoObjectLeftEndsAndAPassOpensTheShop() {
		game.play();
		// A score of exactly the goal passes, and with every object disabled the level ends
		// without waiting for the clock.
		game.view.score = 780;
		for (MyObject object : game.objects())
			object.enable = false;
		game.frame();
		assertTrue(game.view.levelEnd);
		assertTrue(game.view.passLevel);
		assertTrue(game.canvas.texts.contains("YOU PASSED LEVEL 1"));

		// Three seconds after a pass the game thread asks for ShopActivity, passing level and
		// score as extras.
		game.seconds(3);
		game.frame();
		assertTrue(game.view.ready4NextLevel);
		Intent shop = game.shopRequest();
		assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals(1, shop.getIntExtra("level", 0));
		assertEquals(780, shop.getIntExtra("score", 0));
	}


	@Test
	public void mineBlowsUpTheCaughtObject() throws InterruptedException {
		game.play();
		MyObject stone = null;
		for (MyObject object : game.objects())
			if (object instanceof Stone)
				stone = object;
		// Far enough that the throw animation ends before the stone is reeled in.
		game.placeBelowMiner(stone, 100);
		// Two mines, so using one leaves one and the icons shift.
		game.view.numberOfMine = 2;
		Hook hook = game.hook();
		game.throwAt(stone);
		game.drawUntil(() -> hook.objID >= 0);

		// With two mines the last icon sits 86 units right of center; the tap must come back while
		// frames keep being drawn, then one mine is gone and the stone is destroyed, not caught,
		// and the hook is free.
		assertTrue(tapMinesWhileDrawing(86));
		assertEquals(1, game.view.numberOfMine);
		assertFalse(stone.isEnable());
		assertFalse(stone.isCatched());
		assertEquals(-1, hook.objID);

		// With the hook swinging empty, a tap on the one mine left comes back and uses none.
		game.drawUntil(() -> !(boolean) GameHost.get(game.view, "isThrowingHook"));
		// With one mine the last icon sits at 62 units, 24 units left of where it was with two.
		assertTrue(tapMinesWhileDrawing(62));
		assertEquals(1, game.view.numberOfMine);
	}

	/**
	 * Taps the last mine icon, the given number of units right of center, on a thread of its own
	 * while frames are drawn at the device's pace, and tells whether the tap came back in 3 s.
	 */
	private boolean tapMinesWhileDrawing(float units) throws InterruptedException {
		// The painter draws every 25 ms until the tap returns or 3 s have passed.
		AtomicBoolean drawing = new AtomicBoolean(true);
		Thread painter = new Thread(() -> {
			while (drawing.get()) {
				game.frame();
				GameHost.pause(25);
			}
		});
		Thread tap = new Thread(() -> game.tap(game.view.width / 2 + units * game.view.xUnit, 30 * game.view.yUnit));
		// As a daemon, a tap still blocked after the timeout cannot keep the JVM running.
		tap.setDaemon(true);
		painter.start();
		tap.start();
		tap.join(3000);
		drawing.set(false);
		// Joining the painter before returning keeps its frames from overlapping the frames the
		// test draws next.
		painter.join();
		return !tap.isAlive();
	}

	private Bag bag(int flag, int content) {
		Bag bag;
		// A new Bag's content can differ from one build to the next, so bags are built until one
		// has the wanted content.
		do
			bag = new Bag(0, 0, game.view, flag);
		while (bag.content != content);
		bag.initComponent();
		return bag;
	}

	/**
	 * Puts the object in the given slot of the level's objects, 60 units below the miner, throws
	 * at it and waits until the hook holds that slot.
	 */
	private void hookObject(int index, MyObject object) {
		game.objects()[index] = object;
		game.placeBelowMiner(object, 60);
		game.throwAt(object);
		game.drawUntil(() -> game.hook().objID == index);
	}

	@Test
	public void bagsGiveMinesUpToFiveStrengthOrMoney() {
		game.play();
		// A bag without the lucky flag carries one mine.
		assertEquals(1, bag(0, Bag.CONTENT_MINE).numberOfMine);
		Bag mines = bag(MyUtil.FLAG_LUCKY, Bag.CONTENT_MINE);
		// Starting from 4, the lucky mine bag brings the count to 5 and pays no money.
		game.view.numberOfMine = 4;
		hookObject(0, mines);
		game.drawUntil(() -> !mines.isEnable());
		assertEquals(5, game.view.numberOfMine);
		assertEquals(0, game.view.score);

		Bag strength = bag(0, Bag.CONTENT_STRENGTH);
		hookObject(1, strength);
		game.drawUntil(() -> !strength.isEnable());
		assertEquals(0, game.view.score);

		// With strength the miner reels one unit a frame faster.
		Hook hook = game.hook();
		Bag money = bag(MyUtil.FLAG_LUCKY, Bag.CONTENT_VALUE);
		hookObject(2, money);
		float length = hook.length;
		game.frame();
		// Strength adds 1 to the frame's reel: 2 × 2.75 − gravity + 1.
		assertEquals(length - (2 * 2.75f - money.gravity + 1), hook.length, 0.001f);
		// The money is counted while isAddingMoney holds, then the bag disappears.
		game.drawUntil(() -> game.view.isAddingMoney);
		game.drawUntil(() -> !money.isEnable());
		// A lucky money bag is worth from 700 up to but not including 800, and that is all the
		// score gets.
		assertTrue(money.currentValue >= 700 && money.currentValue < 800);
		assertEquals(money.currentValue, game.view.score);
	}

	@Test
	public void dynamiteBlowsUpEverythingInRangeAndSetsOffOtherDynamite() {
		// Level 9 must hold at least two Dynamite objects; the first two found are used.
		game.view.setLevel(9, 0);
		game.play();
		MyObject[] objects = game.objects();
		List<MyObject> dynamite = new ArrayList<>();
		for (MyObject object : objects)
			if (object instanceof Dynamite)
				dynamite.add(object);
		MyObject first = dynamite.get(0), second = dynamite.get(1);
		game.placeBelowMiner(first, 30);
		// The second dynamite stands 80 units across and 60 down from the first.
		second.setPosition(first.xPos + 80 * game.view.xUnit, first.yPos + 60 * game.view.yUnit);
		game.throwAt(first);

		// Positions are copied before each frame, so when the loop ends they hold where every
		// object stood on the frame the dynamite went off; the loop fails after 100 frames.
		float[] x = new float[objects.length], y = new float[objects.length];
		for (int frame = 0; first.isEnable(); frame++) {
			assertTrue(frame < 100);
			for (int i = 0; i < objects.length; i++) {
				x[i] = objects[i].xPos;
				y[i] = objects[i].yPos;
			}
			game.frame();
		}
		// The second dynamite went off as well.
		assertFalse(second.isEnable());
		// An object is blown up exactly when it stood in range of dynamite that went off.
		float rangeX = Dynamite.EXPLOSION_RANGE * game.view.xUnit, rangeY = Dynamite.EXPLOSION_RANGE * game.view.yUnit;
		int firstIndex = Arrays.asList(objects).indexOf(first);
		boolean chained = false;
		for (int i = 0; i < objects.length; i++) {
			boolean inRange = false;
			for (int j = 0; j < objects.length; j++)
				if (objects[j] instanceof Dynamite && !objects[j].isEnable() && Math.abs(x[i] - x[j]) < rangeX
						&& Math.abs(y[i] - y[j]) < rangeY)
					inRange = true;
			assertEquals("object " + i, inRange, !objects[i].isEnable());
			// chained is set by an object outside the first dynamite's range that still blew up,
			// which only the second dynamite's blast can explain.
			chained |= inRange && (Math.abs(x[i] - x[firstIndex]) >= rangeX || Math.abs(y[i] - y[firstIndex]) >= rangeY);
		}
		assertTrue(chained);
	}

	@Test
	public void pigsWalkBetweenTheirBoundsAndADiamondPigIsWorthMore() {
		// Level 5 holds three pigs, each carrying a diamond.
		game.view.setLevel(5, 0);
		game.play();
		List<Pig> pigs = new ArrayList<>();
		for (MyObject object : game.objects())
			if (object instanceof Pig)
				pigs.add((Pig) object);
		assertEquals(3, pigs.size());
		// Each frame a pig walks 1.5 units; a frame that ends on its xLeft or xRight bound counts
		// as a turn instead, since the step there can be cut short.
		float step = 1.5f * game.view.xUnit;
		int turns = 0;
		for (int frame = 0; frame < 300; frame++) {
			float[] before = new float[pigs.size()];
			for (int i = 0; i < before.length; i++)
				before[i] = pigs.get(i).xPos;
			game.frame();
			for (int i = 0; i < before.length; i++) {
				Pig pig = pigs.get(i);
				float left = GameHost.get(pig, "xLeft"), right = GameHost.get(pig, "xRight");
				assertTrue(pig.xPos >= left && pig.xPos <= right);
				if (pig.xPos == left || pig.xPos == right)
					turns++;
				else
					assertEquals(step, Math.abs(pig.xPos - before[i]), 0.001f);
			}
		}
		// In 300 frames the three pigs turn at least three times between them.
		assertTrue(turns >= 3);
		for (Pig pig : pigs) {
			assertTrue(pig.isCarryDiamond);
			assertEquals(602, pig.currentValue);
			Sprite sprite = GameHost.get(pig, "mySprite");
			// The sprite's reported right and bottom edges agree with its dest rectangle to within
			// one pixel.
			assertEquals(sprite.dest.right, sprite.getXPosRight(), 1);
			assertEquals(sprite.dest.bottom, sprite.getYPosBottom(), 1);
		}
	}

	@Test
	public void diamondBonusDoublesDiamondsAndDiamondPigs() {
		// The bonus flag is given with the level, so the objects built for it already carry the
		// raised values; level 7 holds eight diamonds.
		game.view.setLevel(7, MyUtil.FLAG_INCREASE_VALUE_DIAMOND);
		int diamonds = 0;
		for (MyObject object : game.objects()) {
			if (object instanceof Diamond) {
				assertEquals(1200, object.currentValue);
				diamonds++;
			} else if (object instanceof Pig) {
				// A diamond pig's 602 doubled is 1204.
				assertEquals(1204, object.currentValue);
			}
		}
		assertEquals(8, diamonds);
	}

	@Test
	public void backPausesTheGameUntilCancelAndOkEndsIt() {
		game.play();
		game.frame();
		// The back key shows the exit dialog and pauses the game.
		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(game.activity.getString(R.string.exit_game_dialog_message), shadowOf(dialog).getMessage());
		assertTrue(game.view.pauseGame);
		int time = game.view.remainTime;
		float angle = game.hook().angle;
		// While paused, a second on the clock and a frame change neither the time left nor the
		// hook's angle.
		game.seconds(1);
		game.frame();
		assertEquals(time, game.view.remainTime);
		assertEquals(angle, game.hook().angle, 0);

		// Cancel resumes the game; idle runs the main looper so the click takes effect, and the
		// second that passed is then counted.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		game.frame();
		assertFalse(game.view.pauseGame);
		assertEquals(time - 1, game.view.remainTime);

		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// OK ends the game, and the name dialog follows from the game thread.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.view.gameOver);
		game.awaitNameDialog();
	}

	@Test
	public void destroyedGameEndsItsThreadAndAsksForNoName() throws InterruptedException {
		// The activity goes through pause, stop and destroy without quitGame; its static game
		// thread must still end within 10 s and no dialog may appear.
		game.controller.pause().stop().destroy();
		Thread thread = GameHost.get(null, GameActivity.class, "thread");
		thread.join(10000);
		assertFalse(thread.isAlive());
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void goalsAddUpFromLevelToLevel() {
		game.play();
		assertEquals(780, game.view.goal);
		// passToShop ends the level with 900, lets 3 s pass, hides the surface and returns the
		// shop request; the result handed back carries the score and no bonus flags.
		Intent shop = game.passToShop(900);
		shadowOf(game.activity).receiveResult(shop, Activity.RESULT_OK,
				new Intent().putExtra("score", 900).putExtra("flag", 0));
		// The second level starts with its goal raised by 600 to 1380, its number 2 drawn, and the
		// score carried over.
		GameHost.await(() -> game.view.level == 1 && game.view.levelStart);
		assertEquals(780 + 600, game.view.goal);
		game.play();
		assertTrue(game.canvas.texts.contains("2"));
		assertEquals(900, game.view.score);
	}
}
