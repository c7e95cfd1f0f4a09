package ma.gnmgame.unblockpuzzel;

/**
 * The 100 level layouts, in the board codes of MainGameView.tempGameMatrix.
 */
public class MainGameMatrix {

	private static final int[][][] levels = {
		{ { 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0 }, { 0, 555, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0 } },
	};

	/**
	 * Copies level number level (1 to 100) into the live board, so play never changes the layout.
	 */
	public void levelMatrix(short level) {
		int[][] layout = levels[level - 1];
		for (int i = 0; i < layout.length; i++) {
			System.arraycopy(layout[i], 0, MainGameView.tempGameMatrix[i], 0, layout[i].length);
		}
	}
}
