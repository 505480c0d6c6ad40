/*
 * Opens the activity's exit dialog when the close button is clicked.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ReturnClickListener implements View.OnClickListener {
    final BoardView2 board;

    ReturnClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	board.activity.showExitDialog();
    }
}
