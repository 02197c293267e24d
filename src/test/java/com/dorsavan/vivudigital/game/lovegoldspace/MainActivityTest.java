/*
 * Checks the main menu: the music plays once it opens, each button opens its screen or dialog,
 * Exit and the back key ask before closing, the sound check box switches both the music and
 * MainActivity.sound_setting, and the volume keys are taken on every screen. Statics are reset
 * before each test and Robolectric's MediaPlayer is told about every clip, so the menu music can
 * really play.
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
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity menu;

	@Before
	public void start() {
		GameHost.resetStatics();
		// Robolectric's MediaPlayer plays any clip that it is told about.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		menu = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * Runs the main looper after the click so work the click posts is done before the test checks.
	 */
	private void click(String word) {
		GameHost.withText(menu, word).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * True means the activity handled the key.
	 */
	private static boolean backKey(Activity activity) {
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void menuOpensAndTheMusicPlays() {
		CheckBox soundOff = menu.findViewById(R.id.setting_sound_box);
		// The box is unchecked at first, so sound is on.
		assertFalse(soundOff.isChecked());
		assertTrue(menu.backGroundSound.isPlaying());
	}

	@Test
	public void newGameStartsTheGame() {
		click("New game");
		assertEquals(GameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// Starting a game releases the menu music and clears its field.
		assertNull(menu.backGroundSound);
	}

	@Test
	public void highScoreOpensTheList() {
		click("High score");
		assertEquals(HighScoreActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void infoShowsTheAboutDialog() {
		click("Info");
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals(menu.getString(R.string.message_title), shadowOf(about).getTitle());
		assertEquals(menu.getString(R.string.message_about), shadowOf(about).getMessage());
	}

	@Test
	public void exitAndBackAskBeforeClosing() {
		click("Exit");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(menu.getString(R.string.exit_app_dialog_message), shadowOf(dialog).getMessage());
		// Cancel closes the dialog and leaves the menu open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		// Back is handled and shows the same question; OK then finishes the menu.
		assertTrue(backKey(menu));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(menu.getString(R.string.exit_app_dialog_message), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void soundBoxPausesAndResumesTheMusic() {
		CheckBox soundOff = menu.findViewById(R.id.setting_sound_box);
		// Checking the box turns sound_setting off and pauses the music; unchecking turns both
		// back on.
		soundOff.performClick();
		assertFalse(MainActivity.sound_setting);
		assertFalse(menu.backGroundSound.isPlaying());
		soundOff.performClick();
		assertTrue(MainActivity.sound_setting);
		assertTrue(menu.backGroundSound.isPlaying());
	}

	@Test
	public void volumeKeysAreTakenOnEveryScreen() throws InterruptedException {
		// The shop is opened with a score extra, as the game sends it.
		Intent shopping = new Intent().putExtra("score", 100);
		Activity[] screens = { menu, Robolectric.setupActivity(HighScoreActivity.class),
				Robolectric.buildActivity(ShopActivity.class, shopping).setup().get(), null };
		// The game screen needs a GameHost, closed at the end so its thread ends.
		GameHost game = new GameHost();
		screens[3] = game.activity;
		for (Activity screen : screens)
			for (int key : new int[] { KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN })
				assertTrue(screen.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
		game.close();
	}
}
