package com.weltedor.powerbadukxd;

import android.view.View;
import android.widget.Toast;

import com.weltedor.sgf.GameController;
import com.weltedor.util.MessageUtil;

final class ViewModeClickListener implements View.OnClickListener {
    final BoardView2 board;

    ViewModeClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	// Leaving trial mode restores the record saved in savedRecord and replays to branchMove
	// through resetBoard.
	if (GameController.trialMode) {
	    board.game.setTrialMode(false);
	    board.editButton.setChecked(false);
	    board.game.record.copyFrom(board.savedRecord);
	    board.resetBoard();
	    board.boardPanel.invalidate();
	    MessageUtil.showToast(board.context, "기보감상 모드입니다.",
		    Toast.LENGTH_SHORT);
	} else {
	    board.game.setTrialMode(true);
	    board.editButton.setChecked(true);
	    // Black moves next at move 0 or after any non-black move.
	    if (board.game.goBoard._moveCount == 0
		    || board.game.lastMoveColor() != Settings.blackValue) {
		board.boardPanel.playerColor = Settings.blackValue;
	    } else {
		board.boardPanel.playerColor = Settings.whiteValue;
	    }
	    MessageUtil.showToast(board.context, "놓아보기 모드입니다.",
		    Toast.LENGTH_SHORT);
	    // branchMove and the copy into savedRecord are taken before record.size is cut to
	    // _moveCount, so the saved copy comes from the untruncated record.
	    board.game.goBoard.branchMove = board.game.goBoard._moveCount;
	    board.game.record.copyTo(board.savedRecord);
	    board.game.record.size = board.game.goBoard._moveCount;
	    board.game.startTrial();
	}
    }
}
