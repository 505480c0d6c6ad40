package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;
import java.util.ArrayList;

public final class GibReader {

	ArrayList lines;

	GameController  context;
	GameRecord       record;
	int            	moveCount;
    int x, y, stride;
    boolean 			enabled;
    boolean 			dirty;
    String 			value;
    String 			label;

	public GibReader(GameController context) {
		this.lines = new ArrayList();
		this.enabled = true;
		this.dirty = false;
		this.context = context;
		this.record = this.context.record;
		this.lines = this.record.rawLines;
	}

	/**
	 * Reads a Tygem (.gib) record: the header tags "\[KEY=value\]" (GAMEBLACKNAME and
	 * GAMEWHITENAME as "name (rank)", GAMERESULT, GAMEDATE, GAMENAME, and DUM:n = komi times ten
	 * in GAMEINFOMAIN), then after "\GS" the lines "INI 0 1 handicap ..." and
	 * "STO 0 number colour x y" (colour 1 black, 2 white; x, y from 0).
	 * @return false when the text has no game part
	 */
	public final boolean read(String data) {
		int start = data.indexOf("\\GS");
		if (start < 0) {
			return false;
		}
		this.value = tag(data, "GAMEBLACKNAME");
		this.record.playerBlack = playerName(this.value);
		this.record.blackRank = playerRank(this.value);
		this.value = tag(data, "GAMEWHITENAME");
		this.record.playerWhite = playerName(this.value);
		this.record.whiteRank = playerRank(this.value);
		this.record.result = tag(data, "GAMERESULT");
		this.record.date = tag(data, "GAMEDATE").replace(" ", "");
		this.record.event = tag(data, "GAMENAME");
		this.label = tag(data, "GAMEINFOMAIN");
		int k = this.label.indexOf("DUM:");
		if (k >= 0) {
			this.record.komi = Integer.parseInt(this.label.substring(k + 4).split(",")[0].trim()) / 10.0;
		}
		String[] rows = data.substring(start).split("\r?\n");
		for (int i = 0; i < rows.length; i++) {
			String[] parts = rows[i].trim().split("\\s+");
			if (parts[0].equals("INI") && parts.length > 3) {
				this.record.handicapCount = Integer.parseInt(parts[3]);
			}
			if (parts[0].equals("STO") && parts.length > 5) {
				int colour = Integer.parseInt(parts[3]);
				this.x = Integer.parseInt(parts[4]);
				this.y = Integer.parseInt(parts[5]);
				if (this.moveCount == 0 && colour == Settings.whiteValue) {
					addHandicap(this.record, this.record.handicapCount);
					this.moveCount = this.record.size;
				}
				// a point off the board is a pass
				if (this.x < 0 || this.x >= Settings.defaultBoardSize || this.y < 0 || this.y >= Settings.defaultBoardSize) {
					this.x = -1;
					this.y = -1;
				}
				addMove(this.x, this.y, colour);
			}
		}
		return true;
	}

	// value of the header tag "\[key=value\]", "" when it is missing
	static String tag(String data, String key) {
		int i = data.indexOf("\\[" + key + "=");
		if (i < 0) {
			return "";
		}
		i += key.length() + 3;
		int j = data.indexOf("\\]", i);
		return (j < 0 ? data.substring(i) : data.substring(i, j)).trim();
	}

	// "name (rank)"
	static String playerName(String line) {
		int k = line.lastIndexOf(" (");
		return k < 0 || !line.endsWith(")") ? line : line.substring(0, k).trim();
	}

	static String playerRank(String line) {
		int k = line.lastIndexOf(" (");
		return k < 0 || !line.endsWith(")") ? "" : line.substring(k + 2, line.length() - 1).trim();
	}

	/**
	 * Puts the handicap stones (2 to 9) on the star points as leading black moves, for the
	 * server records that give only their number.
	 */
	static void addHandicap(GameRecord record, int stones) {
		int[] xs = {15, 3, 3, 15, 3, 15, 9, 9};
		int[] ys = {3, 15, 3, 15, 9, 9, 3, 15};
		if (stones < 2 || stones > 9) {
			return;
		}
		// an odd number from 5 up has the centre point as its last stone
		int sides = (stones >= 5 && stones % 2 == 1) ? stones - 1 : stones;
		for (int i = 0; i < sides; i++) {
			record.set(xs[i], ys[i], Settings.blackValue, record.size++);
		}
		if (sides < stones) {
			record.set(9, 9, Settings.blackValue, record.size++);
		}
	}

    // Play a new move

    public final void addMove(int x, int y, int colour) {
    	// The colour goes at the next slot; past maxMoves the move is dropped, so size stays
    	// within the arrays.
    	if (this.moveCount < Settings.maxMoves) {
    		this.record.set(x, y, colour, this.moveCount++);
			this.record.size++;
    	}
    }
    
}
