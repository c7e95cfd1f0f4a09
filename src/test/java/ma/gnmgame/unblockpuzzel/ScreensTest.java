/*
 * Drives each screen with taps in the 480x800 layout units and with the back and volume keys. Each
 * test then checks what that control changed: the shared static game state, saved preferences,
 * started intents, the sound pool or the music player. Private static fields are read by
 * reflection, and a SoundPool shadow numbers the streams it plays so a test can tell which click
 * gets stopped. The exit test traps the process exit with a security manager that counts the call
 * and throws instead of exiting.
 */
package ma.gnmgame.unblockpuzzel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.view.KeyEvent;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Reads a static field by name, private ones included; get(null) works only because the field
	 * is static.
	 */
	static Object field(Class<?> owner, String name) throws Exception {
		Field f = owner.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	/**
	 * True once an interstitial has been loaded and not yet shown, since this InterstitialAd sets
	 * the flag in loadAd and clears it in show.
	 */
	static boolean adWaiting() throws Exception {
		return ((InterstitialAd) field(MainActivity.class, "interstitial")).isLoaded();
	}

	static void assertView(Intent intent, String url) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The data is compared as parsed Uri objects, so it must match url exactly as Uri.equals
		// sees it.
		assertEquals(Uri.parse(url), intent.getData());
	}

	@Test
	public void homePlayOpensLevelSelect() throws Exception {
		GameDriver game = new GameDriver();
		assertTrue(game.frame().contains(ImageBox.homebg));
		game.tap(240, 400);
		assertTrue(MainGameView.isleveldesign);
		// (240, 400) is the middle of the layout, where home's play control sits; level select
		// then draws homebg1.
		assertTrue(game.frame().contains(ImageBox.homebg1));
	}

	@Test
	public void homeMoreAppsOpensTheDeveloperPage() throws Exception {
		GameDriver game = new GameDriver();
		game.tap(134, 690);
		assertView(shadowOf(game.activity).getNextStartedActivity(), MainActivity.defaultUrl);
	}

	@Test
	public void homeMusicPausesAndResumesTheBackgroundMusic() throws Exception {
		GameDriver game = new GameDriver();
		game.tap(250, 690);
		assertFalse(MainActivity.mPlayer.isPlaying());
		// Both the player state and the drawn button image must follow each toggle.
		assertTrue(game.frame().contains(ImageBox.musicoff1));
		game.tap(250, 690);
		assertTrue(MainActivity.mPlayer.isPlaying());
		assertTrue(game.frame().contains(ImageBox.musicon1));
	}

	@Test
	public void withoutAMusicPlayerTheGamePausesResumesAndSwitchesMusic() throws Exception {
		// Making the music source throw IOException leaves MainActivity with a null mPlayer, so
		// pause, resume and the music toggle must run without it and still flip soundoff2.
		ShadowMediaPlayer.addException(GameDriver.MUSIC, new IOException());
		GameDriver game = new GameDriver();
		assertNull(MainActivity.mPlayer);
		game.controller.pause().resume();
		game.tap(250, 690);
		assertTrue(MainGameView.soundoff2);
		game.tap(250, 690);
		assertFalse(MainGameView.soundoff2);
	}

	/** Gives each played stream an id of its own and records the streams that are stopped. */
	@Implements(SoundPool.class)
	public static class StreamSoundPool extends ShadowSoundPool {
		/**
		 * Each play returns the next id, so right after a play this field holds that play's id.
		 */
		static int streams = 1000;
		static List<Integer> stopped = new ArrayList<Integer>();

		@Implementation
		@Override
		protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerId) {
			// The parent call still records the play, so wasResourcePlayed keeps working.
			super._play(soundId, left, right, priority, loop, rate, playerId);
			return ++streams;
		}

		@Implementation
		protected void stop(int streamId) {
			// Stopping only records the id and does nothing else with the stream.
			stopped.add(streamId);
		}
	}

	@Test
	@Config(shadows = StreamSoundPool.class)
	public void homeSoundSwitchesTheClickOffAndOn() throws Exception {
		GameDriver game = new GameDriver();
		ShadowSoundPool pool = shadowOf((SoundPool) field(SoundPage.class, "mSoundPool"));
		// The first tap on the sound button turns the click off, so opening level select then
		// plays nothing.
		game.tap(370, 690);
		pool.clearPlayed();
		game.tap(240, 400);
		assertFalse(pool.wasResourcePlayed(R.raw.clickbutton));
		game.key(KeyEvent.KEYCODE_BACK);
		// Back returns home, and a second tap on the sound button turns the click on again.
		game.tap(370, 690);
		pool.clearPlayed();
		game.tap(240, 400);
		assertTrue(pool.wasResourcePlayed(R.raw.clickbutton));
		// This is the stream id StreamSoundPool returned for the click just played.
		int click = StreamSoundPool.streams;
		game.key(KeyEvent.KEYCODE_BACK);
		game.tap(240, 400);
		// Playing the next click must stop the stream of the previous one.
		assertTrue(StreamSoundPool.stopped.contains(click));
	}

	@Test
	public void levelSelectArrowsWrapAndALockedLevelStartsNothing() throws Exception {
		GameDriver game = new GameDriver();
		game.tap(240, 400);
		game.frame();
		// The left arrow on page 0 wraps to page 11, the last of twelve pages, and the right arrow
		// on page 11 wraps back to 0.
		game.tap(97, 640);
		assertEquals(11, LevelDesign.flag);
		game.tap(381, 640);
		assertEquals(0, LevelDesign.flag);
		for (int page = 1; page <= 11; page++) {
			game.tap(381, 640);
			assertEquals(page, LevelDesign.flag);
		}
		game.tap(381, 640);
		assertEquals(0, LevelDesign.flag);
		// In a fresh start slot (1,3) is locked, so the tap must leave ruPlay false and level
		// select still showing.
		game.tapSlot(1, 3);
		assertFalse(MainGameView.ruPlay);
		assertTrue(MainGameView.isleveldesign);
	}

	@Test
	public void resetReloadsTheLevelAndZeroesTheMoves() throws Exception {
		GameDriver game = new GameDriver();
		game.openLevelOne();
		game.drag(2, 2, 2, 3);
		assertEquals(1, MainGameView.leftmove);
		// (449, 164) is the reset control in play.
		game.tap(449, 164);
		assertArrayEquals(GameDriver.level(1), GameDriver.board());
		assertEquals(0, MainGameView.leftmove);
	}

	@Test
	public void levelCompleteHomeStoresTheBestUnlocksTheNextLevelAndSaves() throws Exception {
		GameDriver game = new GameDriver();
		game.openLevelOne();
		int moves = game.win();
		// (132, 552) is the completion panel's home button.
		game.tap(132, 552);
		assertEquals(moves, MainActivity.best[0]);
		assertEquals(2, MainActivity.gameLevel);
		SharedPreferences saved = game.activity.getPreferences(Context.MODE_PRIVATE);
		// Progress is saved as strings in the activity's private preferences: currentLevel holds
		// the highest open level, and each best sits under its zero-based level index, so level
		// 1's best is under "0".
		assertEquals("2", saved.getString("currentLevel", null));
		assertEquals("" + moves, saved.getString("0", null));
		assertTrue(MainGameView.ruhomeclick);
		assertFalse(MainGameView.ruPlay);
	}

	@Test
	public void replayingAnOpenLevelKeepsTheLowerBestAndUnlocksNothingMore() throws Exception {
		GameDriver game = new GameDriver();
		// A best of 5 is seeded first; the 1-move win must replace it, since the lower count is
		// kept.
		MainActivity.best[0] = 5;
		game.openLevelOne();
		game.win();
		game.tap(132, 552);
		assertEquals(1, MainActivity.best[0]);
		game.openLevelOne();
		game.drag(2, 2, 2, 3);
		// Moving the car right and then all the way left wins in 2 moves, worse than the stored 1,
		// so best[0] must stay 1 and gameLevel must stay 2.
		game.drag(2, 3, 2, 0);
		game.frame();
		game.tap(132, 552);
		assertEquals(1, MainActivity.best[0]);
		assertEquals(2, MainActivity.gameLevel);
	}

	@Test
	public void levelCompleteNextLoadsTheNextLevelAndShowsAnAdAfterAnEvenOne() throws Exception {
		GameDriver game = new GameDriver();
		game.openLevelOne();
		int moves = game.win();
		// (362, 552) is the completion panel's next button.
		game.tap(362, 552);
		game.frame();
		assertEquals(moves, MainActivity.best[0]);
		// levelno counts from 1 while best counts from 0: after level 1, levelno is 2 and best[0]
		// holds level 1's moves.
		assertEquals(2, MainGameView.levelno);
		assertArrayEquals(GameDriver.level(2), GameDriver.board());
		assertTrue(adWaiting());
		game.win();
		game.tap(362, 552);
		// The ad loaded after level 1 is still waiting; Next after level 2 shows it, which clears
		// the flag.
		assertFalse(adWaiting());
		game.frame();
		assertArrayEquals(GameDriver.level(3), GameDriver.board());
	}

	@Test
	public void backInPlayPausesAndTheOverlayResumesOrGoesHome() throws Exception {
		GameDriver game = new GameDriver();
		game.openLevelOne();
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.frame().contains(ImageBox.paused));
		// On the pause overlay, (360, 552) resumes and (128, 552) goes home.
		game.tap(360, 552);
		assertFalse(MainGameView.backclick);
		game.key(KeyEvent.KEYCODE_BACK);
		game.tap(128, 552);
		assertTrue(MainGameView.ruhomeclick);
		assertFalse(MainGameView.ruPlay);
	}

	@Test
	public void backOnLevelSelectGoesHomeAndOnHomeAsksToExitWithAnAd() throws Exception {
		GameDriver game = new GameDriver();
		game.tap(240, 400);
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(MainGameView.ruhomeclick);
		assertFalse(MainGameView.isleveldesign);
		// Going home from level select loads an ad; Back on home then opens the quit dialog and
		// shows that ad, which clears isLoaded.
		assertTrue(adWaiting());
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.frame().contains(ImageBox.quit));
		assertFalse(adWaiting());
	}

	@Test
	public void exitDialogRatesReturnsHomeAndExitsAfterSaving() throws Exception {
		GameDriver game = new GameDriver();
		game.key(KeyEvent.KEYCODE_BACK);
		// On the exit dialog, (248, 516) is rate, (347, 516) is home and (145, 516) is exit.
		game.tap(248, 516);
		assertView(shadowOf(game.activity).getNextStartedActivity(), MainActivity.RateUrl);
		game.tap(347, 516);
		assertFalse(MainGameView.ruexit);
		assertTrue(MainGameView.ruhomeclick);
		game.key(KeyEvent.KEYCODE_BACK);
		final int[] exits = { 0 };
		SecurityManager before = System.getSecurityManager();
		// Every permission check passes, so installing the manager and the rest of the run are not
		// hindered, but each exit call is counted and throws, so the JVM running the tests keeps
		// going.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exits[0]++;
				throw new SecurityException("exit trapped");
			}
		});
		try {
			game.tap(145, 516);
		} finally {
			// The previous manager is put back even if the tap throws.
			System.setSecurityManager(before);
		}
		assertEquals(1, exits[0]);
		// currentLevel is still "1" because no level was won, and the saved value must be there
		// after the exit tap.
		assertEquals("1", game.activity.getPreferences(Context.MODE_PRIVATE).getString("currentLevel", null));
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void progressSurvivesARestart() throws Exception {
		GameDriver game = new GameDriver();
		game.openLevelOne();
		int moves = game.win();
		game.tap(132, 552);
		// The new GameDriver's constructor zeroes gameLevel and best, so the 2 and the best
		// checked next can only come from the saved preferences.
		game.controller.pause().stop().destroy();
		game = new GameDriver();
		assertEquals(2, MainActivity.gameLevel);
		assertEquals(moves, MainActivity.best[0]);
		game.tap(240, 400);
		// With gameLevel at 2, the first level-select page draws lbutton[0] exactly twice.
		assertEquals(2, Collections.frequency(game.frame(), ImageBox.lbutton[0]));
	}

	@Test
	public void volumeKeysChangeTheMusicVolume() throws Exception {
		GameDriver game = new GameDriver();
		AudioManager audio = (AudioManager) game.activity.getSystemService(Context.AUDIO_SERVICE);
		// The volume starts at a known 5; each key press moves it one step, up to 6 and then down
		// twice to 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		game.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		game.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
