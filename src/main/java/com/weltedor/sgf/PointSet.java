package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

public final class PointSet {
	
	public int[] values;
	public int[] xs;
	public int[] ys;
	public int count;
	
	public PointSet() {
	    this.xs = new int[Settings.maxMoves];
	    this.ys = new int[Settings.maxMoves];
	    this.values = new int[Settings.maxMoves];
	}
	
	/**
	 * Callers must keep count below maxMoves, since the arrays have that fixed length.
	 */
	private void append (int x, int y, int value) {
		this.xs[this.count] = x;
		this.ys[this.count] = y;
		this.values[this.count] = value;
		this.count++;
	}
	
	/**
	 * Rejects noneValue; a match on position counts only for a stored value other than noneValue.
	 */
	public final boolean addIfNotEmpty (int x, int y, int value) {
		if  (value != Settings.noneValue) {
			for (int i = 0; i < this.count; i++) {	
				if  (this.values[i] != Settings.noneValue && this.xs[i] == x && this.ys[i] == y)
						return false;
			}
			this.append(x, y, value);
			return true;
		}
		return false;
	}
	
	/**
	 * Matches on position only, whatever value is stored.
	 */
	public final boolean addIfNew (int x, int y, int value) {
		for (int i = 0; i < this.count; i++) {
			if (this.xs[i] == x && this.ys[i] == y) 
				return false;
		}
		this.append(x, y, value);
		return true;
	}
}
