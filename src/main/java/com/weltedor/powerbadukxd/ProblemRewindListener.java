package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemRewindListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemRewindListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		// Delete sound if moves remain past answerIndex, ding if already there; then rewind all.
		if( layout.game.goBoard._moveCount > layout.game.record.answerIndex )
			SoundPlayer.play(SoundPlayer.soundDelete);
		else
			SoundPlayer.play(SoundPlayer.soundDing);

		while ( layout.game.goBoard._moveCount > layout.game.record.answerIndex) {
				layout.previousMove(false);
		}
		layout.gameView.invalidate();
		layout.updateCounter();
	}
}
