/*
 * Steps the game forward one move on each touch down on the board. The view's enabled flag and a
 * 100 ms delayed message to touchDelayHandler act as a debounce against double taps.
 */
package com.weltedor.powerbadukxd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener2 implements View.OnTouchListener {

final BoardView2 gameView;

BoardTouchListener2(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final boolean onTouch(View view, MotionEvent event) 
{
	boolean result = false;
	switch(event.getAction()) {
		// Only ACTION_DOWN is handled, and other actions return false. While disabled, the touch
		// is consumed and another re-enable message is queued. When enabled, the flag is cleared
		// and a move is played only if the record still has moves beyond the board's count.
		case MotionEvent.ACTION_DOWN:
			// Prevent reentrancy / double clicks
			if (!gameView.enabled) {
				// notify the handler after 100ms
				gameView.touchDelayHandler.sendEmptyMessageDelayed(0, 100);
				result = true;
			}
			else {
				gameView.enabled = false;
				// notify the handler after 100ms
				gameView.touchDelayHandler.sendEmptyMessageDelayed(0, 100);
				if (gameView.game.goBoard._moveCount < gameView.game.record.size) {				
					gameView.game.stepForward();
					gameView.boardPanel.invalidate();
					gameView.updateStatus();
					// Sound
					SoundPlayer.play(SoundPlayer.soundStone);
				}
			}
			break;
	}
	return result;
}

}
