/*
 * Checks ShopActivity as the game opens it after level 1: which items are offered, tapping and
 * buying one, Buy all, leaving by Next or by back, and how the bonuses bought reach the next
 * level. open plays through GameHost to get the game's real request intent, and reopen seeds
 * MyUtil.RAND just before building the shop, so items and prices come out as listed at the seeds
 * on every run.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ShopActivityTest {
	// With these seeds the shop offers: items 1, 3 and 6 (prices 855, 730, 443); all six (prices
	// 89, 106, 961, 459, 546, 752, 2913 in all); none at first, so item 6 (price 307).
	private static final long SOME = 37, ALL = 2036, NONE = 12;
	/**
	 * The six item views, in item order.
	 */
	private static final int[] ITEMS = { R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6 };

	private GameHost game;
	private Intent request;
	/**
	 * Kept so a test can take the shop through its lifecycle.
	 */
	private ActivityController<ShopActivity> controller;
	private ShopActivity shop;

	/** Passes the first level with the given score and opens the shop that the game asks for. */
	private void open(int score, long seed) {
		game = new GameHost();
		game.play();
		request = game.passToShop(score);
		reopen(seed);
	}

	private void reopen(long seed) {
		// The seed must be set right before the build, so the shop's random draws start from it.
		MyUtil.RAND.setSeed(seed);
		controller = Robolectric.buildActivity(ShopActivity.class, request).setup();
		shop = controller.get();
	}

	@After
	public void stop() throws InterruptedException {
		game.close();
	}

	private int visibility(int id) {
		return shop.findViewById(id).getVisibility();
	}

	private String text(int id) {
		return ((TextView) shop.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		shop.findViewById(id).performClick();
	}

	/**
	 * Taps Buy all, checks the confirmation it asks, presses OK and runs the main looper.
	 */
	private void buyAll() {
		click(R.id.btn_buyall);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(shop.getString(R.string.buy_all_item_text), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps Next and returns the face that the seller shows as the shop closes. */
	private int next() {
		GameHost.withText(shop, "Next").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The seller's face is read as the resource id its background was made from.
		return shadowOf(shop.findViewById(R.id.seller).getBackground()).getCreatedFromResId();
	}

	@Test
	public void showsTheScoreAndExactlyTheItemsOnSale() {
		open(800, SOME);
		assertEquals("800$", text(R.id.score));
		int[] shown = { View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE };
		ShopItem[] items = GameHost.get(shop, "item");
		for (int i = 0; i < ITEMS.length; i++) {
			assertEquals("item " + (i + 1), shown[i], visibility(ITEMS[i]));
			// An item is shown exactly when its effect is 0 or more.
			assertEquals(items[i].effect >= 0, shown[i] == View.VISIBLE);
		}
		assertEquals(View.GONE, visibility(R.id.description));
		assertEquals(View.GONE, visibility(R.id.btn_buy));
		// Here 800 falls short of the 2028 the three items cost together, while the NONE shop's
		// single 307 item leaves Buy all shown.
		assertEquals(View.GONE, visibility(R.id.btn_buyall));

		reopen(NONE);
		for (int i = 0; i < ITEMS.length; i++)
			assertEquals(i == 5 ? View.VISIBLE : View.GONE, visibility(ITEMS[i]));
		assertEquals(View.VISIBLE, visibility(R.id.btn_buyall));
	}

	@Test
	public void tappedItemShowsItsPriceAndBuyTakesIt() {
		open(800, SOME);
		// Item 3 at 730 is within 800: its description and price show with the Buy button; item 1
		// at 855 is not, so Buy is hidden.
		click(R.id.item3);
		assertEquals(shop.getString(R.string.description_lucky) + " -$730", text(R.id.description));
		assertEquals(View.VISIBLE, visibility(R.id.description));
		assertEquals(View.VISIBLE, visibility(R.id.btn_buy));
		click(R.id.item1);
		assertEquals(shop.getString(R.string.description_mine) + " -$855", text(R.id.description));
		assertEquals(View.GONE, visibility(R.id.btn_buy));

		click(R.id.item3);
		click(R.id.btn_buy);
		// 800 − 730 leaves 70; the bought item turns INVISIBLE, not GONE, and its bonus lands in
		// resultFlag.
		assertEquals("70$", text(R.id.score));
		assertEquals(View.INVISIBLE, visibility(R.id.item3));
		assertEquals(View.GONE, visibility(R.id.description));
		assertEquals(View.GONE, visibility(R.id.btn_buy));
		assertEquals(shop.getString(R.string.buy_items_success), ShadowToast.getTextOfLatestToast());
		assertEquals(MyUtil.FLAG_LUCKY, (int) GameHost.<Integer>get(shop, "resultFlag"));

		click(R.id.item6);
		assertEquals(View.VISIBLE, visibility(R.id.description));
		// The description hides itself after about 5 s: still shown at 4.9 s, gone by 5.1 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertEquals(View.VISIBLE, visibility(R.id.description));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(View.GONE, visibility(R.id.description));

		assertEquals(R.drawable.seller2, next());
	}

	@Test
	public void buyAllAsksThenBuysEveryShownItem() {
		// Lets the buy sound play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		open(2913, ALL);
		assertEquals(View.VISIBLE, visibility(R.id.btn_buyall));
		// The player leaves the app and comes back: Buy all still sounds.
		controller.pause().stop().restart().start().resume();
		buyAll();
		// The MediaPlayer inside the shop's Sound, read by reflection.
		MediaPlayer buySound = GameHost.get(GameHost.get(shop, "buySound"), "player");
		assertTrue(buySound.isPlaying());
		// 2913 spent of 2913 leaves 0, and every item is gone.
		assertEquals("0$", text(R.id.score));
		for (int id : ITEMS)
			assertEquals(View.INVISIBLE, visibility(id));
		assertEquals(View.GONE, visibility(R.id.btn_buyall));
	}

	@Test
	public void nextCarriesScoreAndBonusesIntoTheNextLevel() {
		open(3000, ALL);
		buyAll();
		assertEquals(R.drawable.seller2, next());
		assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
		Intent result = shadowOf(shop).getResultIntent();
		// 3000 − 2913 leaves 87 to carry into the next level.
		assertEquals(87, result.getIntExtra("score", 0));
		assertEquals(63, result.getIntExtra("flag", 0));
		assertTrue(shop.isFinishing());

		// The game takes the shop's result as the device would, then builds the next level with
		// the bonuses bought.
		shadowOf(game.activity).receiveResult(request, Activity.RESULT_OK, result);
		GameHost.await(() -> game.view.level == 1 && game.view.levelStart);
		assertEquals(87, game.view.score);
		// Ten seconds more than the 61 a level otherwise starts with.
		assertEquals(71, game.view.remainTime);
		assertEquals(1, game.view.numberOfMine);
		assertTrue(GameHost.<Boolean>get(game.view, "strength"));
		for (MyObject object : game.objects()) {
			if (object instanceof Stone)
				assertEquals(3 * object.defaultValue, object.currentValue);
			if (object instanceof Bag && ((Bag) object).content == Bag.CONTENT_VALUE)
				assertTrue(object.currentValue >= 700 && object.currentValue < 800);
			if (object instanceof Bag && ((Bag) object).content == Bag.CONTENT_MINE)
				assertEquals(2, ((Bag) object).numberOfMine);
		}
	}

	@Test
	public void backAsksThenReturnsToTheMenuAndEndsTheGame() {
		open(900, SOME);
		// Back asks first; OK returns to the menu with CLEAR_TOP and cancels the shop's result.
		shop.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(shop.getString(R.string.exit_game_dialog_message), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent menu = shadowOf(shop).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
		assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(shop).getResultCode());
		assertTrue(shop.isFinishing());

		// A canceled result ends the game.
		shadowOf(game.activity).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertTrue(game.view.gameOver);
	}
}
