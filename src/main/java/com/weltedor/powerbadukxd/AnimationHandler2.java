package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class  AnimationHandler2 extends Handler
{
	final GameBoardLayout layout;

	 AnimationHandler2(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		removeMessages(0);
		// Touch input is re-enabled when this message arrives.
		layout.canTouch = true;
	}
}
