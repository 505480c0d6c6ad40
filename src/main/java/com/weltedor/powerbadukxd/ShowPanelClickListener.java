package com.weltedor.powerbadukxd;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
    final BoardView2 board;

    ShowPanelClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	if (board.game.position.currentMove < board.game.record.totalMoves) {
	    SoundPlayer.play(SoundPlayer.soundDelete);
	}
	board.game.position.rewind();
	for (int i = 0; i < board.game.record.totalMoves; i++) {
	    board.game.forward();
	}
	board.boardPanel.invalidate();
	board.updateStatus();
	board.game.setState(2);
	board.boardPanel.mode = BoardView.STATE_WHITE;
	board.boardPanel.moveNumber = BoardView.RESULT_DRAW;
	board.listPanel.setVisibility(View.VISIBLE);
	board.infoPanel.setVisibility(View.INVISIBLE);
	board.movePanel.setVisibility(View.INVISIBLE);

	board.listPanel.showList(board.game.getCountResult());
	board.boardPanel.invalidate();
    }
}
