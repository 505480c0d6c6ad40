package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;
import java.util.ArrayList;

public final class NgfReader {

	ArrayList lines;

	GameController context;
	GameRecord  record;
	int         count;
	String    text;
	String   	value;
	
	public NgfReader(GameController context) {
		super();
		this.lines = new ArrayList();
		this.context = context;
		this.record = this.context.record;
		this.lines = this.record.rawLines;
	}

	/**
	 * Reads an Oro (.ngf) record: line 0 title, 1 board size, 2 white and 3 black "name rank",
	 * 5 handicap, 7 komi (a whole number means that and a half), 8 date, 10 result, then one
	 * "PM" line per move: colour at 4 ('B'/'W'), point at 5-6 in letters 'B'..'T'.
	 * @return false when the text is not a 19-line board laid out this way
	 */
	public final boolean read(String data) {
		String[] rows = data.split("\r?\n");
		if (rows.length < 12 || !rows[1].trim().equals("19")) {
			return false;
		}
		this.record.event = rows[0].trim();
		this.value = rows[2].trim();
		this.record.playerWhite = playerName(this.value);
		this.record.whiteRank = playerRank(this.value);
		this.value = rows[3].trim();
		this.record.playerBlack = playerName(this.value);
		this.record.blackRank = playerRank(this.value);
		this.record.handicapCount = Integer.parseInt(rows[5].trim());
		this.record.komi = Double.parseDouble(rows[7].trim());
		if (this.record.komi == Math.floor(this.record.komi)) {
			this.record.komi += 0.5;
		}
		this.record.date = rows[8].trim();
		this.record.result = rows[10].trim();
		for (int i = 12; i < rows.length; i++) {
			this.text = rows[i].trim();
			if (!this.text.startsWith("PM") || this.text.length() < 7) {
				continue;
			}
			int colour = this.text.charAt(4) == 'B' ? Settings.blackValue : Settings.whiteValue;
			if (this.count == 0 && colour == Settings.whiteValue) {
				GibReader.addHandicap(this.record, this.record.handicapCount);
				this.count = this.record.size;
			}
			char x = Character.toUpperCase(this.text.charAt(5));
			char y = Character.toUpperCase(this.text.charAt(6));
			// A letter outside 'B'..'T' is no point on the board: a pass.
			if (x < 'B' || x > 'T' || y < 'B' || y > 'T') {
				addMove(-1, -1, colour);
			}
			else {
				addMove(letterToIndex(x), letterToIndex(y), colour);
			}
		}
		return true;
	}

	// "name   rank" (the rank may carry a trailing '*')
	static String playerName(String line) {
		int k = line.lastIndexOf(' ');
		return k < 0 ? line : line.substring(0, k).trim();
	}

	static String playerRank(String line) {
		int k = line.lastIndexOf(' ');
		return k < 0 ? "" : line.substring(k + 1).replace("*", "");
	}

	// function to read in a coordinate move to the board

    public final void addMove(int x, int y, int colour) {
    	// The colour goes at the next slot; past maxMoves the move is dropped, so size stays
    	// within the arrays.
    	if (this.count < Settings.maxMoves) {
    		this.record.set(x, y, colour, this.count++);
			this.record.size++;
    	}
    }

   /*
    * Convert letter to index (Oro letters: 'B' gives 0 by the default, 'C' 1 ... 'T' 18)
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
