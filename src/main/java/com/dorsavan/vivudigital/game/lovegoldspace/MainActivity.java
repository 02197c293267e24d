/*
 * Runs the start menu: buttons open the game or high-score screens, toggle sound, show an about
 * box or confirm exit, and a looping background track plays while the menu is visible. The track
 * is created on resume, and it is stopped and released on stop or before the game screen starts,
 * so at most one player exists at a time. The static sound_setting flag carries the on/off choice,
 * and playSound, stopSound and resumeSound check the player for null before touching it.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainActivity extends Activity {

	private CheckBox settingSound;
	public MediaPlayer backGroundSound;
	private Sound buttonClick;
	public static boolean sound_setting;
	/**
	 * nextInt(100) yields 0 to 99, so each delay is fixed at class load at some value from 150 to
	 * 249.
	 */
	public static final int SPARKLE_1_ANIMATION_DELAY_TIME =  MyUtil.RAND.nextInt(100) + 150; // 150 -> 250
	public static final int SPARKLE_2_ANIMATION_DELAY_TIME =  MyUtil.RAND.nextInt(100) + 150; // 150 -> 250
	public static MediaPlayer sound;
	public static final String UA_GOOGLE_ANALYTIC = "UA-00000000-0";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/* view code */
		MyUtil.checkLanguage(getBaseContext());
		setContentView(R.layout.main);

		/* enable sound effect */
		sound_setting = true;

		buttonClick = new Sound(this, R.raw.get_money);

		/* determine sound checkbox */
		settingSound = ((CheckBox) findViewById(R.id.setting_sound_box));

		// adView
		AdView adview = (AdView) findViewById(R.id.main_adView);
		// The ad view is optional in the layout; when it is present it is loaded and made visible.
		if (adview != null) {
			adview.loadAd(new AdRequest());
			adview.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the menu and recreates the player that onStop released.
		playSound();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		releaseSound();
		super.onStop();
	}

	public void newGame(View v) {
		if (buttonClick != null)
			buttonClick.play();
		Intent i = new Intent(this, GameActivity.class);
		// The menu music is released before the game screen starts so it does not keep playing
		// under it.
		releaseSound();
		startActivity(i);
	}

	public void setting(View v) {
		// A checked box means sound off, so the flag is the inverse of the box.
		sound_setting = !settingSound.isChecked();
		if (sound_setting)
			resumeSound();
		else
			stopSound();
	}

	public void onExit(View v) {
		this.showExitDialog();
	}

	public void highScore(View v) {
		if (buttonClick != null)
			buttonClick.play();
		Intent i = new Intent(this, HighScoreActivity.class);
		startActivity(i);
	}
	
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the back key cannot dismiss it and only the two buttons close it.
		builder.setMessage(R.string.exit_app_dialog_message).setCancelable(
				false).setPositiveButton(R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (buttonClick != null)
							buttonClick.play();
						finish();
					}
				}).setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (buttonClick != null)
							buttonClick.play();
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	private void showAbout() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle(getResources().getString(R.string.message_title));
		alertbox.setMessage(getResources().getString(R.string.message_about));
		alertbox.setNeutralButton(getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						if (buttonClick != null)
							buttonClick.play();
					}
				});
		alertbox.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back opens the exit confirmation instead of finishing, and the final return true
			// reports the key as handled.
			showExitDialog();
			break;
		case KeyEvent.KEYCODE_VOLUME_UP: {
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			// Volume keys change the volume with an audible tick and are consumed.
			audioManager.adjustVolume(AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_PLAY_SOUND);
			return true;
		}
		case KeyEvent.KEYCODE_VOLUME_DOWN: {
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			audioManager.adjustVolume(AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_PLAY_SOUND);
			return true;
		}
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
		
	public void onInfo(View v) {
		if (buttonClick != null)
			buttonClick.play();
		showAbout(); // show app info
	}
	
	private void releaseSound() {
		// stop precedes release; the field is nulled in every case so the next playSound creates a
		// fresh player.
		if(backGroundSound != null) {
			backGroundSound.stop();
			backGroundSound.release();
		}
		backGroundSound = null;
		System.gc();
	}
	
	private synchronized void playSound() {
		if(backGroundSound == null) {
			backGroundSound = MediaPlayer.create(this, R.raw.background_sound);
		}
		// The track restarts from the beginning only when it is not already playing. With sound
		// off it is started and then paused at once, which leaves a player for resumeSound to
		// start.
		if(backGroundSound != null) {
			if(!backGroundSound.isPlaying()) {
				backGroundSound.setLooping(true);
				backGroundSound.setVolume(0.5f, 0.5f);
				backGroundSound.seekTo(0);
				backGroundSound.start();
			}
			if(!sound_setting) {
				stopSound();
			}
			System.gc();
		}
	}
	
	/**
	 * pause rather than stop keeps the player prepared, so a later start in resumeSound works.
	 */
	private synchronized void stopSound() {
		if(backGroundSound != null) {
			backGroundSound.pause();
		}
	}
	
	private synchronized void resumeSound() {
		if(backGroundSound != null) {
			backGroundSound.start();
		}
	}
}
