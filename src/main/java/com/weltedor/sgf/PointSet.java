/*
 * Collects points with a value in three parallel arrays, count being the next free slot; the two
 * add methods differ in what counts as a duplicate.
 */
package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

public final class PointSet {
	
	public int[] colValues;
	public int[] coordsX;
	public int[] coordsY;
	public int count;
	
	public PointSet() {
	    this.coordsX = new int[Settings.maxMoves];
	    this.coordsY = new int[Settings.maxMoves];
	    this.colValues = new int[Settings.maxMoves];
	}
	
	/**
	 * Callers must keep count below maxMoves, or these writes throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private void append (int x, int y, int value) {
		this.coordsX[this.count] = x;
		this.coordsY[this.count] = y;
		this.colValues[this.count] = value;
		this.count++;
	}
	
	/**
	 * A noneValue entry neither gets added nor blocks a later add at its point.
	 */
	public final boolean addIfNotEmpty (int x, int y, int value) {
		if  (value != Settings.noneValue) {
			for (int i = 0; i < this.count; i++) {	
				if  (this.colValues[i] != Settings.noneValue && this.coordsX[i] == x && this.coordsY[i] == y)
						return false;
			}
			this.append(x, y, value);
			return true;
		}
		return false;
	}
	
	/**
	 * Position alone decides, whatever value the earlier entry holds.
	 */
	public final boolean addIfNew (int x, int y, int value) {
		for (int i = 0; i < this.count; i++) {
			if (this.coordsX[i] == x && this.coordsY[i] == y) 
				return false;
		}
		this.append(x, y, value);
		return true;
	}
}
