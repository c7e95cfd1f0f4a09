/*
 * Plays level 1 through real touch events and checks the board and move count after each slide
 * against GameDriver's breadth-first solver, then checks the win flow. It also checks all 100
 * built-in layouts for known block codes, no overlaps, one car, solvability and shortest solutions
 * that never get shorter. A hand-built board checks how drags move, stop and count.
 */
package ma.gnmgame.unblockpuzzel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Test
	public void levelOneIsWonByItsShortestSolutionAndTheCarDrivesOut() throws Exception {
		GameDriver game = new GameDriver();
		game.openLevelOne();
		assertTrue(MainGameView.ruPlay);
		// Opening level 1 from the menu must load exactly the layout that level(1) reads without
		// touching the live board.
		assertArrayEquals(GameDriver.level(1), GameDriver.board());
		game.frame();
		List<int[][]> path = GameDriver.shortestWin(GameDriver.board());
		for (int i = 1; i < path.size(); i++) {
			game.play(path.get(i - 1), path.get(i));
			// Each drag must land on the solver's next board, so a slide that stops short or
			// overshoots fails at its own step.
			assertArrayEquals(path.get(i), GameDriver.board());
		}
		// A slide of any length counts once: a path of 4 boards means 3 moves.
		assertEquals(path.size() - 1, MainGameView.leftmove);
		game.frame();
		assertTrue(MainGameView.rudone);
		boolean panel = false;
		// Any of up to 60 frames may show levelcomplete1; the test does not fix which one.
		for (int i = 0; i < 60; i++) panel |= game.frame().contains(ImageBox.levelcomplete1);
		assertTrue(panel);
		assertTrue(MainGameView.scoreFlyList.isEmpty());
	}

	@Test
	public void everyLevelKeepsTheBoardRulesAndGetsNoEasier() {
		Set<String> seen = new HashSet<String>();
		int last = 0;
		for (int n = 1; n <= 100; n++) {
			int[][] b = GameDriver.level(n);
			// Boards are compared as deepToString text, so two levels with the same codes in the
			// same cells count as repeats.
			assertTrue("level " + n + " repeats another", seen.add(Arrays.deepToString(b)));
			int cars = 0;
			boolean[][] used = new boolean[6][6];
			for (int r = 0; r < 6; r++)
				for (int c = 0; c < 6; c++) {
					if (b[r][c] == 0) continue;
					int[] s = GameDriver.shape(b[r][c]);
					assertNotNull("level " + n + " has code " + b[r][c], s);
					// Code 555 is the car's first cell; it must be in row 2 and not already at
					// column 0, the cell shortestWin treats as won.
					if (b[r][c] == 555) {
						cars++;
						assertEquals(2, r);
						assertTrue(c > 0);
					}
					for (int k = 0; k < s[0]; k++) {
						int rr = r + k * s[1], cc = c + k * s[2];
						// Only the upper bounds need checking, because first cells start at r, c
						// >= 0 and the steps in shape are never negative.
						assertTrue("level " + n + " block off the board", rr < 6 && cc < 6);
						assertFalse("level " + n + " blocks overlap", used[rr][cc]);
						used[rr][cc] = true;
					}
				}
			assertEquals(1, cars);
			List<int[][]> win = GameDriver.shortestWin(b);
			assertNotNull("level " + n + " cannot be won", win);
			// Equal lengths pass, so two levels both at 7 moves are fine, but 7 followed by 6
			// fails.
			assertTrue("level " + n + " is easier than the one before", win.size() - 1 >= last);
			last = win.size() - 1;
			if (n == 1) assertTrue(last <= 3);
		}
		// After the loop, last is level 100's shortest solution, which must take at least 15
		// moves.
		assertTrue(last >= 15);
	}

	@Test
	public void dragsSlideCellByCellStopAtBlocksAndEdgesAndATapMovesNothing() throws Exception {
		GameDriver game = new GameDriver();
		game.openLevelOne();
		// A hand-built board: car 555 on (2,1)-(2,2), 33 vertical on (0,2)-(1,2), 666 horizontal
		// on (0,3)-(0,5), 22 vertical on (2,5)-(3,5) and 7 horizontal on (5,0)-(5,2).
		int[][] b = new int[6][6];
		b[0][2] = 33;
		b[0][3] = 666;
		b[2][1] = 555;
		b[2][5] = 22;
		b[5][0] = 7;
		// Rows are cloned so the game's writes go only to the live board, while the test updates b
		// by hand as the expected board.
		for (int i = 0; i < 6; i++) MainGameView.tempGameMatrix[i] = b[i].clone();
		game.drag(2, 1, 2, 2);
		b[2][1] = 0;
		b[2][2] = 555;
		assertArrayEquals(b, GameDriver.board());
		// a finger put down on the car and held still
		game.touch(MotionEvent.ACTION_DOWN, GameDriver.cellX(3), GameDriver.cellY(2));
		game.touch(MotionEvent.ACTION_MOVE, GameDriver.cellX(3), GameDriver.cellY(2));
		game.touch(MotionEvent.ACTION_UP, GameDriver.cellX(3), GameDriver.cellY(2));
		// Column 3 is the car's second cell after the first drag, so the press lands on the car
		// yet nothing may move.
		assertArrayEquals(b, GameDriver.board());
		// Moving left, 666 would run into 33 at column 2; moving right, its end already sits on
		// the edge at column 5, so neither drag changes anything.
		game.drag(0, 3, 0, 2);
		game.drag(0, 3, 0, 4);
		assertArrayEquals(b, GameDriver.board());
		// Only the first drag counted; the blocked drags and the still press add no move.
		assertEquals(1, MainGameView.leftmove);
		game.touch(MotionEvent.ACTION_DOWN, GameDriver.cellX(0), GameDriver.cellY(5));
		for (int c = 0; c <= 3; c++) {
			game.touch(MotionEvent.ACTION_MOVE, GameDriver.cellX(c), GameDriver.cellY(5));
			game.touch(MotionEvent.ACTION_MOVE, GameDriver.cellX(c) + 5, GameDriver.cellY(5));
			// At each step the block's first cell must follow the finger into column c, so at c =
			// 3 the block fills columns 3 to 5 against the edge.
			assertEquals(7, GameDriver.board()[5][c]);
		}
		game.touch(MotionEvent.ACTION_UP, GameDriver.cellX(3), GameDriver.cellY(5));
		// The walk from column 0 to 3 is a single slide and adds one move.
		assertEquals(2, MainGameView.leftmove);
	}
}
