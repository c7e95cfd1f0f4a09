package ma.gnmgame.unblockpuzzel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the game the way the launcher does and plays it with touches, keys and drawn frames. */
class GameDriver {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final MainGameView view;

	static final DataSource MUSIC = DataSource.toDataSource("android.resource://ma.gnmgame.unblockpuzzel/" + R.raw.mainmusic);

	/** Runs LoadingScreen and returns the intent its loader thread started. */
	static Intent launch() throws InterruptedException {
		ShadowMediaPlayer.addMediaInfo(MUSIC, new ShadowMediaPlayer.MediaInfo(1200, 0));
		LoadingScreen loading = Robolectric.buildActivity(LoadingScreen.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 600 && next == null; i++) {
			Thread.sleep(50);
			next = shadowOf(loading).getNextStartedActivity();
		}
		return next;
	}

	/** A fresh start: the static state as a newly loaded process has it, then the launcher's path. */
	GameDriver() throws InterruptedException {
		MainGameView.levelno = 1;
		MainGameView.ruexit = MainGameView.backclick = MainGameView.isleveldesign = false;
		MainGameView.ruPlay = MainGameView.rudone = MainGameView.resetGame = MainGameView.NextPage = false;
		MainGameView.soundoff = MainGameView.soundoff2 = false;
		MainGameView.leftmove = 0;
		MainGameView.scoreFlyList.clear();
		MainActivity.gameLevel = 0;
		Arrays.fill(MainActivity.best, 0);
		LevelDesign.flag = 0;
		controller = Robolectric.buildActivity(MainActivity.class, launch()).setup();
		activity = controller.get();
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view = (MainGameView) root.getChildAt(0);
	}

