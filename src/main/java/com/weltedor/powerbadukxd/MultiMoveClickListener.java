/*
 * Takes back up to ten moves at once from a click, and is refused with a ding while phase is above
 * 1.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class MultiMoveClickListener implements View.OnClickListener {

final BoardView2 gameView;

MultiMoveClickListener(BoardView2 gameView)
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
		// The delete sound plays only if at least one move was on the board before the take-back.
		if (gameView.game.goBoard._moveCount > 0) {
		    SoundPlayer.play(SoundPlayer.soundDelete);
		}

		for(int i = 0; i < 10; i++) {
			gameView.game.previousMove();
		}

		gameView.boardPanel.invalidate();
		gameView.updateStatus();
	}
}

}
