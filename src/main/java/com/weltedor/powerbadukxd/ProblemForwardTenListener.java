package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemForwardTenListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemForwardTenListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		// Moves toward record.size in up to 10 nextMove steps; subtracting answerIndex on both sides
		// leaves the comparison _moveCount < record.size.
		if( layout.game.goBoard._moveCount - layout.game.record.answerIndex < layout.game.record.size - layout.game.record.answerIndex )
			SoundPlayer.play(SoundPlayer.soundDelete);
		
		for (int i = 0; i < 10; i++) {
			if( layout.game.goBoard._moveCount - layout.game.record.answerIndex < layout.game.record.size - layout.game.record.answerIndex ) {
				layout.nextMove(false);
			}
			else break;
		}
		layout.gameView.invalidate();
		layout.updateCounter();
	}
}
