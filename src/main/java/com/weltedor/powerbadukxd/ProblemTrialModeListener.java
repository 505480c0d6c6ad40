/*
 * Toggles the problem board between answer viewing and trial play, with the static
 * GameController.trialMode flag choosing the direction. Leaving trial mode resets the game and
 * reloads it from cachedText, so trial moves are discarded. Entering it picks the player's color,
 * stores the current move count in record.size and then calls startTrial.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.widget.Toast;

import com.weltedor.sgf.GameController;
import com.weltedor.util.MessageUtil;

final class ProblemTrialModeListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemTrialModeListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		if (GameController.trialMode ) {
			layout.game.setTrialMode(false);
			layout.editButton.setChecked(false);
			layout.game.reset();
			layout.loadGame(layout.cachedText);
			layout.game.redraw();
			MessageUtil.showToast(layout.context, "정답보기 모드입니다.", Toast.LENGTH_SHORT);
		}

		else
		{
			layout.game.setTrialMode(true);
			layout.editButton.setChecked(true);
			// At answerIndex the first comment decides the color; otherwise take the side opposite
			// lastMoveColor().
			if( layout.game.goBoard._moveCount - layout.game.record.answerIndex == 0)
			{
				// A first comment that contains 흑선 gives the player black; any other first comment
				// gives white.
				if(!layout.game.record.comments[0].contains("흑선"))
					layout.gameView.playerColor = Settings.whiteValue;
				else
					layout.gameView.playerColor = Settings.blackValue;
			}
			else
			{
				// Example: if the last move was black, the player plays white, and the reverse.
				if(layout.game.lastMoveColor() == Settings.blackValue )
					layout.gameView.playerColor = Settings.whiteValue;
				else
					layout.gameView.playerColor = Settings.blackValue;
			}
			MessageUtil.showToast(layout.context, "놓아보기 모드입니다.", Toast.LENGTH_SHORT);
			// Recorded before startTrial; ProblemForwardTenListener steps toward this index.
			layout.game.record.size = layout.game.goBoard._moveCount;
			layout.game.startTrial();
		}
	}
}