	/** Draws one frame as the draw thread does and returns the bitmaps it showed. */
	List<Bitmap> frame() {
		final List<Bitmap> shown = new ArrayList<Bitmap>();
		view.onDraw(new Canvas(Bitmap.createBitmap(LoadingScreen.screenW, LoadingScreen.screenH, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				shown.add(bitmap);
			}

			@Override
			public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
				shown.add(bitmap);
			}
		});
		return shown;
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** A tap at a point given in the 480x800 layout units. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, Splash_scale.w_f(x), Splash_scale.h_f(y));
		touch(MotionEvent.ACTION_UP, Splash_scale.w_f(x), Splash_scale.h_f(y));
	}

	void key(int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	static float cellX(int col) {
		return MainGameView.leftgap + (col + 0.5f) * ImageBox.matblockwidth1;
	}

	static float cellY(int row) {
		return MainGameView.topgap + (row + 0.5f) * ImageBox.matblockheight1;
	}

	/** A finger drag from cell (row, col) to (toRow, toCol), along one row or column. */
	void drag(int row, int col, int toRow, int toCol) {
		touch(MotionEvent.ACTION_DOWN, cellX(col), cellY(row));
		int r = row, c = col;
		while (true) {
			for (int i = 0; i < 3; i++) {
				touch(MotionEvent.ACTION_MOVE, cellX(c) + i * 3, cellY(r) + i * 3);
			}
			if (r == toRow && c == toCol) {
				break;
			}
			r += Integer.signum(toRow - r);
			c += Integer.signum(toCol - c);
		}
		touch(MotionEvent.ACTION_UP, cellX(c), cellY(r));
	}

	/** Taps the level-select slot in grid row i and column j (1, 3 or 5 each, as Level_Canvas lays them out). */
	void tapSlot(int i, int j) {
		float w = ImageBox.lbutton[0].getWidth(), h = ImageBox.lbutton[0].getHeight();
		float x = w / 15 + j * w / 1.2f + w / 2, y = 2 * h + i * h / 1.3f + h / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Opens level select from home, draws it once and taps level 1 there. */
	void openLevelOne() {
		tap(240, 400);
		frame();
		tapSlot(1, 1);
		frame();
	}

	static final List<Integer> H2 = Arrays.asList(1, 2, 3, 4, 111, 222, 333, 444, 555);
	static final List<Integer> V2 = Arrays.asList(11, 22, 33, 44, 1111, 2222, 3333, 4444);
	static final List<Integer> H3 = Arrays.asList(6, 7, 8, 666, 777, 888);
	static final List<Integer> V3 = Arrays.asList(66, 77, 88, 6666, 7777, 8888);

	/** Length and direction of the block a first cell holds: {length, rowStep, colStep}, or null. */
	static int[] shape(int code) {
		if (H2.contains(code)) return new int[] { 2, 0, 1 };
		if (V2.contains(code)) return new int[] { 2, 1, 0 };
		if (H3.contains(code)) return new int[] { 3, 0, 1 };
		if (V3.contains(code)) return new int[] { 3, 1, 0 };
		return null;
	}

	/** Every board one slide away: a block moves any distance along its axis into free cells. */
	static List<int[][]> slides(int[][] b) {
		boolean[][] used = new boolean[6][6];
		for (int r = 0; r < 6; r++)
			for (int c = 0; c < 6; c++) {
				int[] s = shape(b[r][c]);
				for (int k = 0; s != null && k < s[0]; k++) used[r + k * s[1]][c + k * s[2]] = true;
			}
		List<int[][]> next = new ArrayList<int[][]>();
		for (int r = 0; r < 6; r++)
			for (int c = 0; c < 6; c++) {
				int[] s = shape(b[r][c]);
				if (s == null) continue;
				for (int dir = -1; dir <= 1; dir += 2) {
					for (int d = 1;; d++) {
						int er = r + s[1] * (dir < 0 ? -d : d + s[0] - 1), ec = c + s[2] * (dir < 0 ? -d : d + s[0] - 1);
						if (er < 0 || ec < 0 || er > 5 || ec > 5 || used[er][ec]) break;
						int[][] n = new int[6][];
						for (int i = 0; i < 6; i++) n[i] = b[i].clone();
						n[r][c] = 0;
						n[r + dir * d * s[1]][c + dir * d * s[2]] = b[r][c];
						next.add(n);
					}
				}
			}
		return next;
	}

	/** The boards of a shortest win, from b to the car's first cell at row 2, column 0; null if none. */
	static List<int[][]> shortestWin(int[][] b) {
		Map<String, int[][]> parent = new HashMap<String, int[][]>();
		ArrayDeque<int[][]> queue = new ArrayDeque<int[][]>();
		parent.put(Arrays.deepToString(b), null);
		queue.add(b);
		while (!queue.isEmpty()) {
			int[][] cur = queue.poll();
			if (cur[2][0] == 555) {
				List<int[][]> path = new ArrayList<int[][]>();
				for (int[][] p = cur; p != null; p = parent.get(Arrays.deepToString(p))) path.add(p);
				Collections.reverse(path);
				return path;
			}
			for (int[][] n : slides(cur)) {
				String key = Arrays.deepToString(n);
				if (!parent.containsKey(key)) {
					parent.put(key, cur);
					queue.add(n);
				}
			}
		}
		return null;
	}

	/** Level n's layout, read through MainGameMatrix without touching the live board. */
	static int[][] level(int n) {
		int[][] live = board(), b = new int[6][];
		new MainGameMatrix().levelMatrix((short) n);
		for (int i = 0; i < 6; i++) {
			b[i] = MainGameView.tempGameMatrix[i].clone();
			MainGameView.tempGameMatrix[i] = live[i];
		}
		return b;
	}

	/** Plays one slide as a finger does: from the block's first cell to where it lands. */
	void play(int[][] from, int[][] to) {
		int fr = -1, fc = -1, tr = -1, tc = -1;
		for (int r = 0; r < 6; r++)
			for (int c = 0; c < 6; c++) {
				if (from[r][c] != 0 && to[r][c] == 0) { fr = r; fc = c; }
				if (to[r][c] != 0 && from[r][c] == 0) { tr = r; tc = c; }
			}
		drag(fr, fc, tr, tc);
	}

	static int[][] board() {
		int[][] b = new int[6][];
		for (int i = 0; i < 6; i++) {
			b[i] = MainGameView.tempGameMatrix[i].clone();
			for (int j = 0; j < 6; j++) if (b[i][j] == 9) b[i][j] = 0;
		}
		return b;
	}

	/** Wins the level on the board by its shortest solution, then draws the frame that sees the win. */
	int win() {
		List<int[][]> path = shortestWin(board());
		for (int i = 1; i < path.size(); i++) play(path.get(i - 1), path.get(i));
		frame();
		return path.size() - 1;
	}
}
