package ma.gnmgame.unblockpuzzel;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The draw thread: while running, each frame locks the holder's canvas, draws the view on it
 * under the holder's lock and posts it.
 */
public class Multitasking extends Thread {
	private final SurfaceHolder surfaceHolder;
	private final MainGameView gameView;
	private volatile boolean running = false;

	public Multitasking(SurfaceHolder surfaceHolder, MainGameView gameView) {
		this.surfaceHolder = surfaceHolder;
		this.gameView = gameView;
		MainGameView.mSurfaceHolder = surfaceHolder;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = surfaceHolder.lockCanvas();
			if (c == null) {
				continue;
			}
			try {
				synchronized (surfaceHolder) {
					gameView.onDraw(c);
				}
			} finally {
				surfaceHolder.unlockCanvasAndPost(c);
			}
		}
	}
}
