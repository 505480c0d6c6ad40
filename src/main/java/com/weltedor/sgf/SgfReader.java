package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

/**
 * Reads the main line of an SGF record into the controller's record: B/W moves (an empty point
 * or "tt" is a pass), AB/AW stones as leading moves of their colour, PB, PW, BR, WR, RE, DT, EV,
 * KM, HA and C comments (a node's comment goes to the move it holds, or the move before it).
 */
public final class SgfReader {

	GameController context;
	GameRecord record;
	String key;
	String comment;

	public SgfReader(GameController context) {
		this.context = context;
		this.record = this.context.record;
	}

	/**
	 * @return false when the text holds no game ("(;" is missing)
	 */
	public final boolean read(String data) {
		int i = data.indexOf("(;");
		if (i < 0) {
			return false;
		}
		boolean naming = false;
		this.key = "";
		this.comment = "";
		for (i += 2; i < data.length(); i++) {
			char c = data.charAt(i);
			if (c == ';' || c == '(' || c == ')') {
				endNode();
				// Variations are entered first-child first, so the first ')' ends the main line.
				if (c == ')') {
					break;
				}
				naming = false;
			}
			else if (c == '[') {
				StringBuilder value = new StringBuilder();
				for (i++; i < data.length() && data.charAt(i) != ']'; i++) {
					if (data.charAt(i) == '\\') {
						i++;
					}
					if (i < data.length()) {
						value.append(data.charAt(i));
					}
				}
				property(value.toString());
				naming = false;
			}
			else if (c >= 'A' && c <= 'Z') {
				if (!naming) {
					this.key = "";
					naming = true;
				}
				this.key += c;
			}
			else if (c < 'a' || c > 'z') {
				naming = false;
			}
		}
		endNode();
		return true;
	}

	private void property(String value) {
		if (this.key.equals("B")) {
			addMove(value, Settings.blackValue);
		}
		else if (this.key.equals("W")) {
			addMove(value, Settings.whiteValue);
		}
		// setup stones: single points only (a range "aa:cc" is left out)
		else if (this.key.equals("AB") && value.length() == 2) {
			addMove(value, Settings.blackValue);
		}
		else if (this.key.equals("AW") && value.length() == 2) {
			addMove(value, Settings.whiteValue);
		}
		else if (this.key.equals("PB")) {
			this.record.playerBlack = value;
		}
		else if (this.key.equals("PW")) {
			this.record.playerWhite = value;
		}
		else if (this.key.equals("BR")) {
			this.record.blackRank = value;
		}
		else if (this.key.equals("WR")) {
			this.record.whiteRank = value;
		}
		else if (this.key.equals("RE")) {
			this.record.result = value;
		}
		else if (this.key.equals("DT")) {
			this.record.date = value;
		}
		else if (this.key.equals("EV")) {
			this.record.event = value;
		}
		else if (this.key.equals("KM")) {
			this.record.komi = Double.parseDouble(value.trim());
		}
		else if (this.key.equals("HA")) {
			this.record.handicapCount = Integer.parseInt(value.trim());
		}
		else if (this.key.equals("C")) {
			this.comment = value;
		}
	}

	// letters 'a'..'s' are 0..18 (x first); anything else is a pass
	private void addMove(String point, int colour) {
		int x = -1;
		int y = -1;
		if (point.length() == 2 && !point.equals("tt")) {
			x = point.charAt(0) - 'a';
			y = point.charAt(1) - 'a';
			if (x < 0 || x >= Settings.defaultBoardSize || y < 0 || y >= Settings.defaultBoardSize) {
				x = -1;
				y = -1;
			}
		}
		if (this.record.size < Settings.maxMoves) {
			this.record.set(x, y, colour, this.record.size);
			this.record.size++;
		}
	}

	private void endNode() {
		if (!this.comment.isEmpty()) {
			int n = Math.max(this.record.size - 1, 0);
			this.record.comments[n] = this.record.comments[n].isEmpty() ? this.comment
				: this.record.comments[n] + "\n" + this.comment;
		}
		this.comment = "";
	}
}
