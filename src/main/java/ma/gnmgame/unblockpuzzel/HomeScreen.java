/*
 * Draws the home screen and handles its taps. homepagedraw paints the background, a centred play
 * button that shows its pressed image while held, a title that slides back and forth, a more-apps
 * button, and icons for the music and sound settings. hometouch rebuilds the four hit areas from
 * the screen size, marks the button under a press and acts on the release. Play starts level
 * selection through isleveldesign, more-apps opens MainActivity.defaultUrl, and the other two
 * toggle soundoff2 and soundoff.
 */
package ma.gnmgame.unblockpuzzel;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class HomeScreen
{
	/**
	 * Current x of the title image; it starts at the scaled 100 and swings between about 60 and
	 * 130.
	 */
	private int xmove=(int)Splash_scale.w_f(100f);
	boolean ruPlayClick = false, ruMoreClick = false,
			ruSoundClick = false, ruMusicClick = false;
	 int  upxside, upyside;
	static Rect play, moreapp, sound, music;
	private int  downxside, downyside;
	static boolean hmtouch=true;	

	public void homepagedraw(Canvas canv) {
		
		 canv.drawBitmap(ImageBox.homebg, 0,0,MainActivity.clear);
		if (!ruPlayClick) {
				canv.drawBitmap(ImageBox.play, MainGameView.screenW/2f-ImageBox.play.getWidth()/2, MainGameView.screenH/2f-ImageBox.play.getHeight()/2, MainActivity.clear);
		} else {
				canv.drawBitmap(ImageBox.play1, MainGameView.screenW/2f-ImageBox.play1.getWidth()/2, MainGameView.screenH/2f-ImageBox.play1.getHeight()/2, MainActivity.clear);
		}

		// The title moves 2 pixels per frame, so its speed follows the draw rate. Reaching a limit
		// flips nameback, and the other block then moves the title back in the same frame.
		if(!nameback){
			if ( xmove<Splash_scale.w_f(130f)) {
				xmove+=2;
			}
			else{
				nameback=true;
			}					
		}
		if(nameback){
			if ( xmove>Splash_scale.w_f(60f)) {
				xmove-=2;
			}
			else{
				nameback=false;
			}					
		}

		// The music and sound icons are drawn at their own size at the corner of their area, but
		// the more-apps bitmap is stretched to fill this rectangle.
		moreapp = new Rect((int) (MainGameView.screenW * .21f),
				(int) (MainGameView.screenH * .82f),
				(int) (MainGameView.screenW * .35f),
				(int) (MainGameView.screenH * .90999997f));
		canv.drawBitmap(ImageBox.name,xmove,Splash_scale.h_f(160f), MainActivity.clear);
		canv.drawBitmap(ImageBox.moreapp, new Rect(0, 0,
				ImageBox.moreapp.getWidth(), ImageBox.moreapp.getHeight()),
				moreapp, MainActivity.clear);

		if (MainGameView.soundoff2) {
			canv.drawBitmap(ImageBox.musicoff1,
					(int) (MainGameView.screenW * .45f),
					(int) (MainGameView.screenH * .82f), MainActivity.clear);
		} else {
			canv.drawBitmap(ImageBox.musicon1,
					(int) (MainGameView.screenW * .45f),
					(int) (MainGameView.screenH * .82f), MainActivity.clear);
		}
		if (MainGameView.soundoff) {

			canv.drawBitmap(ImageBox.soundoff1,
					(int) (MainGameView.screenW * .7f),
					(int) (MainGameView.screenH * .82f), MainActivity.clear);
		} else {
			canv.drawBitmap(ImageBox.soundon1,
					(int) (MainGameView.screenW * .7f),
					(int) (MainGameView.screenH * .82f), MainActivity.clear);
		}

	}
	/**
	 * Direction of the title slide: false moves right, true moves left.
	 */
	private boolean nameback=false;
	public boolean hometouch(MotionEvent e) {

		// The play area matches where homepagedraw centres the bitmap; width/2 is integer
		// division, so a 301-pixel image reaches 150 pixels either side.
		play = new Rect(
				(int) (MainGameView.screenW / 2f - ImageBox.play.getWidth() / 2),
				(int) (MainGameView.screenH / 2f - ImageBox.play.getHeight() / 2),
				(int) (MainGameView.screenW / 2f + ImageBox.play.getWidth() / 2),
				(int) (MainGameView.screenH / 2f + ImageBox.play.getHeight() / 2));

		moreapp = new Rect((int) (MainGameView.screenW * .21f),
				(int) (MainGameView.screenH * .82f),
				(int) (MainGameView.screenW * .35f),
				(int) (MainGameView.screenH * .90999997f));
		// On a 1080×1920 screen music covers x 486–637 and y 1574–1747, beside sound, which starts
		// at x 756.
		music = new Rect((int) (MainGameView.screenW * .45f),
				(int) (MainGameView.screenH * .82f),
				(int) (MainGameView.screenW * .59f),
				(int) (MainGameView.screenH * .90999997f));
		sound = new Rect((int) (MainGameView.screenW * .7f),
				(int) (MainGameView.screenH * .82f),
				(int) (MainGameView.screenW * .84f),
				(int) (MainGameView.screenH * .90999997f));

		// While the static hmtouch is false every event is ignored, though true is still returned.
		if (hmtouch) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				downxside = (int) e.getX();
				downyside = (int) e.getY();

				if (play.contains(downxside, downyside)) {
					ruPlayClick = true;
				} else if (moreapp.contains(downxside, downyside)) {
					ruMoreClick = true;
				} else if (music.contains(downxside, downyside)) {
					ruMusicClick = true;
				} else if (sound.contains(downxside, downyside)) {
					ruSoundClick = true;
				}
			}

			if (e.getAction() == MotionEvent.ACTION_UP) {
				upxside = (int) e.getX();
				upyside = (int) e.getY();

				if (ruPlayClick) {
					ruPlayClick = false;
				} else if (ruMoreClick) {
					ruMoreClick = false;
				} else if (ruMusicClick) {
					ruMusicClick = false;
				} else if (ruSoundClick) {
					ruSoundClick = false;
				}				

				if (play.contains(upxside, upyside)) {
					if (!MainGameView.soundoff) {
						SoundPage.stopSound(52);
						SoundPage.playSound(52);
					}	
					MainGameView.ruhomeclick=false;
					MainGameView.isleveldesign=true;					
				}

				else if (moreapp.contains(upxside, upyside)) {
					if (!MainGameView.soundoff) {
						SoundPage.stopSound(52);
						SoundPage.playSound(52);
					}
					Intent in = new Intent(Intent.ACTION_VIEW,
							Uri.parse(MainActivity.defaultUrl));
					MainGameView.ctx.startActivity(in);

				} else if (music.contains(upxside, upyside)) {
					if (!MainGameView.soundoff) {
						SoundPage.stopSound(52);
						SoundPage.playSound(52);
					}
					if (MainGameView.soundoff2) {
						MainGameView.soundoff2 = false;
						// mPlayer is only started or paused when its state differs; if it is null,
						// only the flag flips.
						if (MainActivity.mPlayer != null && !MainActivity.mPlayer.isPlaying()) {
							MainActivity.mPlayer.start();
						}						
					} else {
						if (MainActivity.mPlayer != null && MainActivity.mPlayer.isPlaying()) {
							MainActivity.mPlayer.pause();
						}						
						MainGameView.soundoff2 = true;
					}
				} else if (sound.contains(upxside, upyside)) {
					if (MainGameView.soundoff) {

						MainGameView.soundoff = false;
					} else {

						MainGameView.soundoff = true;
					}
					// The click plays after the toggle, so it is heard only when sound is turned
					// on.
					if (!MainGameView.soundoff) {
						SoundPage.stopSound(52);
						SoundPage.playSound(52);
					}
				}
			}
		}
		return true;
	}
}
