package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

public final class BoardState {

	public int[] visited = new int[Settings.maxMoves];
	public int[] liberties = new int[Settings.maxMoves];
	public int[] colors = new int[Settings.maxMoves];
	public int[] marks = new int[Settings.maxMoves];
	public int count;
	public int depth;
	public int phase;

	public GoBoard document;

	public BoardState(GoBoard doc) {
		this.document = doc;
		reset();
	}

	/**
	 * Clears visited, liberties and colors across all maxMoves slots and zeroes the counters;
	 * marks keep their previous values.
	 */
	public final void reset() {
		int i = 0;
		do {
			if (i >= Settings.maxMoves)
				break;
			visited[i] = 0;
			liberties[i] = 0;
			colors[i] = Settings.noneValue;
			i++;
		} while (true);
		count = 0;
		depth = 0;
		phase = 0;
	}
}
