/*
 * Parallel arrays of maxMoves slots: slot i holds point xs[i], ys[i], a type and a comment;
 * callers keep size themselves.
 */
package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

public class MoveList {

	public int[] xs;
	public int[] ys;
	public int[] types;
	public String[] comments;
	public int size;

	public MoveList() {
		this.xs = new int[Settings.maxMoves];
		this.ys = new int[Settings.maxMoves];
		this.types = new int[Settings.maxMoves];
		this.comments = new String[Settings.maxMoves];
		this.size = 0;
		for (int i = 0; i < Settings.maxMoves; i++) {
			this.comments[i] = "";
		}
	}

	/**
	 * Ignores an index outside the arrays and never changes size.
	 */
	public final void set(int x, int y, int type, int index) {
		if (index >= 0 && index < Settings.maxMoves) {
			this.xs[index] = x;
			this.ys[index] = y;
			this.types[index] = type;
		}
	}

}
