/*
 * Shows the pause overlay image and turns taps on its home and resume buttons into changes to
 * MainGameView's static flags. backtouch rebuilds both hit areas from the current screen size on
 * every event, notes on a press which button was hit, and acts on the release. It returns true for
 * every event.
 */
package ma.gnmgame.unblockpuzzel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class Back_Page {
	private boolean rResumebtn,rhomebtn;
	boolean ruHomeClick = false, ruResumeClick = false;
	static Rect home, resume;
	int upx = 0, upy = 0;
	Paint paint;

	public Back_Page() {
		paint = new Paint();
	}

	public void drawbutton(Canvas canv) {
		paint.setColor(Color.BLACK);
		paint.setAlpha(200);
		canv.drawBitmap(ImageBox.paused, Splash_scale.w_f(47f), Splash_scale.h_f(225f),MainActivity.clear);
	}

	public boolean backtouch(final MotionEvent event) {

		// Hit areas are fractions of the screen: on a 1080×1920 screen home is (194, 1209, 383,
		// 1440) and resume starts at x 712.
		home = new Rect((int) (MainGameView.screenW * .18f),
				(int) (MainGameView.screenH * .63f),
				(int) (MainGameView.screenW * .35500002f),
				(int) (MainGameView.screenH * .75f));
		resume = new Rect((int) (MainGameView.screenW * .66f),
				(int) (MainGameView.screenH * .63f),
				(int) (MainGameView.screenW * .84000003f),
				(int) (MainGameView.screenH * .75f));

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			upx = (int) event.getX();
			upy = (int) event.getY();
			if (resume.contains(upx, upy)) {
				ruResumeClick = true;
				rResumebtn = true;
			} else if (home.contains(upx, upy)) {
				ruHomeClick = true;				
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			upx = (int) event.getX();
			upy = (int) event.getY();

			if (ruHomeClick) {
				ruHomeClick = false;
			} else if (ruResumeClick) {
				ruResumeClick = false;
			}
			if (resume.contains(upx, upy)) {
				// The pause screen closes when a press inside resume has set rResumebtn. A release
				// that finds it clear just sets it.
				if (rResumebtn) {
					rResumebtn = false;
					MainGameView.backclick = false;
					if (!MainGameView.soundoff) {
						SoundPage.stopSound(52);
						SoundPage.playSound(52);
					}					
				} else {
					rResumebtn = true;
				}
			} else if (home.contains(upx, upy)) {
				if (rhomebtn) {
					rhomebtn = false;
				} else {
					rhomebtn = true;
				}
				if (!MainGameView.soundoff) {
					SoundPage.stopSound(52);
					SoundPage.playSound(52);
				}
				MainGameView.resetGame=true;
				MainGameView.backclick=false;
				MainGameView.ruPlay=false;
				MainGameView.ruhomeclick=true;
			}
		}

		return true;

	}

}
