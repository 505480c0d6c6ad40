package com.weltedor.sgf;

import java.util.ArrayList;

public final class CoordinateReader {

	ArrayList lines;

	BoardListener context;
	GameRecord  record;
	int         count;
	String    text;
	String   	value;
	
	public CoordinateReader(BoardListener context) {
		super();
		this.lines = new ArrayList();
		this.context = context;
		this.record = this.context.record;
		this.lines = this.record.rawLines;
	}

	// function to read in a coordinate move to the board

    public final void addMove(int x, int y) {
    	// Type 1 at the next slot; size grows even when set drops an index past maxMoves.
    	this.record.set(x, y, 1, this.count++);
		this.record.size++;
    }

   /*
    * Convert letter to index
    */
	public  static int letterToIndex (char letter) {
		switch (letter) {
			case 'c': case 'C': return  1;
			case 'd': case 'D': return  2;
			case 'e': case 'E': return  3;
			case 'f': case 'F': return  4;
			case 'g': case 'G': return  5;
			case 'h': case 'H': return  6;
			case 'i': case 'I': return  7;
			case 'j': case 'J': return  8;
			case 'k': case 'K': return  9;
			case 'l': case 'L': return 10;
			case 'm': case 'M': return 11;
			case 'n': case 'N': return 12;
			case 'o': case 'O': return 13;
			case 'p': case 'P': return 14;
			case 'q': case 'Q': return 15;
			case 'r': case 'R': return 16;
			case 's': case 'S': return 17;
			case 't': case 'T': return 18;
		}
		return 0;
	}
}
