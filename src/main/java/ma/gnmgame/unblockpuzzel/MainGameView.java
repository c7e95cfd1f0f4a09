/*
 * Runs the sliding-block puzzle screen. It is a SurfaceView whose static flags (ruexit,
 * ruhomeclick, isleveldesign, backclick and ruPlay) choose what gets drawn and where touches go:
 * the exit dialog, the home screen, the level designer, the back overlay or the board. During play
 * the board is the static 6 by 6 tempGameMatrix, which stores each block as one code in its top or
 * left cell; the collision tests work out the block's other cells from that code. A drag picks a
 * block in ACTION_MOVE, and each change of the finger's cell goes through CheckMatch1. CheckMatch1
 * moves the block one cell only when the step is to an adjacent cell and the matching search
 * method reports the entered cell free. When the 555 code reaches row 2, column 0, gamePlay
 * removes it, animates it through scoreFlyList and, after 50 frames, draws the Done screen and
 * sends taps to it.
 */
package ma.gnmgame.unblockpuzzel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

/**
 * MainGameView : This is the main game's SurfaceView
 */

public class MainGameView extends SurfaceView implements SurfaceHolder.Callback
{

	/**
	 * Shared by every instance; gameLevel asks it to load level levelno through levelMatrix, so
	 * whatever it fills is tied to the current static levelno.
	 */
	static MainGameMatrix gm = new MainGameMatrix();
	/**
	 * Current level number, starting at 1. nextLevel raises it, and gameLevel turns 101 back into
	 * 1 before loading, so a run past level 100 starts again at level 1.
	 */
	static int levelno = 1;
	/**
	 * Display size in pixels, read in the constructor from DisplayMetrics. The play text size, the
	 * reset-button area, the hint arrow's range and the dim overlay are all fractions of these two
	 * values.
	 */
	public static float screenW, screenH;
	AngalRotation iro=new AngalRotation();
	/**
	 * row_number and col_number size the matrices once, at class load.
	 */
	static int row_number = 6;
	/**
	 * All loops and bounds in the view use these two sizes, but the win test in gamePlay names row
	 * 2, column 0 directly.
	 */
	static int col_number = 6;
	static PhysicsClass currentpos;
	static boolean soundoff2 = false;
	/**
	 * Pixel coordinates of the last press and lift, written on ACTION_DOWN and ACTION_UP; reset
	 * sets all six touch values back to 0 after every lift.
	 */
	static int downX = 0, downY = 0, upX = 0, upY = 0;
	/**
	 * Last ACTION_MOVE position in pixels; it becomes current_row and current_col only while it
	 * lies inside playrect.
	 */
	static int movex = 0, movey = 0;
	/**
	 * Read only on ACTION_UP after done.hometouchup during a finished level; when true it is
	 * cleared and nextLevel runs once.
	 */
	static boolean NextPage = false;
	/**
	 * When set, the exit dialog draws over whatever screen onDraw chose, and it takes every touch
	 * before any other flag is checked.
	 */
	static boolean ruexit = false;
	/**
	 * While set during play, gamePlay dims the board and draws bp's buttons on top, and
	 * onTouchEvent sends touches to bp.backtouch instead of the board.
	 */
	static boolean backclick = false;
	/**
	 * Checked first in onDraw and second in onTouchEvent, after ruexit; the constructor and
	 * cleanUp set it, so the home screen is what shows first.
	 */
	static boolean ruhomeclick = false;
	/**
	 * Request flag read by onDraw: the next play frame clears it and calls resetGameLevel before
	 * gamePlay draws the board.
	 */
	static boolean resetGame = false;
	/**
	 * Selects the board in onDraw and onTouchEvent, but only when no flag checked ahead of it is
	 * set.
	 */
	static boolean ruPlay = false;
	/**
	 * startpos, middle1, middle2 and finalpos are created anew for the exit animation each time
	 * the 555 block reaches the exit cell.
	 */
	static PhysicsClass startpos,startpos1,middle1,middle2,finalpos1,finalpos;
	/**
	 * Static, so every instance shares the context of the most recently constructed view.
	 */
	static Context ctx;
	/**
	 * cleanUp synchronizes on this holder, so it must be non-null before cleanUp runs or the
	 * synchronized block throws NullPointerException.
	 */
	public static SurfaceHolder mSurfaceHolder;
	/**
	 * Routes drawing to ld.Level_Canvas and touches to ld.onTouchEvent, unless ruhomeclick is set,
	 * or ruexit for touches.
	 */
	static boolean isleveldesign = false;
	/**
	 * Set once the 555 block has reached the exit. While it is true, drags no longer move blocks,
	 * moves are not counted, the 555 cell is not drawn, and taps also go to done. resetGameLevel
	 * clears it.
	 */
	static boolean rudone=false;
	/**
	 * When true, the reset sound 52 and the move sound 60 are skipped.
	 */
	static boolean soundoff=false;
    /**
     * Created with this view and its holder in surfaceCreated and started there; surfaceDestroyed
     * clears its running flag and waits for it in join.
     */
    Multitasking mt;
    /**
     * Animations painted on every frame once rudone is set. The list is static, and resetGameLevel
     * is the only place shown that empties it, so entries stay until the next reset.
     */
    public static ArrayList<MovingScore> scoreFlyList=new ArrayList<MovingScore>();

