package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

public final class CaptureHistory {

	public int[] coordsX = new int[Settings.maxMoves];
	public int[] coordsY = new int[Settings.maxMoves];
	public int[] colValues = new int[Settings.maxMoves];
	public int[] captureMove = new int[Settings.maxMoves];
	public int count;
	public int blackCaptures;
	public int whiteCaptures;

	public GoBoard board;

	public CaptureHistory(GoBoard board) {
		this.board = board;
		reset();
	}

	/**
	 * Clears coordsX, coordsY and colValues across all maxMoves slots and zeroes the counters;
	 * captureMove keeps its previous values.
	 */
	public final void reset() {
		int i = 0;
		do {
			if (i >= Settings.maxMoves)
				break;
			coordsX[i] = 0;
			coordsY[i] = 0;
			colValues[i] = Settings.noneValue;
			i++;
		} while (true);
		count = 0;
		blackCaptures = 0;
		whiteCaptures = 0;
	}
}
