/*
 * Hosts the game view and holds static state other classes read: the shared Paint, the font,
 * gameLevel, best values, audio and the music player. It restores progress from SharedPreferences
 * in onCreate and saves it on destroy or exit. It runs looping background music, shows a banner
 * and an interstitial ad, and sends the back key to MainGameView through its static screen flags.
 * onCreate sets ctxContext before Playing reads it, and builds the interstitial before onResume
 * uses it.
 */
package ma.gnmgame.unblockpuzzel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	AdRequest adRequest;
	MainGameView anim;

	/**
	 * Shared Paint with anti-aliasing and bitmap filtering, passed to each drawBitmap call in the
	 * screens.
	 */
	public static Paint clear = new Paint();
	Multitasking gthread;

	/**
	 * Count of unlocked levels: levels with zero-based index below this value are playable.
	 */
	static int gameLevel;
	public static int cid = 100;
	/**
	 * Per-level values saved under keys "0", "1" and so on, by level index.
	 */
	static int[] best =new int[100];
	public static boolean isPauseClick;
	public static AudioManager audio;
	public static Context ctxContext;
	public static String pid_game = "A27";
	public static Typeface levelCompletetext2;

	public static String RateUrl;

	public static String defaultUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en";

	private static InterstitialAd interstitial;
	/**
	 * Whether music was started since the last pause, so onResume starts it at most once per
	 * resume.
	 */
	boolean Music = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String app_package_name = getApplicationContext().getPackageName();
		RateUrl = "https://play.google.com/store/apps/details?id="+ app_package_name;

		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		setContentView(R.layout.activity_main);

		anim = new MainGameView(this, null);

		ctxContext = this;

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		clear.setAntiAlias(true);
		clear.setFilterBitmap(true);
		levelCompletetext2=Typeface.createFromAsset(MainActivity.this.getAssets(), "Gudea-Bold.ttf");

		getState();
		
		// mPlayer is static and can outlive an earlier activity, so any old player is released
		// before a new one is made.
		stopPlaying();
		Playing();

		showBannerAds();
		initFullAds();

	}

	@Override
	protected void onPause() {
		super.onPause();
		anim.shutdown();
		if (mPlayer != null && mPlayer.isPlaying()) {
			mPlayer.pause();
		}
		Music = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		anim.startup();
		// Requests a new interstitial on each resume if none is loaded, so one is ready for the
		// back-key exit.
		if (!interstitial.isLoaded()) {
			interstitial.loadAd(adRequest);
		}
		// soundoff2 is the music-off setting; when it is set, music stays paused.
		if((!MainGameView.soundoff2) && (!Music))
		{
			if (mPlayer != null && !mPlayer.isPlaying()) {
				mPlayer.start();
			}
			Music = true;
		}
	}
	
	public void getState() {

		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		if (settings.contains("currentLevel"))
			gameLevel = Integer.parseInt(settings.getString("currentLevel", null));

		// Each best entry is restored only if its key was saved.
		for (int i = 0; i <= best.length; i++)
			if (settings.contains("" + i))
				best[i] = Integer.parseInt(settings.getString("" + i, null));

	}

	public void saveState() {



		// Stores the larger of gameLevel and the current level as currentLevel; with gameLevel 12
		// and levelno 7 it saves "12" plus best[0] to best[6].
		if (gameLevel > MainGameView.levelno) {
			// Save the state
			SharedPreferences savedstate = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = savedstate.edit();
			editor.putString("currentLevel", String.valueOf(gameLevel));

			for (int i = 0; i <= MainGameView.levelno - 1; i++)
				editor.putString("" + i, String.valueOf(best[i]));

			editor.commit();
		} else {
			SharedPreferences savedstate = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = savedstate.edit();
			editor.putString("currentLevel", String.valueOf(MainGameView.levelno));

			for (int i = 0; i <= MainGameView.levelno - 1; i++)
				editor.putString("" + i, String.valueOf(best[i]));

			editor.commit();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Progress is written when the activity is destroyed, as well as in exit().
		saveState();

		if (anim != null) {
			anim.cleanUp();
		}

		anim = null;
		gthread = null;
		
	}

	public void exit() {
		saveState();
		try {
			System.exit(0);
			this.finalize();
		} catch (Throwable e) {
		}
		finish();
	}

	// Handle Back button key press
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back key, first press only: on the home screen it shows an interstitial and flags exit;
		// on level select it returns home; in play, before the level is done, it signals a back
		// click.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (MainGameView.ruhomeclick) {
				displayInterstitial();
				MainGameView.ruexit = true;
			} else if (MainGameView.isleveldesign) {

				MainGameView.isleveldesign = false;
				MainGameView.ruhomeclick = true;
			}else if (!MainGameView.rudone) {
				MainGameView.backclick = true;
				
			}

			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Volume keys adjust the music stream and show the system volume UI.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void showBannerAds() {
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * Shows the ad if ready; otherwise starts a fresh load so a later call can show it.
	 */
	public static void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}

	}

	private void initFullAds() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	private TelephonyManager mgr;
	private PhoneStateListener phoneStateListener;
	static MediaPlayer mPlayer;
	
	
	
	/**
	 * Stops and releases the player and clears the field, so Playing can create a new one.
	 */
	public static void stopPlaying() {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.reset();
			mPlayer.release();
			mPlayer = null;
		}
	}

	public static void Playing() {
		
		// MediaPlayer.create returns null on failure, so playback starts only when a player was
		// made.
		mPlayer = MediaPlayer.create(ctxContext, R.raw.mainmusic);
		if (mPlayer != null) {
			mPlayer.start();
			mPlayer.setLooping(true);
			mPlayer.setVolume(100, 100);
		}
	}
	
	
}
