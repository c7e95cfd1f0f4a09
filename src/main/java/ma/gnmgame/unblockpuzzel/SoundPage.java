package ma.gnmgame.unblockpuzzel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPage {

	private static SoundPool mSoundPool;
	private static HashMap mSoundPoolMap;
	private static HashMap mStreamMap;
	private static AudioManager  mAudioManager;
	private static Context appContext;

	/**
	 * Must run before playSound or stopSound, since the static fields are null until then.
	 */
	@SuppressLint("UseSparseArrays") public static void initSounds(Context theContext) {
		appContext = theContext;

		// At most four sounds play at the same time.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap();
		mStreamMap = new HashMap();
		mAudioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
		
		// Only 51, 52 and 60 are mapped. Any other index given to playSound unboxes null and
		// throws NullPointerException.
		mSoundPoolMap.put(51, mSoundPool.load(appContext, R.raw.mainmusic, 1));
		mSoundPoolMap.put(52, mSoundPool.load(appContext, R.raw.clickbutton, 1));
		mSoundPoolMap.put(60, mSoundPool.load(appContext, R.raw.move, 1));
	}

	public static void playSound(int index) {
		int streamVolume=mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		if(!MainGameView.soundoff){ 
			mStreamMap.put(index, mSoundPool.play((Integer) mSoundPoolMap.get(index),streamVolume,streamVolume, 1, 0, 1.0f));
		}

	}

	/**
	 * Stops the stream that the last playSound of this index started, if there was one.
	 */
	public static void stopSound(int index) {
		if (mStreamMap.containsKey(index))
			mSoundPool.stop((Integer)mStreamMap.get(index));
	}

}
