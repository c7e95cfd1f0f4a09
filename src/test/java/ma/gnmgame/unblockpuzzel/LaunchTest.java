package ma.gnmgame.unblockpuzzel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherLoadsEverythingThenTheGameRunsItsLifecycle() throws Exception {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ma.gnmgame.unblockpuzzel/" + R.raw.mainmusic),
				new ShadowMediaPlayer.MediaInfo(1200, 0));
		LoadingScreen loading = Robolectric.buildActivity(LoadingScreen.class).setup().get();
		ShadowActivity shadow = shadowOf(loading);
		Intent next = null;
		for (int i = 0; i < 600 && next == null; i++) {
			Thread.sleep(50);
			next = shadow.getNextStartedActivity();
		}
		assertNotNull("LoadingScreen started nothing", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(loading.isFinishing());
		assertEquals(100, LoadingScreen.imageloadingvalue);
		assertNotNull(ImageBox.quit);
		assertNotNull(ImageBox.lbutton[0]);

		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, next).setup();
		assertTrue(MainActivity.mPlayer.isPlaying());
		game.pause().stop().destroy();
	}
}
