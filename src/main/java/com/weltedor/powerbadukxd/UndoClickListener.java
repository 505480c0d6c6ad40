package com.weltedor.powerbadukxd;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {
    final BoardView2 board;

    UndoClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	// While phase is 0 or 1, runs game.stepBack() and redraws. The sound plays only past move 0.
	if (board.game.phase > 1) {
	    SoundPlayer.play(SoundPlayer.soundDing);
	} else {
	    board.game.stepBack();
	    board.boardPanel.invalidate();
	    if (board.game.goBoard._moveCount > 0)
		SoundPlayer.play(SoundPlayer.soundDelete);
	    board.updateStatus();
	}
    }
}
