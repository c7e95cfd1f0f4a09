/*
 * Draws the level-select screen and handles its touches. Each page shows up to nine level buttons
 * on the odd cells (1, 3, 5) of a 7 by 7 grid, which gives a 3 by 3 layout. The static flag holds
 * the page, 0 to 11, and page 11 has one slot. Levels whose zero-based index is below
 * MainActivity.gameLevel are drawn unlocked and numbered; all others show the lock image. Touch
 * down records which arrow was pressed. Touch up first hit-tests the buttons through Get_Level,
 * which reuses the width and height set by Level_Canvas, then turns the page with wrap-around.
 */
package ma.gnmgame.unblockpuzzel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class LevelDesign {

	/**
	 * Current page index; static, so the page is kept when this screen is left and reopened.
	 */
	public static int flag = 0;
	/**
	 * lx and ly hold the last touch point; width and height are the level button size, set while
	 * drawing and read by Get_Level's hit test.
	 */
	float lx,ly,width,height,screentopgap;
	Rect left, right;
	/**
	 * Set on touch down over an arrow and cleared when touch up acts on it.
	 */
	boolean ruleftclick=false,rurightclick=false;
	
	Paint  paint = new Paint();
	int lcounter=0,lcounter1=0;
	Paint p=new Paint();
	/**
	 * Raises gameLevel to the level being played, so that level always counts as unlocked, then
	 * sets up the number text paint at one twelfth of the screen width.
	 */
	public void getLevelNo() {
	if(MainGameView.levelno>=MainActivity.gameLevel)
    {
    	MainActivity.gameLevel=MainGameView.levelno;		
    }
   
    paint.setTextSize(MainGameView.screenW / 12.0f);

    paint.setAntiAlias(true);
	paint.setSubpixelText(true);
	paint.setTypeface(MainActivity.levelCompletetext2);
	paint.setColor(MainGameView.ctx.getResources().getColor(R.color.white));
        	
}

	public void Level_Canvas(Canvas canvas) {
		getLevelNo();
		screentopgap = Splash_scale.w_f(200);
		// Zero-based index of the first level on this page, for example page 2 starts at 18 and
		// shows levels 19 to 27.
		lcounter = flag * 9;
		canvas.drawBitmap(ImageBox.homebg1, 0, 0, MainActivity.clear);
		
		width = ImageBox.lbutton[0].getWidth();
		height = ImageBox.lbutton[0].getHeight();
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {

				// Only odd row and column indices draw, which spaces the nine buttons one grid
				// step apart.
				if (i % 2 != 0 && j % 2 != 0) {
					if (lcounter1 == 9)
						lcounter1 = 0;

					if (flag <= 10) {
						// Unlocked when the index is below gameLevel; with gameLevel 5, page 0
						// shows 1 to 5 numbered and the other four locked.
						if (lcounter < MainActivity.gameLevel) {
							// Button x is width/15 + j*width/1.2 and y is 2*height + i*height/1.3;
							// with an 80 px wide button, column j=3 starts at about 5.3 + 200 =
							// 205.3.
							canvas.drawBitmap(ImageBox.lbutton[0], (width / 15)
									+ (float) (j * (width / 1.2)), 2 * height
									+ (int) (i * (height / 1.3)),
									MainActivity.clear);
							// Number centred near the button middle: width/2 + j*width/1.19, minus
							// half the measured text width.
							canvas.drawText(
									String.valueOf(lcounter + 1),
									((int) (width / 2.0f))
											+ (float) (j * (width / 1.19))
											- paint.measureText(String
													.valueOf(lcounter + 1)) / 2,
									(int) (2.61 * height)
											+ (int) (i * (height / 1.28)),
									paint);
							
							lcounter++;
							lcounter1++;
						} else {
							lcounter1 = 0;

							canvas.drawBitmap(ImageBox.levellock, (width / 15)
									+ (float) (j * (width / 1.2)), 2 * height
									+ (int) (i * (height / 1.3)),
									MainActivity.clear);
						}
					}
					
					// Page 11 fills only cell (1,1), index 11*9 = 99, which shows level 100.
					if (flag == 11 && i == 1 && j == 1) {

								if (lcounter < MainActivity.gameLevel) {
									canvas.drawBitmap(ImageBox.lbutton[0], (width / 15)
											+ (float) (j * (width / 1.2)), 2 * height
											+ (int) (i * (height / 1.3)),
											MainActivity.clear);
									canvas.drawText(
											String.valueOf(lcounter + 1),
											((int) (width / 2.0f))
													+ (float) (j * (width / 1.19))
													- paint.measureText(String
															.valueOf(lcounter + 1)) / 2,
											(int) (2.61 * height)
													+ (int) (i * (height / 1.28)),
											paint);
									lcounter++;
									lcounter1 = 0;
								} else {
									lcounter1 = 0;
									canvas.drawBitmap(ImageBox.levellock, (width / 15)
											+ (float) (j * (width / 1.2)), 2 * height
											+ (int) (i * (height / 1.3)),
											MainActivity.clear);
								}
							} 

					
				}
			}
		}
		
		paint.setColor(Color.BLACK);
		// Page number shown one-based and centred at 82.5% of the screen height.
		canvas.drawText(String.valueOf(flag+1), 
				MainGameView.screenW/2.0f-paint.measureText(String.valueOf(flag+1))/2,(float)(MainGameView.screenH * .825), paint);

		// Arrows sit at 12% and 71% of the width and 75% of the height, the same spots rectangle()
		// uses for hit testing.
		if (ruleftclick)
			canvas.drawBitmap(angro.getOrientedPic(ImageBox.left, 0),
					(int) (0.12 * MainGameView.screenW),
					(int) (0.75 * MainGameView.screenH), MainActivity.clear);
		else
			canvas.drawBitmap(angro.getOrientedPic(ImageBox.left, 0),
					(int) (0.12 * MainGameView.screenW),
					(int) (0.75 * MainGameView.screenH), MainActivity.clear);

		if (rurightclick)
			canvas.drawBitmap(angro.getOrientedPic(ImageBox.right, 0),
					(int) (0.71 * MainGameView.screenW),
					(int) (0.75 * MainGameView.screenH), MainActivity.clear);
		else
			canvas.drawBitmap(angro.getOrientedPic(ImageBox.right, 0),
					(int) (0.71 * MainGameView.screenW),
					(int) (0.75 * MainGameView.screenH), MainActivity.clear);
		
		

	}

	AngalRotation angro = new AngalRotation();

	public LevelDesign() {

	}
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			 lx=(int)event.getX();
			 ly=(int)event.getY();
			 // Hit rectangles are rebuilt on each touch down from the current screen size and
			 // arrow bitmap.
			 rectangle();
			 if(left.contains((int)lx, (int)ly))
			 ruleftclick=true;			 
			 else if(right.contains((int)lx, (int)ly))
			 rurightclick=true;
			 
			break;

		case MotionEvent.ACTION_MOVE:

			break;

		case MotionEvent.ACTION_UP:

			lx=(int)event.getX();
			ly=(int)event.getY();

			// Level buttons are tested before paging, so a release on an unlocked button starts
			// that level.
			Get_Level();
			
			if(ruleftclick)
			{	if(flag==0)
					flag=11;
					else
					flag--;
				
				ruleftclick=false;
				
				if(!MainGameView.soundoff)
				{
					// Stopping first makes the click sound restart on quick repeated taps.
					SoundPage.stopSound(52);
					SoundPage.playSound(52);
				}
					
			}
			else if(rurightclick)
			{
				if(flag==11)
					flag=0;
				else
					flag++;
				rurightclick=false;
				
				if(!MainGameView.soundoff)
				{
					SoundPage.stopSound(52);
					SoundPage.playSound(52);
				}
			}
			
			break;

		}

		return true;
	}

	public void rectangle() {

		left = new Rect((int) (MainGameView.screenW * 0.12),
				(int) (0.75 * MainGameView.screenH), (int) (0.12 * MainGameView.screenW)+ImageBox.left.getWidth(),
				(int) (0.75 * MainGameView.screenH) + ImageBox.left.getHeight());

		// Both rectangles take their size from the left arrow bitmap.
		right = new Rect((int) (MainGameView.screenW * 0.71),
				 (int) (0.75 * MainGameView.screenH), (int) (0.71 * MainGameView.screenW)+ImageBox.left.getWidth(),
				(int) (0.75 * MainGameView.screenH) + ImageBox.left.getHeight());

	}
	private void Get_Level() {

		// One-based number of the page's first level, for example 10 on page 1; it advances in the
		// same cell order as drawing, so each cell matches its label.
		int levelcount = flag * 9 + 1;

		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {

				if (i % 2 != 0 && j % 2 != 0) {

					// A hit needs the touch inside the button's bounds and the level to be
					// unlocked, meaning levelcount is at most gameLevel.
					if (lx >= (width / 15) + (float) (j * (width / 1.2))
							&& lx <= (width / 15)
									+ (float) (j * (width / 1.2))
									+ ImageBox.lbutton[0].getWidth()
							&& ly >= (int) (2 * height)
									+ (int) (i * (height / 1.3))
							&& ly <= (int) (2 * height)
									+ (int) ((i * (height / 1.3) + ImageBox.lbutton[0]
											.getHeight()))
							&& levelcount <= MainActivity.gameLevel) {
						// These static flags hand control to MainGameView: leave level select,
						// start play and reset the board for the chosen level.
						MainGameView.levelno = levelcount;
						MainGameView.isleveldesign = false;
						MainGameView.ruPlay = true;
						MainGameView.resetGame = true;
						if(!MainGameView.soundoff)
						{
							SoundPage.stopSound(52);
							SoundPage.playSound(52);
						}
						// Clearing the touch point stops later cells in this loop from matching
						// the same release.
						lx = 0;
						ly = 0;
						levelcount = 0;
						lcounter = 0;

					} else
						levelcount++;

				}
			}
		}

	}

}
