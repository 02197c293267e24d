package com.dorsavan.vivudigital.game.lovegoldspace;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * A sound clip from res/raw played through MediaPlayer. It stays quiet while
 * MainActivity.sound_setting is off, and does nothing once released or when the clip could not be
 * loaded.
 */
public class Sound {
	private MediaPlayer player;

	public Sound(Context context, int rawId) {
		// MediaPlayer.create returns null when the clip cannot be prepared.
		player = MediaPlayer.create(context, rawId);
	}

	public synchronized void play() {
		start(false);
	}

	public synchronized void loop() {
		start(true);
	}

	private void start(boolean looping) {
		if (player != null && MainActivity.sound_setting) {
			player.setLooping(looping);
			player.start();
		}
	}

	/**
	 * Rewinds the clip, so the next play starts it from the beginning.
	 */
	public synchronized void stop() {
		if (player != null) {
			if (player.isPlaying())
				player.pause();
			player.seekTo(0);
		}
	}

	/**
	 * Volume in percent, e.g. 50 plays the clip at half volume.
	 */
	public synchronized void setVolume(int volume) {
		if (player != null)
			player.setVolume(volume / 100f, volume / 100f);
	}

	public synchronized void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
