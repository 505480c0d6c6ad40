package com.weltedor.powerbadukxd;

import android.view.View;

final class TenMoveClickListener implements View.OnClickListener {
    final BoardView2 board;

    TenMoveClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	// While phase is 0 or 1, calls stepForward ten times. The sound plays only if a move remains;
	// higher phases just ding.
	if (board.game.phase <= 1) {
	    if (board.game.goBoard._moveCount < board.game.record.size) {
		SoundPlayer.play(SoundPlayer.soundDelete);
	    }
	    for (int i = 0; i < 10; i++) {
		board.game.stepForward();
	    }
	    board.boardPanel.invalidate();
	    board.updateStatus();
	} else {
	    SoundPlayer.play(SoundPlayer.soundDing);
	}
    }
}
