package com.weltedor.sgf;

import java.util.ArrayList;

public final class StoneWriter {

	ArrayList lines;

	BoardListener  context;
	GameRecord       record;
	int            	moveCount;
    int x, y, stride;
    boolean 			enabled;
    boolean 			dirty;
    String 			value;
    String 			label;

	public StoneWriter(BoardListener context) {
		this.lines = new ArrayList();
		this.enabled = true;
		this.dirty = false;
		this.context = context;
		this.record = this.context.record;
		this.lines = this.record.rawLines;
	}

    // Play a new move

    public final void addMove(int x, int y) {
    	// Stores the move as type 1 at the next slot; set ignores an index at or past maxMoves,
    	// but size still grows.
    	this.record.set(x, y, 1, this.moveCount++);
		this.record.size++;
    }
    
}
