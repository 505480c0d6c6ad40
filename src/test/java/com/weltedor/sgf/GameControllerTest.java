/*
 * Unit tests of GameController's move rules and record navigation, each on a fresh game. tryMove
 * returns 0 for an accepted move, 1 for a suicide and 2 for an immediate ko retake. Accepted moves
 * grow the record, while refused ones leave board and record unchanged. The board array is read
 * directly to check positions after captures, take-backs, stepping and a trial branch.
 */
package com.weltedor.sgf;

import static org.junit.Assert.assertEquals;

import com.weltedor.powerbadukxd.Settings;
import org.junit.Test;

public class GameControllerTest {

	static final int B = Settings.blackValue;
	static final int W = Settings.whiteValue;

	final GameController game = new GameController();
	/**
	 * Alias of the game's board array; it shows the game's changes only while goBoard keeps this
	 * same array.
	 */
	final int[][] board = game.goBoard.board;

	// white (0,0) in the corner; black (1,0) then (0,1) takes it
	private void cornerCapture() {
		game.tryMove(0, 0, W);
		game.tryMove(1, 0, B);
		assertEquals(0, game.tryMove(0, 1, B));
	}

	@Test
	public void captureRemovesAndCountsStones() {
		cornerCapture();
		assertEquals(0, board[0][0]);
		assertEquals(1, game.goBoard._history.whiteCaptures);
		assertEquals(3, game.record.size);
		assertEquals(B, game.lastMoveColor());
	}

	@Test
	public void suicideIsRefusedAndLeavesTheBoard() {
		game.tryMove(1, 0, W);
		game.tryMove(0, 1, W);
		assertEquals(1, game.tryMove(0, 0, B));
		assertEquals(0, board[0][0]);
		assertEquals(2, game.goBoard._moveCount);
		assertEquals(2, game.record.size);
	}

	@Test
	public void immediateKoRetakeIsRefused() {
		// Black's three stones border (1,1) and white's four border (2,1). Black at (2,1)
		// therefore takes the white stone at (1,1), and white retaking at (1,1) would capture that
		// single black stone straight back, so tryMove refuses it with 2.
		int[][] stones = { {1, 0, B}, {0, 1, B}, {1, 2, B}, {2, 0, W}, {1, 1, W}, {3, 1, W}, {2, 2, W} };
		for (int[] s : stones) {
			game.tryMove(s[0], s[1], s[2]);
		}
		assertEquals(0, game.tryMove(2, 1, B));
		assertEquals(0, board[1][1]);
		assertEquals(2, game.tryMove(1, 1, W));
		assertEquals(0, board[1][1]);
	}

	@Test
	public void forwardAndBackStopAtTheEnds() {
		game.record.set(3, 3, B, 0);
		game.record.set(15, 15, W, 1);
		// Sets the record's length directly, so navigation walks a two-move record that tryMove
		// never placed.
		game.record.size = 2;
		game.previousMove();
		for (int i = 0; i < 10; i++) {
			game.stepForward();
		}
		assertEquals(2, game.goBoard._moveCount);
		assertEquals(W, board[15][15]);
		for (int i = 0; i < 10; i++) {
			game.previousMove();
		}
		assertEquals(0, game.goBoard._moveCount);
		assertEquals(0, board[3][3]);
	}

	@Test
	public void takeBackRestoresThePositionBeforeTheLastMove() {
		cornerCapture();
		game.stepBack();
		assertEquals(W, board[0][0]);
		assertEquals(0, board[0][1]);
		assertEquals(0, game.goBoard._history.whiteCaptures);
		assertEquals(2, game.record.size);
	}

	@Test
	public void trialBranchAndItsEndRestoreTheRecord() {
		game.tryMove(3, 3, B);
		game.tryMove(15, 15, W);
		game.tryMove(3, 15, B);
		game.goBoard.reset();
		game.stepForward();
		GameRecord backup = new GameRecord();
		game.record.copyTo(backup);
		game.goBoard.branchMove = game.goBoard._moveCount;
		game.startTrial();
		assertEquals(0, game.tryMove(5, 5, W));
		assertEquals(2, game.record.size);

		game.record.copyFrom(backup);
		game.goBoard.reset();
		for (int i = 0; i < game.goBoard.branchMove; i++) {
			game.stepForward();
		}
		assertEquals(3, game.record.size);
		assertEquals(15, game.record.xs[1]);
		assertEquals(0, board[5][5]);
		assertEquals(B, board[3][3]);
	}

	@Test
	public void countingTextOfAFinishedPosition() {
		for (int y = 0; y < Settings.defaultBoardSize; y++) {
			board[9][y] = B;
			board[10][y] = W;
		}
		game.setPhase(2);
		// Black's wall on column 9 leaves columns 0 to 8, 9 × 19 = 171; white's wall on column 10
		// leaves columns 11 to 18, 8 × 19 = 152. Adding the 6.5 in the expected text gives 158.5,
		// so black wins by 12.5.
		assertEquals("흑 : 집 171 + 사석 0 = 171\n백 : 집 152 + 사석 0 + 덤 6.5 = 158.5\n흑 12.5집 승",
			game.getCountResult());
	}
}
