/*
 * Draws the quit dialog over a dimmed screen and acts on finger releases over its three buttons,
 * whose areas are rebuilt from the screen size on each event. One button exits through
 * MainActivity.exit(), one closes the dialog and goes home by clearing ruexit and setting
 * ruhomeclick, and the middle one opens MainActivity.RateUrl. Presses and moves are ignored, and
 * onTouchEvent always returns false.
 */
package ma.gnmgame.unblockpuzzel;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class Dialog_out {

	int px, py;
	private Rect right, wrong, rateit;
	Paint paint;

	public Dialog_out() {

		paint = new Paint();
	}

	public void dialog_Canvas(Canvas canv) {
		paint.setColor(Color.BLACK);
		// Alpha 200 of 255 makes the black cover about 78% opaque, so the game stays faintly
		// visible.
		paint.setAlpha(200);
		canv.drawRect(0, 0, MainGameView.screenW, MainGameView.screenH, paint);
		canv.drawBitmap(ImageBox.quit,Splash_scale.w_f(70f), Splash_scale.h_f(225f),MainActivity.clear);
	}

	public boolean onTouchEvent(MotionEvent event) {

		right = new Rect((int) (MainGameView.screenW * .225f),
				(int) (MainGameView.screenH * .59f),
				(int) (MainGameView.screenW * .38f),
				(int) (MainGameView.screenH * .70000005f));
		wrong = new Rect((int) (MainGameView.screenW * .64f),
				(int) (MainGameView.screenH * .59f),
				(int) (MainGameView.screenW * .80499995f),
				(int) (MainGameView.screenH * .70000005f));

		rateit = new Rect((int) (MainGameView.screenW * .44f),
				(int) (MainGameView.screenH * .59f),
				(int) (MainGameView.screenW * .595f),
				(int) (MainGameView.screenH * .70000005f));

		if (event.getAction() == MotionEvent.ACTION_UP) {
			px = (int) event.getX();
			py = (int) event.getY();

			if (right.contains(px, py)) {
				if (!MainGameView.soundoff) {
					SoundPage.stopSound(52);
					SoundPage.playSound(52);
				}

				MainGameView.ruexit = false;
				// MainGameView.ctx must be a MainActivity here, or the cast throws
				// ClassCastException.
				MainActivity main = (MainActivity) MainGameView.ctx;
				main.exit();

			} else if (wrong.contains(px, py)) {
				if (!MainGameView.soundoff) {
					SoundPage.stopSound(52);
					SoundPage.playSound(52);
				}

				MainGameView.ruexit = false;
				MainGameView.ruhomeclick = true;
			}

			else if (rateit.contains(px, py)) {
				if (!MainGameView.soundoff) {
					SoundPage.stopSound(52);
					SoundPage.playSound(52);
				}
				Intent in = new Intent(Intent.ACTION_VIEW,
						Uri.parse(MainActivity.RateUrl));
				// If no installed app can handle the URL, startActivity throws
				// ActivityNotFoundException.
				MainGameView.ctx.startActivity(in);
			}
		}

		return false;
	}
}