    // Constructor for inflation with attributes.
	public MainGameView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	    ctx = context;
		// Registers this view for surfaceCreated, surfaceChanged and surfaceDestroyed; without
		// this registration surfaceCreated never runs and mt is never started.
		getHolder().addCallback(this);
		setFocusable(true);
		// Full display size in pixels, read once here; surfaceChanged is empty, so later size
		// changes do not update screenW and screenH.
		DisplayMetrics dm1 = context.getResources().getDisplayMetrics();
		screenW = dm1.widthPixels;
		screenH = dm1.heightPixels;
		// The view opens on the home screen, because both onDraw and onTouchEvent test ruhomeclick
		// ahead of the play flags.
		ruhomeclick = true;
		// Board origin. Cell (i, j) is drawn at leftgap + j * matblockwidth1 and topgap + i *
		// matblockheight1, and ACTION_MOVE maps pixels back to cells through the same values.
		topgap=Splash_scale.h_f(244F);
		leftgap=(int)Splash_scale.w_f(15F);
	}
	/**
	 * Level-complete screen. gamePlay calls onlevelcompleted once mscounter reaches 50, and while
	 * rudone is set, presses and lifts go to hometouch and hometouchup.
	 */
	Done done=new Done();
	/**
	 * Level designer screen, drawn and given touches while isleveldesign selects it.
	 */
	LevelDesign ld = new LevelDesign();
	/**
	 * Board cell under the finger during ACTION_MOVE. It is computed only for points inside
	 * playrect, so both values stay in 0..5 before the matrix is read.
	 */
	public static int current_row, current_col;
	/**
	 * Live board, read by gamePlay and changed by CheckMatch1 and resetGameLevel. Codes 1-5 and
	 * 111-555 are flat two-cell blocks, 11-55 and 1111-5555 upright two-cell blocks, 6-8 and
	 * 666-888 flat three-cell blocks, and 66-88 and 6666-8888 upright three-cell blocks. Any other
	 * value, such as 0 or 9, blocks nothing.
	 */
	public static int[][] tempGameMatrix = new int[row_number][col_number];
	public static int[][] mainGameMatrix = new int[row_number][col_number];
	/**
	 * leftmove counts drags that moved a block at least one cell; resetGameLevel sets it back to
	 * 0.
	 */
	public static int leftmove = 0, bestmove = 0;
	Canvas can=new Canvas();
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
	}

    /**
     * Home screen, drawn and given touches while ruhomeclick is set.
     */
    HomeScreen hs=new HomeScreen();
    /**
     * Exit dialog, drawn over the current screen while ruexit is set.
     */
    Dialog_out dot=new Dialog_out();
    /**
     * Back overlay buttons, drawn and touched while backclick is set during play.
     */
    Back_Page bp=new Back_Page();
	/**
	 * Shared paint; gamePlay sets its style, size, anti-aliasing and colour at the start of every
	 * play frame before using it.
	 */
	Paint paint=new Paint();
	/**
	 * Draws the level and move texts over the board on every play frame.
	 */
	TextMessages dt=new TextMessages();
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// A new object is made each time the surface appears, after surfaceDestroyed has stopped
		// and joined the previous one; setRunning(true) is called before start.
		mt = new Multitasking(getHolder(), this);
    	mt.setRunning(true);
    	mt.start();
	}

    /**
     * Returns the view to the home screen by clearing ruPlay and setting ruhomeclick, both while
     * holding the holder's lock.
     */
    public void cleanUp() 
	{
		synchronized (mSurfaceHolder)
		{
     		ruPlay=false;
			ruhomeclick = true;
		}
	}

	/**
	 * Only clears mt's running flag; unlike surfaceDestroyed, it does not wait in join for mt to
	 * finish.
	 */
	public void shutdown() {
		mt.setRunning(false);
	}

	/**
	 * Replaces mt with a new object for the current holder, but neither sets it running nor starts
	 * it; surfaceCreated does both.
	 */
	public void startup() {
		mt = new Multitasking(getHolder(), this);
	}

    // Main draw loop.
	@Override
    protected void onDraw(Canvas c) 
	{
		// Only one of ruhomeclick, isleveldesign and ruPlay draws per frame, tested in that order.
		// The exit dialog is tested separately and drawn over whichever screen was chosen.
		super.onDraw(c);
		// Any exception from a screen is caught and dropped, so that frame stops at the point of
		// failure and the next call to onDraw starts over.
		try
		{
	    	if(ruhomeclick){
	    		hs.homepagedraw(c);
		    }
	    
		else	if(isleveldesign)
			{
				ld.Level_Canvas(c);
			}
			else if(ruPlay){
				// resetGame is cleared before resetGameLevel runs, so one request reloads the
				// level once even though onDraw keeps being called every frame.
				if (resetGame){
					resetGame = false;
					resetGameLevel();
				}
				gamePlay(c);
			}
			// Tested after the screen has drawn, so the dialog lies on top of it.
			if(ruexit){
				dot.dialog_Canvas(c);
				
			}
		} catch (Exception e)
        {
        	
        }
	}
		/**
		 * Pixel offset of the hint arrow, stepped by gamePlay between -1 and the width limit plus
		 * 1.
		 */
		private int counterplay;
		/**
		 * Frames drawn in play; only its parity is used, to move the arrow every other frame.
		 */
		private int framecounter;
		/**
		 * Direction of the arrow's bounce. It starts false, so counterplay first drops from 0 to
		 * -1 and then turns upward.
		 */
		private boolean up;
		
		/**
		 * Board bounds in pixels, col_number cells wide and row_number cells high from the board
		 * origin.
		 */
		private Rect playrect;
		/**
		 * Board origin in pixels, set in the constructor and read by the grid drawing, the touch
		 * mapping and the exit animation.
		 */
		public static int leftgap;
		public static float topgap;
		/**
		 * Draws one play frame: the background, the bouncing arrow, every block code in
		 * tempGameMatrix and the level and move text, then either the exit animation with the
		 * level-complete screen or the back overlay. It also detects the win by finding 555 at row
		 * 2, column 0, so a winning move shows up on the next frame drawn after it.
		 */
		public void gamePlay(Canvas c){
			paint.setStyle(Paint.Style.FILL);
			paint.setTextSize(screenH/12f);
			paint.setAntiAlias(true);
			// setColor also sets alpha, so this restores full opacity after the back overlay left
			// the paint at alpha 150 on the previous frame.
			paint.setColor(Color.BLACK);
			
				// The background goes first so that every later bitmap draws over it.
				c.drawBitmap(ImageBox.gamebg1, 0, 0, MainActivity.clear);
				 // framecounter counts frames, and counterplay moves only on even ones. With
				 // screenW 1080 the limit is (int) 10.8 = 10, so counterplay climbs to 11 and
				 // falls to -1 before turning, one pixel every other frame. When framecounter
				 // overflows it wraps to an even negative number, so the parity test keeps
				 // alternating.
				 framecounter++;
	         // bounce the hint arrow back and forth
	         if(up){
	        	 	if(counterplay<=(int)(screenW*.01)){
	        	 		if(framecounter%2==0)
	        	 			counterplay++;
	        	 	}else{
	        	 		up=false;
	        	 	}
	         }
	         // Tested after the up branch, so on the frame where up turns false the same frame can
	         // already step counterplay down.
	         if(!up){
	        	 if(counterplay>=0){
	        		 if(framecounter%2==0)
	        		 counterplay--;
	        	 }else{
	        		 up=true;
	        	 }
	         }
	        // The target rectangle grows sideways by counterplay on each side and shrinks by
	        // counterplay at top and bottom, which makes the arrow pulse. Example: with
	        // counterplay 5 and a 40 by 60 arrow whose top is T, it spans x from -5 to 45 and y
	        // from T + 5 to T + 55.
	        c.drawBitmap(ImageBox.arrow, new Rect(0, 0, ImageBox.arrow.getWidth(), ImageBox.arrow.getHeight()
	        			), new Rect(0-counterplay, (int)(Splash_scale.h_f(400F)+counterplay), ImageBox.arrow.getWidth()+counterplay, (int)(Splash_scale.h_f(400F)+ImageBox.arrow.getHeight()-counterplay)), MainActivity.clear);
			
	         // Declared outside the loops because i is reused below to walk scoreFlyList.
	         int i,j;
	         for (i = 0; i < row_number; i++) {
				for (j = 0; j < col_number; j++) {
					// Pixel position of cell (i, j); top uses the float topgap, so row positions
					// are not rounded.
					left=leftgap+j*ImageBox.matblockwidth1;
					top=topgap+i*ImageBox.matblockheight1;
					// Each code draws one bitmap at its anchor cell. Flat two-cell codes use
					// vsmall, upright two-cell codes vsmall1, flat three-cell codes hsmall,
					// upright three-cell codes hsmall1, and 555 uses car5. A value that matches
					// none of these tests draws nothing.
					if(tempGameMatrix[i][j]==1){
						c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==11){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==111){
	    				 c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==1111){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 // The 2, 3 and 4 families follow the same pairing as 1: the single and triple
	    			 // digits are flat, and the double and quadruple digits are upright.
	    			 if(tempGameMatrix[i][j]==2){
						c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==22){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==222){
	    				 c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==2222){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==3){
						c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==33){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==333){
	    				 c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==3333){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==4){
						c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==44){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==444){
	    				 c.drawBitmap(ImageBox.vsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==4444){
	    				 c.drawBitmap(ImageBox.vsmall1, left, top, MainActivity.clear);
	    			 }
	    			 // Once rudone is set, the 555 block is no longer drawn in the grid, so only
	    			 // the animated copy in scoreFlyList shows.
	    			 if(!rudone){
		    			 if(tempGameMatrix[i][j]==555){
							c.drawBitmap(ImageBox.car5, left, top, MainActivity.clear);
		    			 }
	    			 }
	    			 // Three-cell codes start here. The collision tests treat the 6 family as
	    			 // spanning three columns from its anchor and the 66 family as spanning three
	    			 // rows.
	    			 if(tempGameMatrix[i][j]==6){
						c.drawBitmap(ImageBox.hsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==66){
	    				 c.drawBitmap(ImageBox.hsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==666){
	    				 c.drawBitmap(ImageBox.hsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==6666){
	    				 c.drawBitmap(ImageBox.hsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==7){
						c.drawBitmap(ImageBox.hsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==77){
	    				 c.drawBitmap(ImageBox.hsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==777){
	    				 c.drawBitmap(ImageBox.hsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==7777){
	    				 c.drawBitmap(ImageBox.hsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==8){
						c.drawBitmap(ImageBox.hsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==88){
	    				 c.drawBitmap(ImageBox.hsmall1, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==888){
	    				 c.drawBitmap(ImageBox.hsmall, left, top, MainActivity.clear);
	    			 }
	    			 if(tempGameMatrix[i][j]==8888){
	    				 c.drawBitmap(ImageBox.hsmall1, left, top, MainActivity.clear);
	    			 }
				}
			}
			// Text is drawn after the blocks so that it stays readable over them.
			dt.drawlevelandmovetext1(c);
			 // the red car reached the exit: start its drive-out animation
			 if(!rudone){
				 // Row 2, column 0 is the only win cell tested. Clearing it removes the car from
				 // the board, so from here on only the MovingScore draws it.
				 if(tempGameMatrix[2][0]==555){
					 	tempGameMatrix[2][0]=0;
					 	// Pixel position of the exit cell, using the same formula as the grid loop
					 	// with column 0 and row 2.
					 	left1=leftgap+ImageBox.matblockwidth1*0;
					 	top1=topgap+ImageBox.matblockheight1*2;
				 	startpos=new PhysicsClass(left1, top1);
					middle1=new PhysicsClass(left1, top1);
					middle2=new PhysicsClass(left1, top1);
					// The animation starts, and both middle points lie, at the exit cell. It ends
					// on the same row at x Splash_scale.w_f(-100f).
					finalpos=new PhysicsClass((int)Splash_scale.w_f(-100f), (int)top1);
				    // MovingScore receives the four points and the car5 bitmap; its paint method
				    // is called on every frame below.
				    MovingScore carmove=new MovingScore(startpos,middle1,middle2,finalpos,ImageBox.car5);
				    scoreFlyList.add(carmove);
				    // Set last, after the animation is queued; this same call then enters the
				    // rudone branch and paints the first animation frame.
				    rudone=true;
				}
			 }
			 if(rudone){
		        	 // Every queued animation paints on each frame, with null entries skipped.
		        	 // mscounter counts these frames.
		        	 for(i=0;i<scoreFlyList.size(); i++) {
						 if(scoreFlyList.get(i)!=null) {
								scoreFlyList.get(i).paint(c);
							}
		        	 }
			        	 ++mscounter;
			        	 // After 50 frames of the exit animation, done draws its level-complete
			        	 // screen. It does so on this and every later frame until resetGameLevel
			        	 // sets mscounter back to 0.
			        	 if(mscounter>=50){
			        		 done.onlevelcompleted(c);
			        	 }
					// Returning here skips the back overlay while the level is finished.
					return;
			 }
			 // Black at alpha 150 of 255 dims everything drawn so far; bp then draws its buttons
			 // on top without the dimming.
			 if(backclick){
						paint.setColor(Color.BLACK);
						paint.setAlpha(150);
						c.drawRect(0, 0, screenW, screenH, paint);
						bp.drawbutton(c);
			 }
		}
		/**
		 * Frames since the exit animation started; gamePlay compares it against 50 and
		 * resetGameLevel sets it back to 0.
		 */
		private int mscounter;
		/**
		 * Sends each touch to one screen, chosen in the order ruexit, ruhomeclick, isleveldesign,
		 * backclick, ruPlay. It always returns true, so the view keeps receiving the rest of each
		 * gesture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			  // The board rectangle spans col_number by row_number cells. It is rebuilt on every event,
			  // so it follows the current leftgap, topgap and cell size.
			  playrect=new Rect(leftgap,(int)topgap,(int)(leftgap+col_number*ImageBox.matblockwidth1),(int)(topgap+row_number*ImageBox.matblockheight1));
				if(ruexit){
					dot.onTouchEvent(event);
				}else if(ruhomeclick){
					hs.hometouch(event);
				}else if(isleveldesign){
	        		ld.onTouchEvent(event);
	        		
				}
				else if(backclick){
					bp.backtouch(event);
				}else if(ruPlay){
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						
						// Get X AND Y CO ORDINATE OF TOUCH ON SCREEN
						downX = (int) event.getX();
						downY = (int) event.getY();
						// A new press clears movetouch, so the first ACTION_MOVE of this drag
						// picks a block afresh.
						movetouch = false;

						// reset button
						if ((downX >= screenW * .87) && (downX <= screenW) && (downY >= (screenH) * 0.165) && (downY <= ((screenH) * 0.17) + Splash_scale.h_f(60f))) {
							// Reached only for a press in the reset area: from 87% of the screen
							// width to the right edge, and from 16.5% of the height down to 17%
							// plus Splash_scale.h_f(60f). Example: on a 1080 by 1920 screen, x
							// from 939.6 and y from 316.8 to 326.4 plus h_f(60) hit it.
							if(!soundoff)
							{
								// Sound 52 is stopped and then played again, the same pattern used
								// for move sound 60.
								SoundPage.stopSound(52);
								SoundPage.playSound(52);
							}
							// The level reloads at once inside the touch handler, unlike
							// resetGame, which waits for onDraw.
							resetGameLevel();
						}
						// After a win, a press goes to done as well as being tested against the
						// reset area above.
						if(rudone){
							done.hometouch(downX, downY);
						}
						
						break;

					// when ACTION_UP tapped
					case MotionEvent.ACTION_UP:
						upX = (int) event.getX();
						upY = (int) event.getY();
						// A drag counts as one move no matter how far it went. CheckMatch1 only
						// sets leftmoveincrease, and it becomes a single leftmove step here.
						// Example: dragging a block three cells adds 1 to leftmove.
						if (!rudone) {
							if (!backclick) {
						 if(leftmoveincrease){
							 leftmove++;
							 leftmoveincrease=false;
						 } 
							}
					}
						// After a win, the lift goes to done. nextLevel changes only levelno and
						// MainActivity.gameLevel; this handler does not rebuild the board.
						if(rudone){
							done.hometouchup(upX, upY);
							if(NextPage){
								NextPage=false;
								nextLevel();
							}
						}
					// The touch coordinates are zeroed after every lift, whether or not the
					// gesture did anything.
					reset();
						break;

					// when ACTION_MOVE moved
					case MotionEvent.ACTION_MOVE:
						movex = (int) event.getX();
						movey = (int) event.getY();
						// Moves outside the board are ignored, which keeps current_row and
						// current_col within 0..5 for the matrix reads below.
						if(playrect.contains(movex, movey)){
							// Pixel to cell. Example: with topgap 244, a cell height of 100 and
							// movey 460, the row is (int) (216 / 100) = 2.
							current_row = (int) ((movey - topgap) / ImageBox.matblockheight1);
							current_col = (int) ((movex - leftgap) / ImageBox.matblockwidth1);
							if (!rudone) {
								if (!backclick) {
									// pick the block under the finger and the offset of its first cell
									if (!movetouch) {
										// Selection runs once per step. It looks for the anchor of
										// a flat three-cell block two cells left of the finger,
										// then one cell left, then at the finger, and stores how
										// far the anchor lies from the finger in selectOffset.
										// Example: a 6 anchored at column 1 and touched at column
										// 3 gives selectOffset -2.
										if(((current_col-2)>=0&&(current_col-2)<=(col_number-2))&&(tempGameMatrix[current_row][current_col-2]==6||tempGameMatrix[current_row][current_col-2]==666||tempGameMatrix[current_row][current_col-2]==7
									||tempGameMatrix[current_row][current_col-2]==777||tempGameMatrix[current_row][current_col-2]==8||tempGameMatrix[current_row][current_col-2]==888)){
												selectnumber = tempGameMatrix[current_row][current_col-2];
												selectOffset=-2;
									} else if(((current_col-1)>=0&&(current_col-1)<(col_number-1))&&(tempGameMatrix[current_row][current_col-1]==6||tempGameMatrix[current_row][current_col-1]==666||tempGameMatrix[current_row][current_col-1]==7
											||tempGameMatrix[current_row][current_col-1]==777||tempGameMatrix[current_row][current_col-1]==8||tempGameMatrix[current_row][current_col-1]==888)){
										selectnumber = tempGameMatrix[current_row][current_col-1];
										selectOffset=-1;
                  }else if(((current_col)>=0&&(current_col)<col_number)&&(tempGameMatrix[current_row][current_col]==6||tempGameMatrix[current_row][current_col]==666||tempGameMatrix[current_row][current_col]==7
															||tempGameMatrix[current_row][current_col]==777||tempGameMatrix[current_row][current_col]==8||tempGameMatrix[current_row][current_col]==888)){
										selectnumber = tempGameMatrix[current_row][current_col];
										selectOffset=0;
                  }
                  // This is a separate if, not part of the chain above, so an upright three-cell
                  // anchor found above the finger replaces a flat pick made on the left. The
                  // two-cell tests hang off this chain, so they run whenever no upright three-cell
                  // anchor was found and can replace a flat three-cell pick as well.
                  if(((current_row-2)>=0&&(current_row-2)<=(row_number-2))&&(tempGameMatrix[current_row-2][current_col]==66||tempGameMatrix[current_row-2][current_col]==6666||tempGameMatrix[current_row-2][current_col]==77
															||tempGameMatrix[current_row-2][current_col]==7777||tempGameMatrix[current_row-2][current_col]==88||tempGameMatrix[current_row-2][current_col]==8888)){
										selectnumber = tempGameMatrix[current_row-2][current_col];
										selectOffset=-2;
									} else if(((current_row-1)>=0&&(current_row-1)<=(row_number-1))&&(tempGameMatrix[current_row-1][current_col]==66||tempGameMatrix[current_row-1][current_col]==6666||tempGameMatrix[current_row-1][current_col]==77
											||tempGameMatrix[current_row-1][current_col]==7777||tempGameMatrix[current_row-1][current_col]==88||tempGameMatrix[current_row-1][current_col]==8888)){
										selectnumber = tempGameMatrix[current_row-1][current_col];
										selectOffset=-1;
                  }else if(((current_row)>=0&&(current_row)<row_number)&&(tempGameMatrix[current_row][current_col]==66||tempGameMatrix[current_row][current_col]==6666||tempGameMatrix[current_row][current_col]==77
															||tempGameMatrix[current_row][current_col]==7777||tempGameMatrix[current_row][current_col]==88||tempGameMatrix[current_row][current_col]==8888)){
										selectnumber = tempGameMatrix[current_row][current_col];
										selectOffset=0;
                  }else if(((current_col-1)>=0&&(current_col-1)<(col_number-1))&&(((tempGameMatrix[current_row][current_col-1]>=1)&&(tempGameMatrix[current_row][current_col-1]<=5)) ||((tempGameMatrix[current_row][current_col-1]>=111)&&(tempGameMatrix[current_row][current_col-1]<=555)))){
										selectnumber = tempGameMatrix[current_row][current_col-1];
										selectOffset=-1;
                     }else if(((current_col)>=0&&(current_col)<col_number)&&(((tempGameMatrix[current_row][current_col]>=1)&&(tempGameMatrix[current_row][current_col]<=5)) ||((tempGameMatrix[current_row][current_col]>=111)&&(tempGameMatrix[current_row][current_col]<=555)))){
										selectnumber = tempGameMatrix[current_row][current_col];
										selectOffset=0;
                     }else if(((current_row-1)>=0&&(current_row-1)<(row_number-1))&&(((tempGameMatrix[current_row-1][current_col]>=11)&&(tempGameMatrix[current_row-1][current_col]<=55)) ||((tempGameMatrix[current_row-1][current_col]>=1111)&&(tempGameMatrix[current_row-1][current_col]<=5555)))){
										selectnumber = tempGameMatrix[current_row-1][current_col];
										selectOffset=-1;
                     }else if(((current_row)>=0&&(current_row)<row_number)&&(((tempGameMatrix[current_row][current_col]>=11)&&(tempGameMatrix[current_row][current_col]<=55)) ||((tempGameMatrix[current_row][current_col]>=1111)&&(tempGameMatrix[current_row][current_col]<=5555)))){
										selectnumber = tempGameMatrix[current_row][current_col];
										selectOffset=0;
                     }
										// The step origin is the cell where the block was picked,
										// so CheckMatch1 runs only once the finger enters a
										// different cell.
										temp_r = current_row;
										temp_c = current_col;
										movetouch = true;
									}

									movetouch = true;
                  // Any change of cell calls CheckMatch1, which itself ignores changes that are
                  // not a single step to an adjacent cell.
                  if ((current_row != temp_r) || (current_col != temp_c)) {
                      CheckMatch1(current_row, current_col);
                  }
                }
					}
					}
					break;

				default:
					break;
				}
		}
			return true;
		}

	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Stops mt and then waits in join; an interrupt only leads to another join, so this
		// returns only after mt has ended.
		boolean retry = true;
		mt.setRunning(false);
		while (retry) {
			try {
				mt.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
	}
	// offset from the touched cell to the first cell of the selected block
	private int selectOffset;
	
	/**
	 * Loads levelno into the board through gm. resetGameLevel calls this after zeroing
	 * tempGameMatrix. Level 101 first wraps to 1 and also sets MainActivity.gameLevel back to 1.
	 */
	public static void gameLevel() {
		if (levelno == 101) {
			levelno = 1;
			MainActivity.gameLevel = 1;
		}
		gm.levelMatrix((short) levelno);
	}

	/**
	 * Example: levelno 5 with MainActivity.gameLevel 5 becomes levelno 6 and gameLevel 6, while
	 * replaying level 3 with gameLevel 7 gives levelno 4 and leaves gameLevel at 7. Level 100
	 * becomes 101, which gameLevel turns into 1 on the next load.
	 */
	public static void nextLevel() {
		levelno++;
		if (levelno > MainActivity.gameLevel)
			MainActivity.gameLevel++;
	}
	/**
	 * Code of the picked block; a successful step in CheckMatch1 writes it into the new anchor
	 * cell.
	 */
	private int selectnumber;

	/**
	 * Cell the finger was in at the last selection or step; CheckMatch1 compares the new cell with
	 * temp_r and temp_c to find the direction.
	 */
	private int temp_r;

	private int temp_c;
	private float left;
	/**
	 * Pixel position of the exit cell, used as the starting point of the exit animation.
	 */
	private float top1;
	private float left1;
	private float top;
	/**
	 * Set by every successful step in CheckMatch1 and turned into a single leftmove on ACTION_UP,
	 * so several steps in one drag count once.
	 */
	private boolean leftmoveincrease=false;
	/**
	 * movetouch is true from picking a block until the next cell step ends in CheckMatch1
	 * or a new touch goes down.
	 */
	private boolean movetouch=false;
	
	/**
	 * The board is zeroed before gameLevel, so nothing from the previous board remains when the
	 * level is loaded. Clearing scoreFlyList, rudone and mscounter keeps a finished level's
	 * drive-out and its 50-frame delay from carrying over. This runs both from the reset button
	 * and from onDraw through resetGame.
	 */
	private void resetGameLevel()
	{
		// Every cell is cleared, including the 9 marks that earlier steps left behind.
		for (int i = 0; i < row_number; i++) {
			for (int j = 0; j < col_number; j++) {
				tempGameMatrix[i][j] = 0;
				
			} 
		}
		scoreFlyList.clear();
		gameLevel();
		// The previous pick and the move count start over for the reloaded board.
		selectnumber = 0;
		leftmove = 0;
		leftmoveincrease=false;
		mscounter=0;
		rudone=false;
		// Clearing movetouch makes the next drag pick a block afresh instead of stepping from an
		// old origin.
		movetouch=false;
	}

	// Moves the selected block one cell towards (curentrow, curentcol) when the path is free.
	protected void CheckMatch1(int curentrow, int curentcol) {

		// Only a step to one of the four neighbours of temp_r, temp_c is handled. A diagonal move
		// or a jump of two or more cells moves nothing, but still updates temp_r and temp_c at the
		// end.
		if (((curentrow == temp_r) && ((curentcol == temp_c - 1) || (curentcol == temp_c + 1)))
				|| (((curentrow == temp_r - 1) || (curentrow == temp_r + 1)) && (curentcol == temp_c))) {
			// Finger moved one column to the right. The branches pair a shape with an offset: flat
			// three-cell blocks with offsets -2, -1 and 0, then flat two-cell blocks with -1 and
			// 0. Before and after the step, the anchor column must stay below col_number - 2 for
			// three cells and below col_number - 1 for two, so the block's right end stays within
			// column 5.
			if ((curentrow >= 0) && (curentrow < row_number) && ((curentrow == temp_r) && (curentcol == temp_c + 1))) {
				// Example: a 6 anchored at (3,1) is picked at column 3 (offset -2) and the finger
				// moves to column 4. The new anchor 2 and the old anchor 1 are both below 4,
				// searchleft(3,4) inspects column 4, and (3,1) holds 6, so (3,1) becomes 9 and
				// (3,2) becomes 6.
				if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 2)) && (selectOffset == -2)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 2)) && (searchleft(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 777)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 7)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 666)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 6)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 888)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 8))) {
					// The old anchor cell is marked 9, not 0. No drawing or collision test treats
					// 9 as a block, so the cell acts as free.
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					// Writing the code at the new anchor is the whole move, because a block's
					// other cells are derived from its anchor.
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					// Sound 60 is stopped and played again on each successful step.
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					// Records that this drag moved a block; ACTION_UP turns the flag into one
					// leftmove.
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 2)) && (selectOffset == -1)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 2)) && (searchleft(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 777)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 7)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 666)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 6)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 888)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 8))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 2)) && (selectOffset == 0)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 2)) && (searchleft(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 777)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 7)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 666)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 6)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 888)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 8))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 1)) && (selectOffset == -1)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 1)) && (searchleft1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 1)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 2)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 3)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 4)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 5)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 111)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 222)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 333)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 444)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 555))) {
					// Two-cell flat branch. The anchor must hold 1-5 or 111-555, so the 555 car
					// moves through these branches. The bound is col_number - 1 because the block
					// ends one cell after its anchor.
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 1)) && (selectOffset == 0)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 1)) && (searchleft1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 1)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 2)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 3)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 4)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 5)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 111)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 222)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 333)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 444)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 555))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				}
			} else if ((curentrow >= 0) && (curentrow < row_number) && ((curentrow == temp_r) && (curentcol == temp_c - 1))) {
				if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 2)) && (selectOffset == -2)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 2)) && (searchright(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 777)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 7)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 666)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 6)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 888)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 8))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 2)) && (selectOffset == -1)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 2)) && (searchright(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 777)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 7)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 666)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 6)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 888)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 8))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 2)) && (selectOffset == 0)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 2)) && (searchright(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 777)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 7)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 666)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 6)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 888)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 8))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 1)) && (selectOffset == -1)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 1)) && (searchright1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 1)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 2)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 3)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 4)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 5)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 111)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 222)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 333)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 444)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 555))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentcol + (selectOffset * 1)) >= 0) && ((curentcol + (selectOffset * 1)) < (col_number - 1)) && (selectOffset == 0)
						&& ((temp_c + (selectOffset * 1)) >= 0)
						&& ((temp_c + (selectOffset * 1)) < (col_number - 1)) && (searchright1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 1)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 2)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 3)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 4)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 5)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 111)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 222)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 333)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 444)
								|| (tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] == 555))) {
					tempGameMatrix[temp_r][temp_c + (selectOffset * 1)] = 9;
					tempGameMatrix[curentrow][(selectOffset * 1) + curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				}
			} else if ((curentrow == temp_r + 1) && (curentcol == temp_c)) {
				if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 2)) && (selectOffset == -2)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 2)) && (searchtop(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 7777)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 77)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 6666)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 66)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 8888)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 88))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 2)) && (selectOffset == -1)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 2)) && (searchtop(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 7777)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 77)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 6666)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 66)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 8888)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 88))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 2)) && (selectOffset == 0)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 2)) && (searchtop(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 7777)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 77)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 6666)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 66)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 8888)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 88))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 1)) && (selectOffset == -1)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 1)) && (searchtop1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 11)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 22)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 33)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 44)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 55)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 1111)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 2222)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 3333)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 4444)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 5555))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 1)) && (selectOffset == 0)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 1)) && (searchtop1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 11)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 22)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 33)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 44)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 55)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 1111)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 2222)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 3333)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 4444)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 5555))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				}
			} else if ((curentrow == temp_r - 1) && (curentcol == temp_c)) {
				if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 2)) && (selectOffset == -2)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 2)) && (searchbottom(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 7777)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 77)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 6666)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 66)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 8888)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 88))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 2)) && (selectOffset == -1)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 2)) && (searchbottom(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 7777)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 77)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 6666)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 66)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 8888)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 88))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 2)) && (selectOffset == 0)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 2)) && (searchbottom(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 7777)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 77)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 6666)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 66)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 8888)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 88))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 1)) && (selectOffset == -1)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 1)) && (searchbottom1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 11)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 22)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 33)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 44)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 55)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 1111)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 2222)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 3333)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 4444)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 5555))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				} else if (((curentrow + (selectOffset * 1)) >= 0) && ((curentrow + (selectOffset * 1)) < (row_number - 1)) && (selectOffset == 0)
						&& ((temp_r + (selectOffset * 1)) >= 0)
						&& ((temp_r + (selectOffset * 1)) < (row_number - 1)) && (searchbottom1(curentrow, curentcol) == true)
						&& ((tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 11)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 22)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 33)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 44)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 55)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 1111)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 2222)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 3333)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 4444)
								|| (tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] == 5555))) {
					tempGameMatrix[temp_r + (selectOffset * 1)][temp_c] = 9;
					tempGameMatrix[(selectOffset * 1) + curentrow][curentcol] = selectnumber;
					if (!soundoff) {
						SoundPage.stopSound(60);
						SoundPage.playSound(60);
					}
					leftmoveincrease=true;
				}
			}
		}

		// temp_r and temp_c follow the finger whether or not the block moved. Clearing movetouch
		// makes the next ACTION_MOVE pick the block again from the new cell, with a fresh
		// selectOffset.
		temp_r = curentrow;
		temp_c = curentcol;
		movetouch=false;
	}

	// Returns false when another block occupies the target cell of a move to the right.
	public boolean searchleft(int curentrow,int curentcol) {
		// For each row i, the test inspects the column the leading cell enters, curentcol -
		// selectOffset: curentcol for -2, curentcol + 1 for -1, curentcol + 2 for 0. It fails when
		// an upright block anchored in that column covers curentrow (rows i..i+2 for three cells,
		// i..i+1 for two), or when a flat block is anchored there in row curentrow.
		for (int i = 0; i < row_number; i++) {
			// In each ternary chain, the first condition that holds decides row i. Since
			// selectOffset is fixed for the call, only branches for that offset can hold, and the
			// rest test one cell for disjoint codes.
			if ((curentcol >= 0 && curentcol < col_number && selectOffset == -2 && (tempGameMatrix[i][curentcol] == 66
					|| tempGameMatrix[i][curentcol] == 77 || tempGameMatrix[i][curentcol] == 88
					|| tempGameMatrix[i][curentcol] == 6666 || tempGameMatrix[i][curentcol] == 7777
					|| tempGameMatrix[i][curentcol] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol + 1]
					== 66 || tempGameMatrix[i][curentcol + 1] == 77 || tempGameMatrix[i][curentcol + 1] == 88
					|| tempGameMatrix[i][curentcol + 1] == 6666 || tempGameMatrix[i][curentcol + 1] == 7777
					|| tempGameMatrix[i][curentcol + 1] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol + 2 >= 0 && curentcol + 2 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 2]
					== 66 || tempGameMatrix[i][curentcol + 2] == 77 || tempGameMatrix[i][curentcol + 2] == 88
					|| tempGameMatrix[i][curentcol + 2] == 6666 || tempGameMatrix[i][curentcol + 2] == 7777
					|| tempGameMatrix[i][curentcol + 2] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol >= 0 && curentcol < col_number && selectOffset == -2 && (tempGameMatrix[i][curentcol] == 11
					|| tempGameMatrix[i][curentcol] == 22 || tempGameMatrix[i][curentcol] == 33
					|| tempGameMatrix[i][curentcol] == 44 || tempGameMatrix[i][curentcol] == 55
					|| tempGameMatrix[i][curentcol] == 1111 || tempGameMatrix[i][curentcol] == 2222
					|| tempGameMatrix[i][curentcol] == 3333 || tempGameMatrix[i][curentcol] == 4444
					|| tempGameMatrix[i][curentcol] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol + 1]
					== 11 || tempGameMatrix[i][curentcol + 1] == 22 || tempGameMatrix[i][curentcol + 1] == 33
					|| tempGameMatrix[i][curentcol + 1] == 44 || tempGameMatrix[i][curentcol + 1] == 55
					|| tempGameMatrix[i][curentcol + 1] == 1111 || tempGameMatrix[i][curentcol + 1] == 2222
					|| tempGameMatrix[i][curentcol + 1] == 3333 || tempGameMatrix[i][curentcol + 1] == 4444
					|| tempGameMatrix[i][curentcol + 1] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol + 2 >= 0 && curentcol + 2 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 2]
					== 11 || tempGameMatrix[i][curentcol + 2] == 22 || tempGameMatrix[i][curentcol + 2] == 33
					|| tempGameMatrix[i][curentcol + 2] == 44 || tempGameMatrix[i][curentcol + 2] == 55
					|| tempGameMatrix[i][curentcol + 2] == 1111 || tempGameMatrix[i][curentcol + 2] == 2222
					|| tempGameMatrix[i][curentcol + 2] == 3333 || tempGameMatrix[i][curentcol + 2] == 4444
					|| tempGameMatrix[i][curentcol + 2] == 5555) && curentrow >= i && curentrow <= i + 1) || (curentcol
					>= 0 && curentcol < col_number && selectOffset == -2 && (tempGameMatrix[i][curentcol] == 6
					|| tempGameMatrix[i][curentcol] == 7 || tempGameMatrix[i][curentcol] == 8
					|| tempGameMatrix[i][curentcol] == 666 || tempGameMatrix[i][curentcol] == 777
					|| tempGameMatrix[i][curentcol] == 888) ? curentrow == i
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol + 1]
					== 6 || tempGameMatrix[i][curentcol + 1] == 7 || tempGameMatrix[i][curentcol + 1] == 8
					|| tempGameMatrix[i][curentcol + 1] == 666 || tempGameMatrix[i][curentcol + 1] == 777
					|| tempGameMatrix[i][curentcol + 1] == 888) ? curentrow == i
					: curentcol + 2 >= 0 && curentcol + 2 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 2]
					== 6 || tempGameMatrix[i][curentcol + 2] == 7 || tempGameMatrix[i][curentcol + 2] == 8
					|| tempGameMatrix[i][curentcol + 2] == 666 || tempGameMatrix[i][curentcol + 2] == 777
					|| tempGameMatrix[i][curentcol + 2] == 888) ? curentrow == i
					: curentcol >= 0 && curentcol < col_number && selectOffset == -2 && (tempGameMatrix[i][curentcol] == 1
					|| tempGameMatrix[i][curentcol] == 2 || tempGameMatrix[i][curentcol] == 3
					|| tempGameMatrix[i][curentcol] == 4 || tempGameMatrix[i][curentcol] == 5
					|| tempGameMatrix[i][curentcol] == 111 || tempGameMatrix[i][curentcol] == 222
					|| tempGameMatrix[i][curentcol] == 333 || tempGameMatrix[i][curentcol] == 444
					|| tempGameMatrix[i][curentcol] == 555) ? curentrow == i
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol + 1]
					== 1 || tempGameMatrix[i][curentcol + 1] == 2 || tempGameMatrix[i][curentcol + 1] == 3
					|| tempGameMatrix[i][curentcol + 1] == 4 || tempGameMatrix[i][curentcol + 1] == 5
					|| tempGameMatrix[i][curentcol + 1] == 111 || tempGameMatrix[i][curentcol + 1] == 222
					|| tempGameMatrix[i][curentcol + 1] == 333 || tempGameMatrix[i][curentcol + 1] == 444
					|| tempGameMatrix[i][curentcol + 1] == 555) ? curentrow == i
					: curentcol + 2 >= 0 && curentcol + 2 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 2]
					== 1 || tempGameMatrix[i][curentcol + 2] == 2 || tempGameMatrix[i][curentcol + 2] == 3
					|| tempGameMatrix[i][curentcol + 2] == 4 || tempGameMatrix[i][curentcol + 2] == 5
					|| tempGameMatrix[i][curentcol + 2] == 111 || tempGameMatrix[i][curentcol + 2] == 222
					|| tempGameMatrix[i][curentcol + 2] == 333 || tempGameMatrix[i][curentcol + 2] == 444
					|| tempGameMatrix[i][curentcol + 2] == 555) && curentrow == i)) {
				// Returns as soon as one row blocks the step; true means no row did.
				return false;
			}
		}

		return true;
	}

	// Returns false when another block occupies the target cell of a move to the left.
	public boolean searchright(int curentrow,int curentcol) {
		// The cell entered here is the new anchor column, curentcol + selectOffset. Upright blocks
		// are looked for in that column, and flat blocks where one would have to start in order to
		// end there: two columns further left for three-cell codes, one for two-cell codes.
		// Example with offset -2 and curentcol 4: upright blocks at column 2, flat three-cell at
		// column 0, flat two-cell at column 1.
		for (int i = 0; i < row_number; i++) {
			if ((curentcol - 2 >= 0 && curentcol - 2 < col_number - 2 && selectOffset == -2 && (tempGameMatrix[i][curentcol - 2]
					== 66 || tempGameMatrix[i][curentcol - 2] == 77 || tempGameMatrix[i][curentcol - 2] == 88
					|| tempGameMatrix[i][curentcol - 2] == 6666 || tempGameMatrix[i][curentcol - 2] == 7777
					|| tempGameMatrix[i][curentcol - 2] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol - 1 >= 0 && curentcol - 1 < col_number - 1 && selectOffset == -1 && (tempGameMatrix[i][curentcol
					- 1] == 66 || tempGameMatrix[i][curentcol - 1] == 77 || tempGameMatrix[i][curentcol - 1] == 88
					|| tempGameMatrix[i][curentcol - 1] == 6666 || tempGameMatrix[i][curentcol - 1] == 7777
					|| tempGameMatrix[i][curentcol - 1] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol >= 0 && curentcol < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol] == 66
					|| tempGameMatrix[i][curentcol] == 77 || tempGameMatrix[i][curentcol] == 88
					|| tempGameMatrix[i][curentcol] == 6666 || tempGameMatrix[i][curentcol] == 7777
					|| tempGameMatrix[i][curentcol] == 8888) && curentrow >= i && curentrow <= i + 2) || (curentcol - 2
					>= 0 && curentcol - 2 < col_number - 2 && selectOffset == -2 && (tempGameMatrix[i][curentcol - 2] == 11
					|| tempGameMatrix[i][curentcol - 2] == 22 || tempGameMatrix[i][curentcol - 2] == 33
					|| tempGameMatrix[i][curentcol - 2] == 44 || tempGameMatrix[i][curentcol - 2] == 55
					|| tempGameMatrix[i][curentcol - 2] == 1111 || tempGameMatrix[i][curentcol - 2] == 2222
					|| tempGameMatrix[i][curentcol - 2] == 3333 || tempGameMatrix[i][curentcol - 2] == 4444
					|| tempGameMatrix[i][curentcol - 2] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol - 1 >= 0 && curentcol - 1 < col_number - 1 && selectOffset == -1 && (tempGameMatrix[i][curentcol
					- 1] == 11 || tempGameMatrix[i][curentcol - 1] == 22 || tempGameMatrix[i][curentcol - 1] == 33
					|| tempGameMatrix[i][curentcol - 1] == 44 || tempGameMatrix[i][curentcol - 1] == 55
					|| tempGameMatrix[i][curentcol - 1] == 1111 || tempGameMatrix[i][curentcol - 1] == 2222
					|| tempGameMatrix[i][curentcol - 1] == 3333 || tempGameMatrix[i][curentcol - 1] == 4444
					|| tempGameMatrix[i][curentcol - 1] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol >= 0 && curentcol < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol] == 11
					|| tempGameMatrix[i][curentcol] == 22 || tempGameMatrix[i][curentcol] == 33
					|| tempGameMatrix[i][curentcol] == 44 || tempGameMatrix[i][curentcol] == 55
					|| tempGameMatrix[i][curentcol] == 1111 || tempGameMatrix[i][curentcol] == 2222
					|| tempGameMatrix[i][curentcol] == 3333 || tempGameMatrix[i][curentcol] == 4444
					|| tempGameMatrix[i][curentcol] == 5555) && curentrow >= i && curentrow <= i + 1) || (curentcol - 4
					>= 0 && curentcol - 4 < col_number && selectOffset == -2 && (tempGameMatrix[i][curentcol - 4] == 6
					|| tempGameMatrix[i][curentcol - 4] == 7 || tempGameMatrix[i][curentcol - 4] == 8
					|| tempGameMatrix[i][curentcol - 4] == 666 || tempGameMatrix[i][curentcol - 4] == 777
					|| tempGameMatrix[i][curentcol - 4] == 888) ? curentrow == i
					: curentcol - 3 >= 0 && curentcol - 3 < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol - 3]
					== 6 || tempGameMatrix[i][curentcol - 3] == 7 || tempGameMatrix[i][curentcol - 3] == 8
					|| tempGameMatrix[i][curentcol - 3] == 666 || tempGameMatrix[i][curentcol - 3] == 777
					|| tempGameMatrix[i][curentcol - 3] == 888) ? curentrow == i
					: curentcol - 2 >= 0 && curentcol - 2 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol - 2]
					== 6 || tempGameMatrix[i][curentcol - 2] == 7 || tempGameMatrix[i][curentcol - 2] == 8
					|| tempGameMatrix[i][curentcol - 2] == 666 || tempGameMatrix[i][curentcol - 2] == 777
					|| tempGameMatrix[i][curentcol - 2] == 888) && curentrow == i) || (curentcol - 3 >= 0
					&& curentcol - 3 < col_number && selectOffset == -2 && (tempGameMatrix[i][curentcol - 3] == 1
					|| tempGameMatrix[i][curentcol - 3] == 2 || tempGameMatrix[i][curentcol - 3] == 3
					|| tempGameMatrix[i][curentcol - 3] == 4 || tempGameMatrix[i][curentcol - 3] == 5
					|| tempGameMatrix[i][curentcol - 3] == 111 || tempGameMatrix[i][curentcol - 3] == 222
					|| tempGameMatrix[i][curentcol - 3] == 333 || tempGameMatrix[i][curentcol - 3] == 444
					|| tempGameMatrix[i][curentcol - 3] == 555) ? curentrow == i
					: curentcol - 2 >= 0 && curentcol - 2 < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol - 2]
					== 1 || tempGameMatrix[i][curentcol - 2] == 2 || tempGameMatrix[i][curentcol - 2] == 3
					|| tempGameMatrix[i][curentcol - 2] == 4 || tempGameMatrix[i][curentcol - 2] == 5
					|| tempGameMatrix[i][curentcol - 2] == 111 || tempGameMatrix[i][curentcol - 2] == 222
					|| tempGameMatrix[i][curentcol - 2] == 333 || tempGameMatrix[i][curentcol - 2] == 444
					|| tempGameMatrix[i][curentcol - 2] == 555) ? curentrow == i
					: curentcol - 1 >= 0 && curentcol - 1 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol - 1]
					== 1 || tempGameMatrix[i][curentcol - 1] == 2 || tempGameMatrix[i][curentcol - 1] == 3
					|| tempGameMatrix[i][curentcol - 1] == 4 || tempGameMatrix[i][curentcol - 1] == 5
					|| tempGameMatrix[i][curentcol - 1] == 111 || tempGameMatrix[i][curentcol - 1] == 222
					|| tempGameMatrix[i][curentcol - 1] == 333 || tempGameMatrix[i][curentcol - 1] == 444
					|| tempGameMatrix[i][curentcol - 1] == 555) && curentrow == i)) {
				// One blocking row is enough to refuse the step.
				return false;
			}
		}

		return true;
	}

	// Returns false when another block occupies the target cell of a move downwards.
	public boolean searchtop(int curentrow,int curentcol) {
		// The same idea turned sideways. The loop runs over columns, and the row entered by the
		// bottom cell is curentrow - selectOffset. Flat blocks anchored in that row block columns
		// i..i+2 or i..i+1, and upright blocks block only when anchored at column curentcol.
		for (int i = 0; i < col_number; i++) {
			if ((curentrow >= 0 && curentrow < row_number && selectOffset == -2 && (tempGameMatrix[curentrow][i] == 6
					|| tempGameMatrix[curentrow][i] == 7 || tempGameMatrix[curentrow][i] == 8
					|| tempGameMatrix[curentrow][i] == 666 || tempGameMatrix[curentrow][i] == 777
					|| tempGameMatrix[curentrow][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow + 1][i]
					== 6 || tempGameMatrix[curentrow + 1][i] == 7 || tempGameMatrix[curentrow + 1][i] == 8
					|| tempGameMatrix[curentrow + 1][i] == 666 || tempGameMatrix[curentrow + 1][i] == 777
					|| tempGameMatrix[curentrow + 1][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow + 2 >= 0 && curentrow + 2 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 2][i]
					== 6 || tempGameMatrix[curentrow + 2][i] == 7 || tempGameMatrix[curentrow + 2][i] == 8
					|| tempGameMatrix[curentrow + 2][i] == 666 || tempGameMatrix[curentrow + 2][i] == 777
					|| tempGameMatrix[curentrow + 2][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow >= 0 && curentrow < row_number && selectOffset == -2 && (tempGameMatrix[curentrow][i] == 1
					|| tempGameMatrix[curentrow][i] == 2 || tempGameMatrix[curentrow][i] == 3
					|| tempGameMatrix[curentrow][i] == 4 || tempGameMatrix[curentrow][i] == 5
					|| tempGameMatrix[curentrow][i] == 111 || tempGameMatrix[curentrow][i] == 222
					|| tempGameMatrix[curentrow][i] == 333 || tempGameMatrix[curentrow][i] == 444
					|| tempGameMatrix[curentrow][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow + 1][i]
					== 1 || tempGameMatrix[curentrow + 1][i] == 2 || tempGameMatrix[curentrow + 1][i] == 3
					|| tempGameMatrix[curentrow + 1][i] == 4 || tempGameMatrix[curentrow + 1][i] == 5
					|| tempGameMatrix[curentrow + 1][i] == 111 || tempGameMatrix[curentrow + 1][i] == 222
					|| tempGameMatrix[curentrow + 1][i] == 333 || tempGameMatrix[curentrow + 1][i] == 444
					|| tempGameMatrix[curentrow + 1][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow + 2 >= 0 && curentrow + 2 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 2][i]
					== 1 || tempGameMatrix[curentrow + 2][i] == 2 || tempGameMatrix[curentrow + 2][i] == 3
					|| tempGameMatrix[curentrow + 2][i] == 4 || tempGameMatrix[curentrow + 2][i] == 5
					|| tempGameMatrix[curentrow + 2][i] == 111 || tempGameMatrix[curentrow + 2][i] == 222
					|| tempGameMatrix[curentrow + 2][i] == 333 || tempGameMatrix[curentrow + 2][i] == 444
					|| tempGameMatrix[curentrow + 2][i] == 555) && curentcol >= i && curentcol <= i + 1) || (curentrow
					>= 0 && curentrow < row_number && selectOffset == -2 && (tempGameMatrix[curentrow][i] == 66
					|| tempGameMatrix[curentrow][i] == 77 || tempGameMatrix[curentrow][i] == 88
					|| tempGameMatrix[curentrow][i] == 6666 || tempGameMatrix[curentrow][i] == 7777
					|| tempGameMatrix[curentrow][i] == 8888) ? curentcol == i
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow + 1][i]
					== 66 || tempGameMatrix[curentrow + 1][i] == 77 || tempGameMatrix[curentrow + 1][i] == 88
					|| tempGameMatrix[curentrow + 1][i] == 6666 || tempGameMatrix[curentrow + 1][i] == 7777
					|| tempGameMatrix[curentrow + 1][i] == 8888) ? curentcol == i
					: curentrow + 2 >= 0 && curentrow + 2 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 2][i]
					== 66 || tempGameMatrix[curentrow + 2][i] == 77 || tempGameMatrix[curentrow + 2][i] == 88
					|| tempGameMatrix[curentrow + 2][i] == 6666 || tempGameMatrix[curentrow + 2][i] == 7777
					|| tempGameMatrix[curentrow + 2][i] == 8888) ? curentcol == i
					: curentrow >= 0 && curentrow < row_number && selectOffset == -2 && (tempGameMatrix[curentrow][i] == 11
					|| tempGameMatrix[curentrow][i] == 22 || tempGameMatrix[curentrow][i] == 33
					|| tempGameMatrix[curentrow][i] == 44 || tempGameMatrix[curentrow][i] == 55
					|| tempGameMatrix[curentrow][i] == 1111 || tempGameMatrix[curentrow][i] == 2222
					|| tempGameMatrix[curentrow][i] == 3333 || tempGameMatrix[curentrow][i] == 4444
					|| tempGameMatrix[curentrow][i] == 5555) ? curentcol == i
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow + 1][i]
					== 11 || tempGameMatrix[curentrow + 1][i] == 22 || tempGameMatrix[curentrow + 1][i] == 33
					|| tempGameMatrix[curentrow + 1][i] == 44 || tempGameMatrix[curentrow + 1][i] == 55
					|| tempGameMatrix[curentrow + 1][i] == 1111 || tempGameMatrix[curentrow + 1][i] == 2222
					|| tempGameMatrix[curentrow + 1][i] == 3333 || tempGameMatrix[curentrow + 1][i] == 4444
					|| tempGameMatrix[curentrow + 1][i] == 5555) ? curentcol == i
					: curentrow + 2 >= 0 && curentrow + 2 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 2][i]
					== 11 || tempGameMatrix[curentrow + 2][i] == 22 || tempGameMatrix[curentrow + 2][i] == 33
					|| tempGameMatrix[curentrow + 2][i] == 44 || tempGameMatrix[curentrow + 2][i] == 55
					|| tempGameMatrix[curentrow + 2][i] == 1111 || tempGameMatrix[curentrow + 2][i] == 2222
					|| tempGameMatrix[curentrow + 2][i] == 3333 || tempGameMatrix[curentrow + 2][i] == 4444
					|| tempGameMatrix[curentrow + 2][i] == 5555) && curentcol == i)) {
				return false;
			}
		}

		return true;
	}

	// Returns false when another block occupies the target cell of a move upwards.
	public boolean searchbottom(int curentrow,int curentcol) {
		// Moving up, the row entered is the new anchor row, curentrow + selectOffset. Flat blocks
		// are checked in that row, upright three-cell anchors two rows above it and upright
		// two-cell anchors one row above. Example with offset -1 and curentrow 3: flat blocks in
		// row 2, a three-cell anchor at row 0, a two-cell anchor at row 1.
		for (int i = 0; i < col_number; i++) {
			if ((curentrow - 2 >= 0 && curentrow - 2 < row_number && selectOffset == -2 && (tempGameMatrix[curentrow - 2][i] == 6
					|| tempGameMatrix[curentrow - 2][i] == 7 || tempGameMatrix[curentrow - 2][i] == 8
					|| tempGameMatrix[curentrow - 2][i] == 666 || tempGameMatrix[curentrow - 2][i] == 777
					|| tempGameMatrix[curentrow - 2][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow - 1 >= 0 && curentrow - 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 1][i]
					== 6 || tempGameMatrix[curentrow - 1][i] == 7 || tempGameMatrix[curentrow - 1][i] == 8
					|| tempGameMatrix[curentrow - 1][i] == 666 || tempGameMatrix[curentrow - 1][i] == 777
					|| tempGameMatrix[curentrow - 1][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow >= 0 && curentrow < row_number && selectOffset == 0 && (tempGameMatrix[curentrow][i] == 6
					|| tempGameMatrix[curentrow][i] == 7 || tempGameMatrix[curentrow][i] == 8
					|| tempGameMatrix[curentrow][i] == 666 || tempGameMatrix[curentrow][i] == 777
					|| tempGameMatrix[curentrow][i] == 888) && curentcol >= i && curentcol <= i + 2) || (curentrow - 2
					>= 0 && curentrow - 2 < row_number && selectOffset == -2 && (tempGameMatrix[curentrow - 2][i] == 1
					|| tempGameMatrix[curentrow - 2][i] == 2 || tempGameMatrix[curentrow - 2][i] == 3
					|| tempGameMatrix[curentrow - 2][i] == 4 || tempGameMatrix[curentrow - 2][i] == 5
					|| tempGameMatrix[curentrow - 2][i] == 111 || tempGameMatrix[curentrow - 2][i] == 222
					|| tempGameMatrix[curentrow - 2][i] == 333 || tempGameMatrix[curentrow - 2][i] == 444
					|| tempGameMatrix[curentrow - 2][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow - 1 >= 0 && curentrow - 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 1][i]
					== 1 || tempGameMatrix[curentrow - 1][i] == 2 || tempGameMatrix[curentrow - 1][i] == 3
					|| tempGameMatrix[curentrow - 1][i] == 4 || tempGameMatrix[curentrow - 1][i] == 5
					|| tempGameMatrix[curentrow - 1][i] == 111 || tempGameMatrix[curentrow - 1][i] == 222
					|| tempGameMatrix[curentrow - 1][i] == 333 || tempGameMatrix[curentrow - 1][i] == 444
					|| tempGameMatrix[curentrow - 1][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow >= 0 && curentrow < row_number && selectOffset == 0 && (tempGameMatrix[curentrow][i] == 1
					|| tempGameMatrix[curentrow][i] == 2 || tempGameMatrix[curentrow][i] == 3
					|| tempGameMatrix[curentrow][i] == 4 || tempGameMatrix[curentrow][i] == 5
					|| tempGameMatrix[curentrow][i] == 111 || tempGameMatrix[curentrow][i] == 222
					|| tempGameMatrix[curentrow][i] == 333 || tempGameMatrix[curentrow][i] == 444
					|| tempGameMatrix[curentrow][i] == 555) && curentcol >= i && curentcol <= i + 1) || (curentrow - 4
					>= 0 && curentrow - 4 < row_number && selectOffset == -2 && (tempGameMatrix[curentrow - 4][i] == 66
					|| tempGameMatrix[curentrow - 4][i] == 77 || tempGameMatrix[curentrow - 4][i] == 88
					|| tempGameMatrix[curentrow - 4][i] == 6666 || tempGameMatrix[curentrow - 4][i] == 7777
					|| tempGameMatrix[curentrow - 4][i] == 8888) ? curentcol == i
					: curentrow - 3 >= 0 && curentrow - 3 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 3][i]
					== 66 || tempGameMatrix[curentrow - 3][i] == 77 || tempGameMatrix[curentrow - 3][i] == 88
					|| tempGameMatrix[curentrow - 3][i] == 6666 || tempGameMatrix[curentrow - 3][i] == 7777
					|| tempGameMatrix[curentrow - 3][i] == 8888) ? curentcol == i
					: curentrow - 2 >= 0 && curentrow - 2 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow - 2][i]
					== 66 || tempGameMatrix[curentrow - 2][i] == 77 || tempGameMatrix[curentrow - 2][i] == 88
					|| tempGameMatrix[curentrow - 2][i] == 6666 || tempGameMatrix[curentrow - 2][i] == 7777
					|| tempGameMatrix[curentrow - 2][i] == 8888) ? curentcol == i
					: curentrow - 3 >= 0 && curentrow - 3 < row_number && selectOffset == -2 && (tempGameMatrix[curentrow - 3][i]
					== 11 || tempGameMatrix[curentrow - 3][i] == 22 || tempGameMatrix[curentrow - 3][i] == 33
					|| tempGameMatrix[curentrow - 3][i] == 44 || tempGameMatrix[curentrow - 3][i] == 55
					|| tempGameMatrix[curentrow - 3][i] == 1111 || tempGameMatrix[curentrow - 3][i] == 2222
					|| tempGameMatrix[curentrow - 3][i] == 3333 || tempGameMatrix[curentrow - 3][i] == 4444
					|| tempGameMatrix[curentrow - 3][i] == 5555) ? curentcol == i
					: curentrow - 2 >= 0 && curentrow - 2 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 2][i]
					== 11 || tempGameMatrix[curentrow - 2][i] == 22 || tempGameMatrix[curentrow - 2][i] == 33
					|| tempGameMatrix[curentrow - 2][i] == 44 || tempGameMatrix[curentrow - 2][i] == 55
					|| tempGameMatrix[curentrow - 2][i] == 1111 || tempGameMatrix[curentrow - 2][i] == 2222
					|| tempGameMatrix[curentrow - 2][i] == 3333 || tempGameMatrix[curentrow - 2][i] == 4444
					|| tempGameMatrix[curentrow - 2][i] == 5555) ? curentcol == i
					: curentrow - 1 >= 0 && curentrow - 1 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow - 1][i]
					== 11 || tempGameMatrix[curentrow - 1][i] == 22 || tempGameMatrix[curentrow - 1][i] == 33
					|| tempGameMatrix[curentrow - 1][i] == 44 || tempGameMatrix[curentrow - 1][i] == 55
					|| tempGameMatrix[curentrow - 1][i] == 1111 || tempGameMatrix[curentrow - 1][i] == 2222
					|| tempGameMatrix[curentrow - 1][i] == 3333 || tempGameMatrix[curentrow - 1][i] == 4444
					|| tempGameMatrix[curentrow - 1][i] == 5555) && curentcol == i)) {
				return false;
			}
		}

		return true;
	}

	// Same as searchleft, for two-cell horizontal blocks.
	public boolean searchleft1(int curentrow,int curentcol) {
		// Two-cell blocks only have offsets -1 and 0, so the column entered is curentcol or
		// curentcol + 1. Example: a 555 anchored at (2,1), picked at column 2 (offset -1) and
		// moved to column 3, needs column 3 free in row 2.
		for (int i = 0; i < row_number; i++) {
			if (curentcol >= 0 && curentcol < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol] == 66
					|| tempGameMatrix[i][curentcol] == 77 || tempGameMatrix[i][curentcol] == 88
					|| tempGameMatrix[i][curentcol] == 6666 || tempGameMatrix[i][curentcol] == 7777
					|| tempGameMatrix[i][curentcol] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 1]
					== 66 || tempGameMatrix[i][curentcol + 1] == 77 || tempGameMatrix[i][curentcol + 1] == 88
					|| tempGameMatrix[i][curentcol + 1] == 6666 || tempGameMatrix[i][curentcol + 1] == 7777
					|| tempGameMatrix[i][curentcol + 1] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol >= 0 && curentcol < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol] == 11
					|| tempGameMatrix[i][curentcol] == 22 || tempGameMatrix[i][curentcol] == 33
					|| tempGameMatrix[i][curentcol] == 44 || tempGameMatrix[i][curentcol] == 55
					|| tempGameMatrix[i][curentcol] == 1111 || tempGameMatrix[i][curentcol] == 2222
					|| tempGameMatrix[i][curentcol] == 3333 || tempGameMatrix[i][curentcol] == 4444
					|| tempGameMatrix[i][curentcol] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 1]
					== 11 || tempGameMatrix[i][curentcol + 1] == 22 || tempGameMatrix[i][curentcol + 1] == 33
					|| tempGameMatrix[i][curentcol + 1] == 44 || tempGameMatrix[i][curentcol + 1] == 55
					|| tempGameMatrix[i][curentcol + 1] == 1111 || tempGameMatrix[i][curentcol + 1] == 2222
					|| tempGameMatrix[i][curentcol + 1] == 3333 || tempGameMatrix[i][curentcol + 1] == 4444
					|| tempGameMatrix[i][curentcol + 1] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol >= 0 && curentcol < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol] == 6
					|| tempGameMatrix[i][curentcol] == 7 || tempGameMatrix[i][curentcol] == 8
					|| tempGameMatrix[i][curentcol] == 666 || tempGameMatrix[i][curentcol] == 777
					|| tempGameMatrix[i][curentcol] == 888) ? curentrow == i
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 1]
					== 6 || tempGameMatrix[i][curentcol + 1] == 7 || tempGameMatrix[i][curentcol + 1] == 8
					|| tempGameMatrix[i][curentcol + 1] == 666 || tempGameMatrix[i][curentcol + 1] == 777
					|| tempGameMatrix[i][curentcol + 1] == 888) ? curentrow == i
					: curentcol >= 0 && curentcol < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol] == 1
					|| tempGameMatrix[i][curentcol] == 2 || tempGameMatrix[i][curentcol] == 3
					|| tempGameMatrix[i][curentcol] == 4 || tempGameMatrix[i][curentcol] == 5
					|| tempGameMatrix[i][curentcol] == 111 || tempGameMatrix[i][curentcol] == 222
					|| tempGameMatrix[i][curentcol] == 333 || tempGameMatrix[i][curentcol] == 444
					|| tempGameMatrix[i][curentcol] == 555) ? curentrow == i
					: curentcol + 1 >= 0 && curentcol + 1 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol + 1]
					== 1 || tempGameMatrix[i][curentcol + 1] == 2 || tempGameMatrix[i][curentcol + 1] == 3
					|| tempGameMatrix[i][curentcol + 1] == 4 || tempGameMatrix[i][curentcol + 1] == 5
					|| tempGameMatrix[i][curentcol + 1] == 111 || tempGameMatrix[i][curentcol + 1] == 222
					|| tempGameMatrix[i][curentcol + 1] == 333 || tempGameMatrix[i][curentcol + 1] == 444
					|| tempGameMatrix[i][curentcol + 1] == 555) && curentrow == i) {
				return false;
			}
		}

		return true;
	}

	// Same as searchright, for two-cell horizontal blocks.
	public boolean searchright1(int curentrow,int curentcol) {
		// Example that reaches the win: a 555 anchored at (2,1), with nothing above or to its
		// left, is picked at column 1 (offset 0) and moved to column 0. Column 0 is checked for
		// upright blocks, and the flat checks at columns -2 and -1 fail their bounds, so the step
		// is allowed. The car lands on (2,0), which gamePlay treats as the exit.
		for (int i = 0; i < row_number; i++) {
			if (curentcol - 1 >= 0 && curentcol - 1 < col_number - 1 && selectOffset == -1 && (tempGameMatrix[i][curentcol - 1]
					== 66 || tempGameMatrix[i][curentcol - 1] == 77 || tempGameMatrix[i][curentcol - 1] == 88
					|| tempGameMatrix[i][curentcol - 1] == 6666 || tempGameMatrix[i][curentcol - 1] == 7777
					|| tempGameMatrix[i][curentcol - 1] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol >= 0 && curentcol < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol] == 66
					|| tempGameMatrix[i][curentcol] == 77 || tempGameMatrix[i][curentcol] == 88
					|| tempGameMatrix[i][curentcol] == 6666 || tempGameMatrix[i][curentcol] == 7777
					|| tempGameMatrix[i][curentcol] == 8888) ? curentrow >= i && curentrow <= i + 2
					: curentcol - 1 >= 0 && curentcol - 1 < col_number - 1 && selectOffset == -1 && (tempGameMatrix[i][curentcol
					- 1] == 11 || tempGameMatrix[i][curentcol - 1] == 22 || tempGameMatrix[i][curentcol - 1] == 33
					|| tempGameMatrix[i][curentcol - 1] == 44 || tempGameMatrix[i][curentcol - 1] == 55
					|| tempGameMatrix[i][curentcol - 1] == 1111 || tempGameMatrix[i][curentcol - 1] == 2222
					|| tempGameMatrix[i][curentcol - 1] == 3333 || tempGameMatrix[i][curentcol - 1] == 4444
					|| tempGameMatrix[i][curentcol - 1] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol >= 0 && curentcol < col_number - 1 && selectOffset == 0 && (tempGameMatrix[i][curentcol] == 11
					|| tempGameMatrix[i][curentcol] == 22 || tempGameMatrix[i][curentcol] == 33
					|| tempGameMatrix[i][curentcol] == 44 || tempGameMatrix[i][curentcol] == 55
					|| tempGameMatrix[i][curentcol] == 1111 || tempGameMatrix[i][curentcol] == 2222
					|| tempGameMatrix[i][curentcol] == 3333 || tempGameMatrix[i][curentcol] == 4444
					|| tempGameMatrix[i][curentcol] == 5555) ? curentrow >= i && curentrow <= i + 1
					: curentcol - 3 >= 0 && curentcol - 3 < col_number - 1 && selectOffset == -1 && (tempGameMatrix[i][curentcol
					- 3] == 6 || tempGameMatrix[i][curentcol - 3] == 7 || tempGameMatrix[i][curentcol - 3] == 8
					|| tempGameMatrix[i][curentcol - 3] == 666 || tempGameMatrix[i][curentcol - 3] == 777
					|| tempGameMatrix[i][curentcol - 3] == 888) ? curentrow == i
					: curentcol - 2 >= 0 && curentcol - 2 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol - 2]
					== 6 || tempGameMatrix[i][curentcol - 2] == 7 || tempGameMatrix[i][curentcol - 2] == 8
					|| tempGameMatrix[i][curentcol - 2] == 666 || tempGameMatrix[i][curentcol - 2] == 777
					|| tempGameMatrix[i][curentcol - 2] == 888) ? curentrow == i
					: curentcol - 2 >= 0 && curentcol - 2 < col_number && selectOffset == -1 && (tempGameMatrix[i][curentcol - 2]
					== 1 || tempGameMatrix[i][curentcol - 2] == 2 || tempGameMatrix[i][curentcol - 2] == 3
					|| tempGameMatrix[i][curentcol - 2] == 4 || tempGameMatrix[i][curentcol - 2] == 5
					|| tempGameMatrix[i][curentcol - 2] == 111 || tempGameMatrix[i][curentcol - 2] == 222
					|| tempGameMatrix[i][curentcol - 2] == 333 || tempGameMatrix[i][curentcol - 2] == 444
					|| tempGameMatrix[i][curentcol - 2] == 555) ? curentrow == i
					: curentcol - 1 >= 0 && curentcol - 1 < col_number && selectOffset == 0 && (tempGameMatrix[i][curentcol - 1]
					== 1 || tempGameMatrix[i][curentcol - 1] == 2 || tempGameMatrix[i][curentcol - 1] == 3
					|| tempGameMatrix[i][curentcol - 1] == 4 || tempGameMatrix[i][curentcol - 1] == 5
					|| tempGameMatrix[i][curentcol - 1] == 111 || tempGameMatrix[i][curentcol - 1] == 222
					|| tempGameMatrix[i][curentcol - 1] == 333 || tempGameMatrix[i][curentcol - 1] == 444
					|| tempGameMatrix[i][curentcol - 1] == 555) && curentrow == i) {
				return false;
			}
		}

		return true;
	}

	// Same as searchtop, for two-cell vertical blocks.
	public boolean searchtop1(int curentrow,int curentcol) {
		// The row entered by the bottom cell is curentrow for offset -1 and curentrow + 1 for
		// offset 0.
		for (int i = 0; i < col_number; i++) {
			if (curentrow >= 0 && curentrow < row_number && selectOffset == -1 && (tempGameMatrix[curentrow][i] == 6
					|| tempGameMatrix[curentrow][i] == 7 || tempGameMatrix[curentrow][i] == 8
					|| tempGameMatrix[curentrow][i] == 666 || tempGameMatrix[curentrow][i] == 777
					|| tempGameMatrix[curentrow][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 1][i]
					== 6 || tempGameMatrix[curentrow + 1][i] == 7 || tempGameMatrix[curentrow + 1][i] == 8
					|| tempGameMatrix[curentrow + 1][i] == 666 || tempGameMatrix[curentrow + 1][i] == 777
					|| tempGameMatrix[curentrow + 1][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow >= 0 && curentrow < row_number && selectOffset == -1 && (tempGameMatrix[curentrow][i] == 1
					|| tempGameMatrix[curentrow][i] == 2 || tempGameMatrix[curentrow][i] == 3
					|| tempGameMatrix[curentrow][i] == 4 || tempGameMatrix[curentrow][i] == 5
					|| tempGameMatrix[curentrow][i] == 111 || tempGameMatrix[curentrow][i] == 222
					|| tempGameMatrix[curentrow][i] == 333 || tempGameMatrix[curentrow][i] == 444
					|| tempGameMatrix[curentrow][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 1][i]
					== 1 || tempGameMatrix[curentrow + 1][i] == 2 || tempGameMatrix[curentrow + 1][i] == 3
					|| tempGameMatrix[curentrow + 1][i] == 4 || tempGameMatrix[curentrow + 1][i] == 5
					|| tempGameMatrix[curentrow + 1][i] == 111 || tempGameMatrix[curentrow + 1][i] == 222
					|| tempGameMatrix[curentrow + 1][i] == 333 || tempGameMatrix[curentrow + 1][i] == 444
					|| tempGameMatrix[curentrow + 1][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow >= 0 && curentrow < row_number && selectOffset == -1 && (tempGameMatrix[curentrow][i] == 66
					|| tempGameMatrix[curentrow][i] == 77 || tempGameMatrix[curentrow][i] == 88
					|| tempGameMatrix[curentrow][i] == 6666 || tempGameMatrix[curentrow][i] == 7777
					|| tempGameMatrix[curentrow][i] == 8888) ? curentcol == i
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 1][i]
					== 66 || tempGameMatrix[curentrow + 1][i] == 77 || tempGameMatrix[curentrow + 1][i] == 88
					|| tempGameMatrix[curentrow + 1][i] == 6666 || tempGameMatrix[curentrow + 1][i] == 7777
					|| tempGameMatrix[curentrow + 1][i] == 8888) ? curentcol == i
					: curentrow >= 0 && curentrow < row_number && selectOffset == -1 && (tempGameMatrix[curentrow][i] == 11
					|| tempGameMatrix[curentrow][i] == 22 || tempGameMatrix[curentrow][i] == 33
					|| tempGameMatrix[curentrow][i] == 44 || tempGameMatrix[curentrow][i] == 55
					|| tempGameMatrix[curentrow][i] == 1111 || tempGameMatrix[curentrow][i] == 2222
					|| tempGameMatrix[curentrow][i] == 3333 || tempGameMatrix[curentrow][i] == 4444
					|| tempGameMatrix[curentrow][i] == 5555) ? curentcol == i
					: curentrow + 1 >= 0 && curentrow + 1 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow + 1][i]
					== 11 || tempGameMatrix[curentrow + 1][i] == 22 || tempGameMatrix[curentrow + 1][i] == 33
					|| tempGameMatrix[curentrow + 1][i] == 44 || tempGameMatrix[curentrow + 1][i] == 55
					|| tempGameMatrix[curentrow + 1][i] == 1111 || tempGameMatrix[curentrow + 1][i] == 2222
					|| tempGameMatrix[curentrow + 1][i] == 3333 || tempGameMatrix[curentrow + 1][i] == 4444
					|| tempGameMatrix[curentrow + 1][i] == 5555) && curentcol == i) {
				return false;
			}
		}

		return true;
	}

	// Same as searchbottom, for two-cell vertical blocks.
	public boolean searchbottom1(int curentrow,int curentcol) {
		// The row entered is the new anchor row, curentrow - 1 or curentrow. Upright three-cell
		// anchors are looked for two rows above it and two-cell anchors one row above.
		for (int i = 0; i < col_number; i++) {
			if (curentrow - 1 >= 0 && curentrow - 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 1][i] == 6
					|| tempGameMatrix[curentrow - 1][i] == 7 || tempGameMatrix[curentrow - 1][i] == 8
					|| tempGameMatrix[curentrow - 1][i] == 666 || tempGameMatrix[curentrow - 1][i] == 777
					|| tempGameMatrix[curentrow - 1][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow >= 0 && curentrow < row_number && selectOffset == 0 && (tempGameMatrix[curentrow][i] == 6
					|| tempGameMatrix[curentrow][i] == 7 || tempGameMatrix[curentrow][i] == 8
					|| tempGameMatrix[curentrow][i] == 666 || tempGameMatrix[curentrow][i] == 777
					|| tempGameMatrix[curentrow][i] == 888) ? curentcol >= i && curentcol <= i + 2
					: curentrow - 1 >= 0 && curentrow - 1 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 1][i]
					== 1 || tempGameMatrix[curentrow - 1][i] == 2 || tempGameMatrix[curentrow - 1][i] == 3
					|| tempGameMatrix[curentrow - 1][i] == 4 || tempGameMatrix[curentrow - 1][i] == 5
					|| tempGameMatrix[curentrow - 1][i] == 111 || tempGameMatrix[curentrow - 1][i] == 222
					|| tempGameMatrix[curentrow - 1][i] == 333 || tempGameMatrix[curentrow - 1][i] == 444
					|| tempGameMatrix[curentrow - 1][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow >= 0 && curentrow < row_number && selectOffset == 0 && (tempGameMatrix[curentrow][i] == 1
					|| tempGameMatrix[curentrow][i] == 2 || tempGameMatrix[curentrow][i] == 3
					|| tempGameMatrix[curentrow][i] == 4 || tempGameMatrix[curentrow][i] == 5
					|| tempGameMatrix[curentrow][i] == 111 || tempGameMatrix[curentrow][i] == 222
					|| tempGameMatrix[curentrow][i] == 333 || tempGameMatrix[curentrow][i] == 444
					|| tempGameMatrix[curentrow][i] == 555) ? curentcol >= i && curentcol <= i + 1
					: curentrow - 3 >= 0 && curentrow - 3 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 3][i]
					== 66 || tempGameMatrix[curentrow - 3][i] == 77 || tempGameMatrix[curentrow - 3][i] == 88
					|| tempGameMatrix[curentrow - 3][i] == 6666 || tempGameMatrix[curentrow - 3][i] == 7777
					|| tempGameMatrix[curentrow - 3][i] == 8888) ? curentcol == i
					: curentrow - 2 >= 0 && curentrow - 2 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow - 2][i]
					== 66 || tempGameMatrix[curentrow - 2][i] == 77 || tempGameMatrix[curentrow - 2][i] == 88
					|| tempGameMatrix[curentrow - 2][i] == 6666 || tempGameMatrix[curentrow - 2][i] == 7777
					|| tempGameMatrix[curentrow - 2][i] == 8888) ? curentcol == i
					: curentrow - 2 >= 0 && curentrow - 2 < row_number && selectOffset == -1 && (tempGameMatrix[curentrow - 2][i]
					== 11 || tempGameMatrix[curentrow - 2][i] == 22 || tempGameMatrix[curentrow - 2][i] == 33
					|| tempGameMatrix[curentrow - 2][i] == 44 || tempGameMatrix[curentrow - 2][i] == 55
					|| tempGameMatrix[curentrow - 2][i] == 1111 || tempGameMatrix[curentrow - 2][i] == 2222
					|| tempGameMatrix[curentrow - 2][i] == 3333 || tempGameMatrix[curentrow - 2][i] == 4444
					|| tempGameMatrix[curentrow - 2][i] == 5555) ? curentcol == i
					: curentrow - 1 >= 0 && curentrow - 1 < row_number && selectOffset == 0 && (tempGameMatrix[curentrow - 1][i]
					== 11 || tempGameMatrix[curentrow - 1][i] == 22 || tempGameMatrix[curentrow - 1][i] == 33
					|| tempGameMatrix[curentrow - 1][i] == 44 || tempGameMatrix[curentrow - 1][i] == 55
					|| tempGameMatrix[curentrow - 1][i] == 1111 || tempGameMatrix[curentrow - 1][i] == 2222
					|| tempGameMatrix[curentrow - 1][i] == 3333 || tempGameMatrix[curentrow - 1][i] == 4444
					|| tempGameMatrix[curentrow - 1][i] == 5555) && curentcol == i) {
				return false;
			}
		}

		return true;
	}
	/**
	 * Zeroes only the static touch coordinates; current_row, current_col, temp_r and temp_c keep
	 * their values.
	 */
	private void reset() {
		downX = 0;
		downY = 0;
		upX = 0;
		upY = 0;
		movex = 0;
		movey = 0;
	
	}
}
