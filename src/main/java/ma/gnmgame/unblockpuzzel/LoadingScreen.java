/*
 * Full-screen splash activity that keeps the screen on, records the display size in static fields,
 * then builds ImageBox on a worker thread to load all images and sounds. When loading reports 100
 * it opens MainActivity and finishes itself.
 */
package ma.gnmgame.unblockpuzzel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class LoadingScreen extends Activity{
	static int screenW, screenH;
	/**
	 * Load progress written by ImageBox.Load: 0 while loading, 100 when done.
	 */
	protected static int imageloadingvalue = 0;

	     @Override
	     public void onCreate(final Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      requestWindowFeature(Window.FEATURE_NO_TITLE);
	      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
	          WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			setContentView(R.layout.splash);
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			screenW = metrics.widthPixels;
			screenH = metrics.heightPixels;
			imageloader();
	     }
	     
	     public void imageloader()
			{
				try
				{

					// Loading runs off the UI thread; the same worker thread also starts
					// MainActivity and finishes this one.
					Thread thread = new Thread(new Runnable()  {
						@Override
						public void run() {
							new ImageBox(getApplicationContext(), LoadingScreen.this);
							// Opens the game only after a completed load; the catch below covers
							// only creating and starting the thread, not an exception thrown
							// inside run.
							if(imageloadingvalue==100)
							{
								Intent intent = new Intent(LoadingScreen.this, MainActivity.class);
							    startActivity(intent);

							    finish();
							}

						}
					});
					thread.start();
				}
				catch (Exception e)
				{}

			}
}
