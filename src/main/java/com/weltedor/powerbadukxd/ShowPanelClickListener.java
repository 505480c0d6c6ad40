/*
 * Jumps to the last move by clearing the board and replaying record.size steps, then refreshes the
 * status. It then sets phase 2 and sets the board panel's mode and moveNumber to
 * BoardView.whiteStone and BoardView.draw. It shows game.getCountResult() in the list panel and
 * hides the info and comment panels.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
    final BoardView2 board;

    ShowPanelClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	if (board.game.goBoard._moveCount < board.game.record.size) {
	    SoundPlayer.play(SoundPlayer.soundDelete);
	}
	board.game.goBoard.reset();
	for (int i = 0; i < board.game.record.size; i++) {
	    board.game.stepForward();
	}
	board.boardPanel.invalidate();
	board.updateStatus();
	board.game.setPhase(2);
	board.boardPanel.mode = BoardView.whiteStone;
	board.boardPanel.moveNumber = BoardView.draw;
	board.listPanel.setVisibility(View.VISIBLE);
	board.infoPanel.setVisibility(View.INVISIBLE);
	board.movePanel.setVisibility(View.INVISIBLE);

	board.listPanel.setMessage(board.game.getCountResult());
	board.boardPanel.invalidate();
    }
}
