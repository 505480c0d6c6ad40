/*
 * Switches the view into record editing from a button click. It stops auto replay, remembers the
 * branch point and a copy of the record, rearranges the panels and slides the message layout in
 * from the bottom. The copy in savedRecord is what ScoreSlideOutClickListener restores when
 * editing ends.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;

final class EditModeClickListener implements View.OnClickListener {

final BoardView2 gameView;

EditModeClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v)
{
	// Phase 1 is set here and phase 2 by ScoringClickListener, so entering again from either is
	// refused with a ding.
	if (gameView.game.phase > 0) {
		// sound
		SoundPlayer.play(SoundPlayer.soundDing);
	}
	else {
		gameView.repeatHandler.stop();
		gameView.autoButton.setChecked(false);
		// The current move count becomes the branch point, so edits start from the position now on
		// the board.
		gameView.game.goBoard.branchMove = gameView.game.goBoard._moveCount;
		gameView.game.record.copyTo(gameView.savedRecord);
		// Info Panel
		gameView.messageText.setText("기보 편집후,\n사석지정을 누르세요");
		gameView.counterText.setVisibility(View.INVISIBLE);
		gameView.infoPanel.setVisibility(View.INVISIBLE);
		// Move Panel
		gameView.movePanel.setVisibility(View.INVISIBLE);
		// List Panel
		gameView.listPanel.setVisibility(View.VISIBLE);
		gameView.listPanel.setMessage("");
		// Edit
		gameView.game.setPhase(1);
		gameView.game.setTrialMode(true);
		// The board's player colour is set opposite to the one lastMoveColor returns.
		if (gameView.game.lastMoveColor() == Settings.blackValue) {
			gameView.boardPanel.playerColor = Settings.whiteValue;
		}
		else {
			gameView.boardPanel.playerColor = Settings.blackValue;
		}
		gameView.boardPanel.mode = BoardView.blackWin;


	// Bounds are design pixels multiplied by scale, e.g. a width of 750 at scale 0.5 gives 375.
	gameView.layout1.addView(gameView.messageLayout, 
							new AbsoluteLayout.LayoutParams(
							(int)(750.0 * gameView.scale), 
							(int)(450.0 * gameView.scale), 
							(int)(690.0 * gameView.scale), 
							(int)(1695.0 * gameView.scale)));
	Animation slideIn = AnimationUtils.loadAnimation(gameView.getContext(), R.anim.score_slidein_bottom2top);
	// Fill-after keeps the layout at the animation's end position instead of snapping back.
	slideIn.setFillAfter(true);
	
	gameView.messageLayout.startAnimation(slideIn);
		
		// Scroll
		gameView.scrollButtons.scrollTo((int)(204.0 * gameView.scale), 0);
	}
}

}
