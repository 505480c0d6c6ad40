/*
 * Leaves editing or scoring and restores the record saved on entering edit mode. It slides the
 * message layout out, and ViewRemoveListener removes it at the end. It then returns to phase 0
 * without trial mode, resets the board and restores the normal panels and button scroll.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class ScoreSlideOutClickListener implements View.OnClickListener {

final BoardView2 gameView;

ScoreSlideOutClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v) 
{
	// Copying back from savedRecord discards every change made to the record while editing.
	gameView.game.record.copyFrom(gameView.savedRecord);
	Animation slideOut = AnimationUtils.loadAnimation(gameView.getContext(), R.anim.score_slideout_top2bottom);
	slideOut.setFillAfter(true);
	slideOut.setAnimationListener(new ViewRemoveListener(gameView));
	
	gameView.messageLayout.startAnimation(slideOut);
	gameView.game.setPhase(0);
	gameView.game.setTrialMode(false);
	gameView.boardPanel.moveNumber = BoardView.no;
	gameView.resetBoard();
	gameView.boardPanel.invalidate();
	gameView.infoPanel.setVisibility(View.VISIBLE);
	gameView.counterText.setVisibility(View.VISIBLE);
	gameView.listPanel.setVisibility(View.INVISIBLE);
	gameView.movePanel.setVisibility(View.INVISIBLE);
	// Scroll
	gameView.scrollButtons.scrollTo(0, 0);
}

}
