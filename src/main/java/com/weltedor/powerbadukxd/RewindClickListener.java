/*
 * Returns the board to the start of the record from a click, and is refused with a ding in any
 * edit or scoring phase. It resets the board, shows only the info panel and refreshes the status.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class RewindClickListener implements View.OnClickListener {

final BoardView2 gameView;

RewindClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v)
{
	if (gameView.game.phase > 0) {
		// sound
		SoundPlayer.play(SoundPlayer.soundDing);
	}
	else {
		gameView.boardPanel.moveNumber = BoardView.no;
		gameView.game.setPhase(0);
		gameView.listPanel.setVisibility(View.INVISIBLE);
		gameView.movePanel.setVisibility(View.INVISIBLE);
		gameView.infoPanel.setVisibility(View.VISIBLE);
	
		// The delete sound plays only when there were moves to take back.
		if (gameView.game.goBoard._moveCount > 0) {
		    SoundPlayer.play(SoundPlayer.soundDelete);
		}

		gameView.game.goBoard.reset();
		gameView.boardPanel.invalidate();
		gameView.updateStatus();
	}
}

}
