package com.weltedor.powerbadukxd;

import android.view.View;

final class FastForwardToEndListener implements View.OnClickListener {
	final GoBoardView owner;

	FastForwardToEndListener(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.engine.goBoard._moveCount < owner.engine.record.size) {
			SoundPlayer.play(SoundPlayer.soundDelete);
		}
		// Runs record.size minus the starting _moveCount times. Starting at 40 of 250 gives 210
		// steps, and none at the end.
		for (int i = owner.engine.goBoard._moveCount; i < owner.engine.record.size; i++) {
			owner.engine.stepForward();
		}
		owner.boardView.invalidate();
		owner.updateStatus();
	}
}
