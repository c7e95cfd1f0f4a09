package ma.gnmgame.unblockpuzzel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
		Intent next = GameDriver.launch();
		assertNotNull("LoadingScreen started nothing", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(100, LoadingScreen.imageloadingvalue);
		assertNotNull(ImageBox.quit);
		assertNotNull(ImageBox.lbutton[0]);

		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, next).setup();
		assertTrue(MainActivity.mPlayer.isPlaying());
		game.pause().stop().destroy();
	}
}
