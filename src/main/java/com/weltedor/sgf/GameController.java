package com.weltedor.sgf;

import com.weltedor.powerbadukxd.BoardView2;
import com.weltedor.powerbadukxd.GameBoardLayout;
import com.weltedor.powerbadukxd.GoBoardView;
import com.weltedor.powerbadukxd.Settings;

/**
 * The game controller of one board screen: it owns the position (goBoard) and the record, steps
 * through the record, plays stones and tells its host screen to refresh.
 */
public final class GameController {

	/**
	 * true while a tap on an empty point places a stone (trial, edit or problem play); false while
	 * taps step the replay forward.
	 */
	public static boolean trialMode;

	public GoBoard goBoard;
	public GameRecord record;

	/**
	 * 0 viewing, 1 editing before counting, 2 marking dead stones and territory.
	 */
	public int phase;
	public int fileType;
	public boolean binaryMode;

	// the host screen; only the one that made this controller is set
	public GameBoardLayout resultView;
	public BoardView2 panelView;
	public GoBoardView boardView;

	public GameController() {
		this.record = new GameRecord();
		this.goBoard = new GoBoard(this);
	}

	public final void setTrialMode(boolean on) {
		trialMode = on;
	}

	/**
	 * Entering phase 2 counts the position, so the territory map and scores are ready for marking.
	 */
	public final void setPhase(int value) {
		this.phase = value;
		if (value == 2) {
			this.goBoard.calculate_score();
		}
	}

	public final void setBinaryMode(boolean on) {
		this.binaryMode = on;
	}

	/**
	 * Empties the position; the record is kept.
	 */
	public final void reset() {
		this.goBoard.reset();
	}

	public final void clear() {
		this.record.clear();
		this.goBoard.reset();
	}

	/**
	 * Plays the next record move; at the end of the record nothing happens.
	 */
	public final void stepForward() {
		int n = this.goBoard._moveCount;
		if (n < this.record.size) {
			int x = this.record.xs[n];
			int y = this.record.ys[n];
			if (onBoard(x, y)) {
				this.goBoard.board[x][y] = this.record.types[n];
				this.goBoard.place_event(x, y, this.record.types[n]);
			}
			played(x, y, this.record.types[n]);
		}
	}

	/**
	 * Goes back one move by replaying the record from the start; at move 0 nothing happens.
	 */
	public final void previousMove() {
		int n = this.goBoard._moveCount;
		if (n > 0) {
			this.goBoard.reset();
			for (int i = 0; i < n - 1; i++) {
				stepForward();
			}
		}
	}

	/**
	 * Takes back the move just played. When it was the record's last move, it leaves the record too.
	 */
	public final void stepBack() {
		int n = this.goBoard._moveCount;
		previousMove();
		if (n > 0 && n == this.record.size) {
			this.record.size = n - 1;
		}
	}

	/**
	 * Starts a trial branch at the current move: later moves of the record are dropped (the
	 * callers keep a copy to restore).
	 */
	public final void startTrial() {
		this.record.size = this.goBoard._moveCount;
	}

	/**
	 * Plays colour at x, y after the current move; a placed move replaces the rest of the record.
	 * @return 0 placed, 1 illegal (occupied or suicide), 2 retaking a ko at once
	 */
	public final int tryMove(int x, int y, int colour) {
		GoBoard b = this.goBoard;
		if (b.board[x][y] != Settings.noneValue) {
			return 1;
		}
		if (x == b._koRow && y == b._koCol && colour != lastMoveColor()) {
			return 2;
		}
		b.board[x][y] = colour;
		b.place_event(x, y, colour);
		// Nothing captured and no liberty left: suicide, so the stone is taken off again.
		if (b._capturedCount == 0 && b.hasNoLiberties(x, y) == 1) {
			b.board[x][y] = Settings.noneValue;
			return 1;
		}
		int n = b._moveCount;
		this.record.set(x, y, colour, n);
		this.record.comments[n] = "";
		this.record.size = n + 1;
		played(x, y, colour);
		return 0;
	}

	// counts the move just put on the board. A lone stone that took one stone and has that point
	// as its only liberty makes the point a ko for the next move.
	private void played(int x, int y, int colour) {
		GoBoard b = this.goBoard;
		b._koRow = -1;
		b._koCol = -1;
		if (onBoard(x, y) && b._capturedCount == 1 && neighbours(x, y, colour) == 0
				&& neighbours(x, y, Settings.noneValue) == 1) {
			b._koRow = b._history.coordsX[b._history.count - 1];
			b._koCol = b._history.coordsY[b._history.count - 1];
		}
		b._moveCount++;
	}

