package com.weltedor.powerbadukxd;

import android.view.View;

final class FillMovesClickListener implements View.OnClickListener {
    final BoardView2 board;

    FillMovesClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	// Goes to the final move by rewinding and replaying record.size moves. The sound plays only if
	// not already at the end; phases above 1 just ding.
	if (board.game.phase <= 1) {
	    if (board.game.goBoard._moveCount < board.game.record.size) {
		SoundPlayer.play(SoundPlayer.soundDelete);
	    }
	    board.game.goBoard.reset();
	    for (int i = 0; i < board.game.record.size; i++) {
		board.game.stepForward();
	    }
	    board.boardPanel.invalidate();
	    board.updateStatus();
	} else {
	    SoundPlayer.play(SoundPlayer.soundDing);
	}
    }
}
