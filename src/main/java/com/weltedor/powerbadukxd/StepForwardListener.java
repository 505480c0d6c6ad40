/*
 * Handles one move forward. When moves remain it plays the stone sound, steps and redraws; the
 * counter is refreshed even at the end.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class StepForwardListener implements View.OnClickListener {
	final GoBoardView owner;

	StepForwardListener(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.engine.goBoard._moveCount < owner.engine.record.size) {
			SoundPlayer.play(SoundPlayer.soundStone);
			owner.engine.stepForward();
			owner.boardView.invalidate();
		}
		owner.updateStatus();
	}
}
