/*
 * Draws the in-game text: the best score for the current level and the remaining move count. One
 * method draws them as red centred numbers; the other draws a header of outlined Best, Moves and
 * Level labels with their values. Each method reconfigures its Paint objects on every call and
 * reads screen size, level number, best scores and moves from static fields of MainGameView and
 * MainActivity. Each outline comes from drawing the string twice, first with a black 3-pixel
 * stroke and then with a white fill on top.
 */
package ma.gnmgame.unblockpuzzel;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TextMessages {
	Paint paint1;
	Paint paint2;
	Paint paint3;

	public TextMessages() {
		paint1 = new Paint();
		paint2 = new Paint();
		paint3 = new Paint();

	}

	

	public void drawlevelandmovetext(Canvas c) {
		paint3.setTypeface(MainActivity.levelCompletetext2);
		paint3.setAntiAlias(true);
		paint3.setSubpixelText(true);
		paint3.setColor(MainGameView.ctx.getResources().getColor(R.color.red));

		paint3.setTextSize(MainGameView.screenW/16.0f);
		paint3.setTypeface(MainActivity.levelCompletetext2);
		paint3.setAntiAlias(true);
		paint3.setSubpixelText(true);

		// Subtracting half the measured width centres the number on x = 0.642 of the screen width,
		// so with width 480 and a 40-pixel number the text starts at 288.16, cast to 288. best is
		// read at levelno - 1, so levelno must be between 1 and best.length.
		c.drawText("" + MainActivity.best[MainGameView.levelno - 1],
				(int) ((MainGameView.screenW * 0.642) - paint3
						.measureText("" + MainActivity.best[MainGameView.levelno - 1])
						* 0.5), (float) (MainGameView.screenH * 0.521), paint3);

		c.drawText(
				"" + MainGameView.leftmove,
				(int) ((MainGameView.screenW * 0.642) - paint3.measureText("" + MainGameView.leftmove)
						* 0.5), (float) (MainGameView.screenH * 0.588), paint3);

	}

	public void drawlevelandmovetext1(Canvas c) {

		paint1.setAntiAlias(true);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setSubpixelText(true);
		paint1.setTypeface(MainActivity.levelCompletetext2);
		paint1.setStrokeWidth(3);
		paint1.setColor(MainGameView.ctx.getResources().getColor(R.color.black));

		paint2.setTypeface(MainActivity.levelCompletetext2);
		paint2.setAntiAlias(true);
		paint2.setColor(MainGameView.ctx.getResources().getColor(R.color.white));
		// Best

		paint1.setTextSize(MainGameView.screenW/15.0f);
		paint2.setTextSize(MainGameView.screenW/15.0f);

		// The stroke pass comes first, and the white fill drawn next covers the inner half of the
		// stroke, leaving a black outline.
		c.drawText("Best", (int) (MainGameView.screenW * 0.755), (float) (MainGameView.screenH * 0.055),
				paint1);
		c.drawText("Best  ", (int) (MainGameView.screenW * 0.755),
				(float) (MainGameView.screenH * 0.055), paint2);
		c.drawText("" + MainActivity.best[MainGameView.levelno - 1],
				(int) ((MainGameView.screenW * 0.810) - paint1.measureText(""
						+ MainActivity.best[MainGameView.levelno - 1]) * 0.5),
				(float) (MainGameView.screenH * 0.10), paint1);
		c.drawText("" + MainActivity.best[MainGameView.levelno - 1],
				(int) ((MainGameView.screenW * 0.810) - paint2.measureText(""
						+ MainActivity.best[MainGameView.levelno - 1]) * 0.5),
				(float) (MainGameView.screenH * 0.10), paint2);

		// Moves

		c.drawText("Moves", (int) (MainGameView.screenW * 0.455),
				(float) (MainGameView.screenH * 0.055), paint1);
		c.drawText("Moves", (int) (MainGameView.screenW * 0.455),
				(float) (MainGameView.screenH * 0.055), paint2);
		c.drawText("" + MainGameView.leftmove, (int) ((MainGameView.screenW * 0.540) - paint1
				.measureText("" + MainGameView.leftmove) * 0.5), (float) (MainGameView.screenH * 0.10),
				paint1);
		c.drawText("" + MainGameView.leftmove, (int) ((MainGameView.screenW * 0.540) - paint2
				.measureText("" + MainGameView.leftmove) * 0.5), (float) (MainGameView.screenH * 0.10),
				paint2);

		// level
		paint1.setTextSize(MainGameView.screenW/13.0f);
		paint2.setTextSize(MainGameView.screenW/13.0f);
		c.drawText("Level", (int) (MainGameView.screenW * 0.080), (float) (MainGameView.screenH * 0.080),
				paint1);
		c.drawText("Level", (int) (MainGameView.screenW * 0.080), (float) (MainGameView.screenH * 0.080),
				paint2);

		// The level number is drawn larger still, at width/10.
		paint1.setTextSize(MainGameView.screenW/10.0f);
		paint2.setTextSize(MainGameView.screenW/10.0f);
		c.drawText(" " + MainGameView.levelno, (int) ((MainGameView.screenW * 0.140) - paint1
				.measureText("" + MainGameView.levelno) * 0.5), (float) (MainGameView.screenH * 0.150),
				paint1);
		c.drawText(" " + MainGameView.levelno, (int) ((MainGameView.screenW * 0.140) - paint2
				.measureText("" + MainGameView.levelno) * 0.5), (float) (MainGameView.screenH * 0.150),
				paint2);
	}
}
