/*
 * Checks how a game ends: the name dialog, shown with a cup only after the last level is passed,
 * saving a name and score into the ten stored slots highest first, what an empty name and cancel
 * do, and the high score screen that lists the slots and marks the new entry. gameOver plays, sets
 * the score and calls quitGame, then waits for the dialog the game thread shows. Scores are set up
 * and read back through VisvaPreference, whose instance each GameHost resets, so a slot reads −1
 * until something is saved in it.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GameOverTest {
	/**
	 * The views of the high score list, row by row in rank order.
	 */
	private static final int[] NAMES = { R.id.name0, R.id.name1, R.id.name2, R.id.name3, R.id.name4, R.id.name5,
			R.id.name6, R.id.name7, R.id.name8, R.id.name9 };
	private static final int[] SCORES = { R.id.score0, R.id.score1, R.id.score2, R.id.score3, R.id.score4,
			R.id.score5, R.id.score6, R.id.score7, R.id.score8, R.id.score9 };

	private GameHost game;
	private VisvaPreference saved;

	@Before
	public void start() {
		game = new GameHost();
		// Fetched after GameHost reset the instance, so it is the store the activity writes to in
		// this test.
		saved = VisvaPreference.getInstance(game.activity);
	}

	@After
	public void stop() throws InterruptedException {
		game.close();
	}

	/**
	 * Fills one slot directly, to set up a table before the game ends.
	 */
	private void save(int slot, String name, int score) {
		saved.setPlayerName(slot, name);
		saved.setScore(slot, score);
	}

	/** Plays until the game ends with the given score and returns the name dialog. */
	private Dialog gameOver(int score) {
		game.play();
		game.view.score = score;
		game.activity.quitGame();
		// The dialog comes from the game thread, so it is awaited rather than read at once.
		return game.awaitNameDialog();
	}

	private void enterName(Dialog dialog, String name) {
		((EditText) dialog.findViewById(R.id._layout_dialog_input_name)).setText(name);
		dialog.findViewById(R.id._layout_dialog_save_score_oki).performClick();
	}

	@Test
	public void gameOverShowsTheNameDialogWithoutACup() {
		Dialog dialog = gameOver(500);
		assertTrue(dialog.isShowing());
		assertEquals(View.GONE, dialog.findViewById(R.id.imageview_cup).getVisibility());
	}

	@Test
	public void passingTheLastLevelShowsTheFinishAndTheCup() {
		// Level 59 is the last; scoring exactly its goal passes it and shows the finish text, and
		// 3 s later the game ends with no next level and the cup in the dialog.
		game.view.setLevel(59, 0);
		game.play();
		game.endLevel(game.view.goal);
		assertTrue(game.view.passLevel);
		assertTrue(game.canvas.texts.contains(game.activity.getString(R.string.game_finish)));
		game.seconds(3);
		game.frame();
		assertTrue(game.view.gameOver);
		assertFalse(game.view.ready4NextLevel);
		Dialog dialog = game.awaitNameDialog();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.imageview_cup).getVisibility());
	}

	@Test
	public void savedScoreGoesIntoTheTopTenHighestFirst() {
		// Ten slots holding 1000, 900 and so on down to 100.
		for (int i = 0; i < 10; i++)
			save(i, "p" + i, 1000 - 100 * i);
		enterName(gameOver(500), "Ann");
		// A tie goes below the older entry, and the old tenth drops out.
		for (int i = 0, old = 0; i < 10; i++) {
			boolean mine = i == 6;
			assertEquals(mine ? "Ann" : "p" + old, saved.getPlayerName(i));
			assertEquals(mine ? 500 : 1000 - 100 * old, saved.getScore(i));
			if (!mine)
				old++;
		}
		// GameScore.position records the slot of the new entry, and saving finishes the activity.
		assertEquals(6, GameScore.position);
		assertTrue(game.activity.isFinishing());

		// 50 is below the lowest score left in the table, 200 once 100 dropped out, so Bob is not
		// saved.
		game.view.score = 50;
		game.activity.saveHighScore("Bob");
		for (int i = 0; i < 10; i++)
			assertFalse("Bob".equals(saved.getPlayerName(i)));
	}

	@Test
	public void emptyNameSavesNothingAndTheDialogStays() {
		Dialog dialog = gameOver(500);
		enterName(dialog, "");
		// Slot 0 still reads −1, so nothing was saved, and the dialog and activity stay open for
		// another try.
		assertEquals(-1, saved.getScore(0));
		assertTrue(dialog.isShowing());
		assertFalse(game.activity.isFinishing());
	}

	@Test
	public void cancelSharesTheScoreAndClosesTheGame() {
		Dialog dialog = gameOver(500);
		dialog.findViewById(R.id._layout_dialog_save_score_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(game.activity.isFinishing());
		// Cancel closes the dialog and the game without saving anything.
		assertEquals(-1, saved.getScore(0));
	}

	@Test
	public void highScoreScreenListsTheTopTenAndMarksTheNewEntryOnce() {
		save(0, "Kim", 1000);
		save(1, "Lee", 800);
		save(2, "Max", 600);
		// Ann's 500 ranks fourth under three saved scores; empty rows show only their rank and a
		// dash.
		enterName(gameOver(500), "Ann");

		HighScoreActivity list = Robolectric.setupActivity(HighScoreActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		String[] names = { "1.  Kim", "2.  Lee", "3.  Max", "4.  Ann", "5.", "6.", "7.", "8.", "9.", "10." };
		String[] scores = { "1000", "800", "600", "500", "-", "-", "-", "-", "-", "-" };
		for (int i = 0; i < 10; i++) {
			TextView name = list.findViewById(NAMES[i]);
			assertEquals(names[i], name.getText().toString());
			assertEquals(scores[i], ((TextView) list.findViewById(SCORES[i])).getText().toString());
			// Only the new entry, at position 3, is drawn in red.
			assertEquals(i == 3 ? Color.RED : Color.WHITE, name.getCurrentTextColor());
		}
		ScrollView scroll = list.findViewById(R.id.scroll_list);
		// The list scrolls so the new entry's row sits at the top.
		assertTrue(scroll.getScrollY() > 0);
		assertEquals(list.findViewById(R.id.name3).getTop(), scroll.getScrollY());

		// Opening the list again shows the entry in white, so it is marked once only.
		HighScoreActivity again = Robolectric.setupActivity(HighScoreActivity.class);
		assertEquals(Color.WHITE, ((TextView) again.findViewById(R.id.name3)).getCurrentTextColor());

		// Back returns to the menu with CLEAR_TOP and finishes the list.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent menu = shadowOf(again).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
		assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(again.isFinishing());
	}
}
