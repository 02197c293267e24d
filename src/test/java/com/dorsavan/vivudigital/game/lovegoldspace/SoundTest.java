/*
 * Robolectric tests of Sound, driving play, loop, stop, release and setVolume against a shadowed
 * MediaPlayer and checking the player afterwards. Each test builds a clip from shadow media info,
 * reads the wrapped MediaPlayer through GameHost.get, and toggles MainActivity.sound_setting to
 * gate playback. Statics are reset before every test so one test's setting cannot leak into the
 * next.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void soundOn() {
		GameHost.resetStatics();
	}

	private Sound clip() {
		// Media info of 1000 ms duration and 0 preparation delay lets the shadow player prepare at
		// once, so positions follow the looper clock.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return new Sound(context, R.raw.ticking_clock);
	}

	private static MediaPlayer player(Sound sound) {
		return GameHost.get(sound, "player");
	}

	@Test
	public void staysQuietWhileSoundIsOffAndLoopsWhenOn() {
		Sound sound = clip();
		MainActivity.sound_setting = false;
		sound.play();
		sound.loop();
		assertFalse(player(sound).isPlaying());

		MainActivity.sound_setting = true;
		sound.loop();
		assertTrue(player(sound).isPlaying());
		assertTrue(player(sound).isLooping());
	}

	@Test
	public void stopThenPlayStartsTheClipAgain() {
		Sound sound = clip();
		sound.play();
		// Idling 300 ms advances the clip to position 300, so the later 0 shows that stop rewinds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(300, player(sound).getCurrentPosition());
		sound.stop();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(player(sound).isPlaying());
		sound.play();
		assertTrue(player(sound).isPlaying());
		assertEquals(0, player(sound).getCurrentPosition());
	}

	@Test
	public void releasedOrMissingClipDoesNothing() {
		Sound sound = clip();
		sound.release();
		sound.release();
		sound.play();
		sound.stop();
		assertNull(player(sound));

		// With null media info, Sound ends up holding no player, and the calls below must tolerate
		// that.
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		Sound missing = new Sound(context, R.raw.explode);
		assertNull(player(missing));
		missing.setVolume(50);
		missing.loop();
		missing.stop();
		missing.release();
	}
}
