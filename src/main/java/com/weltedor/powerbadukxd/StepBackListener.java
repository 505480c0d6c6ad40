/*
 * Handles one-move undo. It steps back and redraws, then reads _moveCount, so the step that
 * reaches move 0 plays no sound.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class StepBackListener implements View.OnClickListener {
	final GoBoardView owner;

	StepBackListener(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.engine.stepBack();
		owner.boardView.invalidate();
		if (owner.engine.goBoard._moveCount > 0) {
			SoundPlayer.play(SoundPlayer.soundDelete);
		}
		owner.updateStatus();
	}
}
