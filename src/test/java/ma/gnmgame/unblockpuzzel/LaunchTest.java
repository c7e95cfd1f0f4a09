/*
 * Checks that the launcher path finishes loading the images and hands over to MainActivity with
 * the music playing. It also checks that the game view's draw thread lives only between
 * surfaceCreated and surfaceDestroyed.
 */
package ma.gnmgame.unblockpuzzel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherLoadsEverythingThenTheGameRunsItsLifecycle() throws Exception {
		// launch polls up to 600 times at 50 ms each, so null here means the loader thread started
		// nothing within about 30 seconds.
		Intent next = GameDriver.launch();
		assertNotNull("LoadingScreen started nothing", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(100, LoadingScreen.imageloadingvalue);
		assertNotNull(ImageBox.quit);
		assertNotNull(ImageBox.lbutton[0]);

		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, next).setup();
		assertTrue(MainActivity.mPlayer.isPlaying());
		// The rest of the lifecycle runs too, so pause, stop or destroy throwing after a full load
		// fails the test.
		game.pause().stop().destroy();
	}

	@Test
	public void theDrawThreadRunsFromSurfaceCreatedUntilSurfaceDestroyed() throws Exception {
		GameDriver game = new GameDriver();
		game.view.surfaceCreated(game.view.getHolder());
		Thread thread = game.view.mt;
		assertTrue(thread.isAlive());
		assertSame(game.view.getHolder(), MainGameView.mSurfaceHolder);
		game.view.surfaceDestroyed(game.view.getHolder());
		// The thread must already be dead when surfaceDestroyed returns, not merely told to stop.
		assertFalse(thread.isAlive());
	}
}
