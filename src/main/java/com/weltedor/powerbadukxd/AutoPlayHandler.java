/*
 * Drives auto replay. playNext plays one move and posts message 0 after gameView.autoDelay, and
 * handleMessage calls playNext again while running is true. This repeats until the board's move
 * count reaches the record size or stop clears the flags and drops the pending message.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

public final class AutoPlayHandler extends Handler {

final BoardView2 gameView;

public boolean running = false;

public AutoPlayHandler(BoardView2 gameView)
{
	this.gameView = gameView;
}

public final void stop()
{
	gameView.autoRunning = false;
	removeMessages(0);
	running = false;
}

public final void playNext()
{
	if (gameView.game.goBoard._moveCount < gameView.game.record.size) {
		gameView.autoRunning = true;
		running = true;
		// Pending messages are dropped before posting, so only one timer is ever queued.
		removeMessages(0);
		gameView.nextMove();
		sendEmptyMessageDelayed(0, gameView.autoDelay);
	}
	else {
		gameView.autoRunning = false;
		gameView.autoButton.setChecked(false);
		stop();
	}
}

@Override
public final void handleMessage(Message msg)
{
	removeMessages(0);
	if (running) {
		playNext();
	}
}

}
