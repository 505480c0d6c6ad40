/*
 * Handles the forward-ten button. It plays the delete sound only while moves remain, calls
 * stepForward ten times, then redraws the board and refreshes the move counter.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class FastForwardListener implements View.OnClickListener {
	final GoBoardView owner;

	FastForwardListener(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.engine.goBoard._moveCount < owner.engine.record.size) {
			SoundPlayer.play(SoundPlayer.soundDelete);
		}
		for (int i = 0; i < 10; i++) {
			owner.engine.stepForward();
		}
		owner.boardView.invalidate();
		owner.updateStatus();
	}
}
