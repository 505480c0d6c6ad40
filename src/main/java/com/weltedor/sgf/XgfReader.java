package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

/**
 * The app's own record file (.xgf, written by the record maker): the line Settings.fileSignature,
 * then "KEY=value" lines (BN/BR black name and rank, WN/WR white, RU rule, RE result, DT date,
 * EV tournament, KM komi, HA handicap), then one "colour,x,y" line per move (x = y = -1 a pass).
 */
public final class XgfReader {

	GameController context;
	GameRecord record;

	public XgfReader(GameController context) {
		this.context = context;
		this.record = this.context.record;
	}

	public static String write(GameRecord record) {
		StringBuilder text = new StringBuilder(Settings.fileSignature + "\r\n");
		line(text, "BN", record.playerBlack);
		line(text, "BR", record.blackRank);
		line(text, "WN", record.playerWhite);
		line(text, "WR", record.whiteRank);
		line(text, "RU", record.rules);
		line(text, "RE", record.result);
		line(text, "DT", record.date);
		line(text, "EV", record.event);
		line(text, "KM", Double.toString(record.komi));
		line(text, "HA", Integer.toString(record.handicapCount));
		for (int i = 0; i < record.size; i++) {
			text.append(record.types[i] + "," + record.xs[i] + "," + record.ys[i] + "\r\n");
		}
		return text.toString();
	}

	// one value per line, so line breaks inside it become spaces
	private static void line(StringBuilder text, String key, String value) {
		text.append(key + "=" + value.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ') + "\r\n");
	}

	/**
	 * @return false when the first line is not the signature
	 */
	public final boolean read(String data) {
		String[] rows = data.split("\r?\n");
		if (!rows[0].trim().equals(Settings.fileSignature)) {
			return false;
		}
		for (int i = 1; i < rows.length; i++) {
			String row = rows[i].trim();
			int k = row.indexOf('=');
			if (k > 0) {
				String key = row.substring(0, k);
				String value = row.substring(k + 1);
				if (key.equals("BN")) {
					this.record.playerBlack = value;
				}
				else if (key.equals("BR")) {
					this.record.blackRank = value;
				}
				else if (key.equals("WN")) {
					this.record.playerWhite = value;
				}
				else if (key.equals("WR")) {
					this.record.whiteRank = value;
				}
				else if (key.equals("RU")) {
					this.record.rules = value;
				}
				else if (key.equals("RE")) {
					this.record.result = value;
				}
				else if (key.equals("DT")) {
					this.record.date = value;
				}
				else if (key.equals("EV")) {
					this.record.event = value;
				}
				else if (key.equals("KM")) {
					this.record.komi = Double.parseDouble(value);
				}
				else if (key.equals("HA")) {
					this.record.handicapCount = Integer.parseInt(value);
				}
			}
			else if (row.indexOf(',') > 0 && this.record.size < Settings.maxMoves) {
				String[] parts = row.split(",");
				this.record.set(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[0]), this.record.size);
				this.record.size++;
			}
		}
		return true;
	}
}
