/*
 * Enters scoring phase 2 from a click, leaving trial mode and putting the board into its marking
 * mode. It shows the current count result in the list panel.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ScoringClickListener implements View.OnClickListener {

final BoardView2 gameView;

ScoringClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v) 
{
	gameView.messageText.setText("사석과 공배를 지정후,\n계가종료를 누르세요");
	gameView.game.setPhase(2);
	gameView.game.setTrialMode(false);
	gameView.boardPanel.mode = BoardView.whiteStone;
	gameView.boardPanel.moveNumber = BoardView.draw;
	gameView.boardPanel.invalidate();
	// The result is read after the phase change, so it reflects the board as scoring begins.
	gameView.listPanel.setMessage(gameView.game.getCountResult());
}

}
