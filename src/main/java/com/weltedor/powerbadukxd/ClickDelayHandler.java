/*
 * Re-enables board touches when the delayed message arrives, clearing further queued messages so
 * one re-enable is enough.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class ClickDelayHandler extends Handler {

final BoardView2 gameView;

ClickDelayHandler(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void handleMessage(Message msg)
{
	removeMessages(0);
	gameView.enabled = true;
}

}
