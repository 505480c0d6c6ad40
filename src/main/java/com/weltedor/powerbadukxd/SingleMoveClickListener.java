/*
 * Takes back one move from a click, and is refused with a ding while phase is above 1.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SingleMoveClickListener implements View.OnClickListener {

final BoardView2 gameView;

SingleMoveClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v)
{
	// We cannot undo during editing
	if (gameView.game.phase > 1) {
		SoundPlayer.play(SoundPlayer.soundDing);
	}
	else {
		// With no moves on the board nothing is undone and no sound plays, but the status is still
		// refreshed.
		if (gameView.game.goBoard._moveCount > 0) {
			gameView.game.previousMove();
			gameView.boardPanel.invalidate();
		    SoundPlayer.play(SoundPlayer.soundDelete);
		}
		gameView.updateStatus();
	}
}

}