	private static boolean onBoard(int x, int y) {
		return x >= 0 && x < Settings.defaultBoardSize && y >= 0 && y < Settings.defaultBoardSize;
	}

	// number of the four points next to x, y that hold value
	private int neighbours(int x, int y, int value) {
		int[][] board = this.goBoard.board;
		int count = 0;
		if (x > 0 && board[x - 1][y] == value) count++;
		if (x < Settings.defaultBoardSize - 1 && board[x + 1][y] == value) count++;
		if (y > 0 && board[x][y - 1] == value) count++;
		if (y < Settings.defaultBoardSize - 1 && board[x][y + 1] == value) count++;
		return count;
	}

	/**
	 * Refreshes the host screen after a move or a load.
	 */
	public final void redraw() {
		if (this.resultView != null) {
			this.resultView.refresh();
		}
		if (this.panelView != null) {
			this.panelView.refreshView();
		}
		if (this.boardView != null) {
			this.boardView.refreshAll();
		}
	}

	/**
	 * Colour of the move just played; white before the first move, so black plays first.
	 */
	public final int lastMoveColor() {
		int n = this.goBoard._moveCount;
		if (n == 0) {
			return Settings.whiteValue;
		}
		return this.record.types[n - 1];
	}

	public final String currentComment() {
		int n = this.goBoard._moveCount;
		if (n == 0 || this.record.comments[n - 1] == null) {
			return "";
		}
		return this.record.comments[n - 1];
	}

	/**
	 * Counting text: territory, prisoners (stones of the other colour removed) and komi.
	 */
	public final String getCountResult() {
		GoBoard b = this.goBoard;
		int black = b.blackScore + b._history.whiteCaptures;
		double white = b.whiteScore + b._history.blackCaptures + this.record.komi;
		String text = "흑 : 집 " + b.blackScore + " + 사석 " + b._history.whiteCaptures + " = " + black + "\n"
			+ "백 : 집 " + b.whiteScore + " + 사석 " + b._history.blackCaptures + " + 덤 " + this.record.komi + " = " + white + "\n";
		if (black > white) {
			text += "흑 " + (black - white) + "집 승";
		}
		else if (white > black) {
			text += "백 " + (white - black) + "집 승";
		}
		else {
			text += "무승부";
		}
		return text;
	}

	/**
	 * An SGF record (the server's records and .sgf files in the viewer).
	 */
	public final void loadRecord(String text) {
		clear();
		boolean ok;
		try {
			ok = new SgfReader(this).read(text);
		} catch (RuntimeException e) {
			ok = false;
		}
		loaded(ok);
	}

	/**
	 * The app's own records: .xgf (starts with Settings.fileSignature) or .vgf (the ";VJF" tag
	 * format, read by SgfParser from CRLF lines as GameBoardLayout.loadGame reads problems).
	 */
	public final void loadGame(String text) {
		clear();
		boolean ok;
		try {
			if (text.startsWith(Settings.fileSignature)) {
				ok = new XgfReader(this).read(text);
			}
			else {
				String[] lines = text.split("\r\n");
				for (int i = 0; i < lines.length; i++) {
					this.record.rawLines.add(lines[i]);
				}
				new SgfParser(this).parse();
				ok = this.fileType == 1 || this.record.size > 0;
			}
		} catch (RuntimeException e) {
			ok = false;
		}
		this.record.rawLines.clear();
		loaded(ok);
	}

	/**
	 * The Korean servers' records: Tygem .gib (it has a "\GS" game part) or Oro .ngf.
	 */
	public final void loadGameAlt(String text) {
		clear();
		boolean ok;
		try {
			if (text.indexOf("\\GS") >= 0) {
				ok = new GibReader(this).read(text);
			}
			else {
				ok = new NgfReader(this).read(text);
			}
		} catch (RuntimeException e) {
			ok = false;
		}
		loaded(ok);
	}

	// A text no reader takes leaves an empty record and, in the viewer, the decoding error
	// (FileDecodeErrorHandler), sent after the viewer's refresh 10 ms on, which cancels toasts.
	// The position starts at move 0.
	private void loaded(boolean ok) {
		if (!ok) {
			this.record.clear();
			if (this.panelView != null) {
				this.panelView.decodeErrorHandler.sendEmptyMessageDelayed(0, 20);
			}
		}
		this.goBoard.reset();
	}

	/**
	 * The .xgf file text of the record (see XgfReader), after text.
	 */
	public final String serialize(String text) {
		return text + XgfReader.write(this.record);
	}
}
