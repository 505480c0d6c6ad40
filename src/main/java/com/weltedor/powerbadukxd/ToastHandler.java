/*
 * Shows gameView.message as a long toast when a message arrives, or cancels the current toast when
 * the message is empty. Pending duplicates are dropped first.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

final class ToastHandler extends Handler {

final BoardView2 gameView;

ToastHandler(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void handleMessage(Message msg)
{
	removeMessages(0);
	
	if (gameView.message.isEmpty()) {
		MessageUtil.cancelToast();
	}
	else {
		MessageUtil.showToast(gameView.getContext(), gameView.message, Toast.LENGTH_LONG);
	}
}

}
