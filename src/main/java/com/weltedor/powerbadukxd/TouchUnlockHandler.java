/*
 * Handler that re-enables board touches by setting canTouch on message arrival, after clearing
 * other queued what=0 messages.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class  TouchUnlockHandler extends Handler
{
	final GameBoardLayout layout;

	 TouchUnlockHandler(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		removeMessages(0);
		layout.canTouch = true;
	}
}
