/*
 * Toggles automatic replay of the loaded record from a button click, starting or stopping the
 * shared repeat handler and keeping the auto button's checked state in step with the view's
 * autoRunning flag.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class AutoPlayClickListener implements View.OnClickListener {

final BoardView2 gameView;

AutoPlayClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v) 
{
	// Auto replay is refused with a ding while boardPanel.moveNumber is above zero or the record
	// holds fewer than two moves, e.g. a record of size 1.
	if (gameView.boardPanel.moveNumber > 0 || gameView.game.record.size < 2) {
		// sound
		SoundPlayer.play(SoundPlayer.soundDing);		
	}
	else {
		// Toggle AutoPlay
		gameView.autoRunning = !gameView.autoRunning;
		if (gameView.autoRunning) {
			gameView.autoButton.setChecked(true);
			gameView.repeatHandler.playNext();
		}
		else {
			gameView.autoButton.setChecked(false);
			gameView.repeatHandler.stop();
		}
	}
}

}
