package com.weltedor.powerbadukxd;

import android.view.MotionEvent;
import android.view.View;

/**
 * Steps playback forward one move per touch, at most one step per 100 ms.
 */
final class RepeatTouchListener implements View.OnTouchListener {
	final GoBoardView owner;
	RepeatTouchListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
	@Override
	public boolean onTouch(View v, MotionEvent curEvent) {
		switch(curEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A false stepReady means a step ran within the last 100 ms; the touch is swallowed
			// and the delayed message is posted again.
			boolean holding = !owner.stepReady;
			if(holding) {
				owner.holdResetHandler.sendEmptyMessageDelayed(0, 100);				
				return true;
			} else {
				owner.stepReady = false;
				owner.holdResetHandler.sendEmptyMessageDelayed(0, 100);
			}
			// next move
			if(owner.engine.goBoard._moveCount < owner.engine.record.size) {
				owner.engine.stepForward();
				owner.boardView.invalidate();
				owner.updateStatus();
				SoundPlayer.play(SoundPlayer.soundStone);
			}
			break;
		}
		return false;
	}
}
