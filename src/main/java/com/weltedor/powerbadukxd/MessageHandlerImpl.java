/*
 * Handler that shows layout.message as a long toast, or cancels the current toast when that
 * message is empty.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

final class MessageHandlerImpl extends Handler
{
	final GameBoardLayout layout;

	MessageHandlerImpl(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Clears other pending what=0 messages, so several queued requests collapse into this one
		// display.
		removeMessages(0);
		if (layout.message.isEmpty()) {
			MessageUtil.cancelToast();
		} else {
			MessageUtil.showToast(layout.getContext(), layout.message, Toast.LENGTH_LONG);
		}
	}
}
