/*
 * Shows the level-complete overlay with the level and move text, and handles its home and next
 * buttons in two steps: hometouch records which button a press landed on, and hometouchup acts on
 * the release. Both buttons store the level's best move count in MainActivity.best, save and
 * reload state, and ask MainGameView to reset. Home may also unlock the next level and returns to
 * the home screen. Next sets NextPage and shows an interstitial after every even level.
 */
package ma.gnmgame.unblockpuzzel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Done {

	int  ne_x, ne_y;
	Rect next1, home1;
	TextMessages textMessages=new TextMessages();
	boolean ruhomeClick = false, runextClick = false;
	static Rect home, next;
	Paint paint;

	public Done() {

		paint = new Paint();
	}

	public void onlevelcompleted(Canvas c) {

		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTextSize(MainGameView.screenH / 12f);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setAlpha(200);
		c.drawRect(0f, 0f, MainGameView.screenW, MainGameView.screenH, paint);
		c.drawBitmap(ImageBox.levelcomplete1,Splash_scale.w_f(50f), Splash_scale.h_f(225f),MainActivity.clear);
		textMessages.drawlevelandmovetext(c);
		
		
	}

	public boolean hometouch(int dne_x, int dne_y) {

		home = new Rect((int) (MainGameView.screenW * .19f),
				(int) (MainGameView.screenH * .63f),
				(int) (MainGameView.screenW * .36f),
				(int) (MainGameView.screenH * .75f));
		next = new Rect((int) (MainGameView.screenW * .66f),
				(int) (MainGameView.screenH * .63f),
				(int) (MainGameView.screenW * .85f),
				(int) (MainGameView.screenH * .75f));

		// Only the press flags change here; the release handler clears them and does the real
		// work.
		if (home.contains(dne_x, dne_y)) {
			ruhomeClick = true;
		} else if (next.contains(dne_x, dne_y)) {
			runextClick = true;
		}

		return true;
	}

	public boolean hometouchup(int ne_x, int ne_y) {

		home = new Rect((int) (MainGameView.screenW * .19f),
				(int) (MainGameView.screenH * .63f),
				(int) (MainGameView.screenW * .36f),
				(int) (MainGameView.screenH * .75f));
		next = new Rect((int) (MainGameView.screenW * .66f),
				(int) (MainGameView.screenH * .63f),
				(int) (MainGameView.screenW * .85f),
				(int) (MainGameView.screenH * .75f));

		if (ruhomeClick) {
			ruhomeClick = false;
		} else if (runextClick) {
			runextClick = false;
		}

		if (home.contains(ne_x, ne_y)) {
			MainActivity main=(MainActivity) MainGameView.ctx;
			
			// Only finishing the highest unlocked level unlocks another one: with gameLevel 5,
			// clearing level 5 makes it 6, while replaying level 3 leaves it at 5.
			if(MainGameView.levelno==MainActivity.gameLevel){		
				 MainActivity.gameLevel=MainActivity.gameLevel + 1;			   				
		     }			
			MainGameView.bestmove=MainGameView.leftmove;			 
			// Index levelno-1 requires levelno ≥ 1. A stored 0 means there is no record yet;
			// otherwise the smaller value is kept, so a stored 12 becomes 9 for leftmove 9 but
			// stays 12 for leftmove 15.
			if(MainActivity.best[MainGameView.levelno-1]==0){
				MainActivity.best[MainGameView.levelno-1]=MainGameView.bestmove;					
			}else if(MainActivity.best[MainGameView.levelno-1]>=MainGameView.bestmove){
				MainActivity.best[MainGameView.levelno-1]=MainGameView.bestmove;					
			}
			main.saveState();
			main.getState();			
			MainGameView.rudone = false;		
			MainGameView.resetGame = true;
			MainGameView.ruPlay = false;
			MainGameView.ruhomeclick = true;
			if (!MainGameView.soundoff) {
				SoundPage.stopSound(52);
				SoundPage.playSound(52);
			}
		} else if (next.contains(ne_x, ne_y)) {
			if (!MainGameView.soundoff) {
				SoundPage.stopSound(52);
				SoundPage.playSound(52);
			}
			MainActivity main=(MainActivity) MainGameView.ctx;
			MainGameView.bestmove=MainGameView.leftmove;			 
			if(MainActivity.best[MainGameView.levelno-1]==0){
				MainActivity.best[MainGameView.levelno-1]=MainGameView.bestmove;					
			}else if(MainActivity.best[MainGameView.levelno-1]>=MainGameView.bestmove){
				MainActivity.best[MainGameView.levelno-1]=MainGameView.bestmove;					
			}
			main.saveState();
			main.getState();			
			MainGameView.rudone = false;		
			MainGameView.resetGame = true;
			MainGameView.NextPage = true;
			// Levels 2, 4, 6 and so on show the interstitial; odd levels skip it.
			if(MainGameView.levelno%2==0){
				MainActivity.displayInterstitial();		
			}	
		}
		
		return true;
	}
}
