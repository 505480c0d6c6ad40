/*
 * Handler that opens the activity's exit dialog when a message arrives, so callers can request it
 * after a delay.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

public final class ExitDialogHandler extends Handler
{
	final GameBoardLayout layout;

	public ExitDialogHandler(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Drops other queued what=0 messages so that several delayed requests open the dialog
		// once.
		removeMessages(0);
		layout.activity.showExitDialog();
	}
}
