package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemBackTenListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemBackTenListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		if( layout.game.goBoard._moveCount > layout.game.record.answerIndex )
			SoundPlayer.play(SoundPlayer.soundDelete);
		else
			SoundPlayer.play(SoundPlayer.soundDing);
		
		// Rewinds toward answerIndex like the full rewind, but at most 10 steps per click, stopping
		// early at the base.
		for (int i = 0; i < 10; i++) {
			if( layout.game.goBoard._moveCount > layout.game.record.answerIndex) {
				layout.previousMove(false);
			}
			else break;
		}
		layout.gameView.invalidate();
		layout.updateCounter();
	}
}
