/*
 * Sets owner.acceptingTouch back to true when its delayed message arrives, first dropping any
 * other queued what-0 messages.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class DelayedFlagHandler extends Handler {
    final BoardView owner;

    DelayedFlagHandler(BoardView owner) {
	super();
	this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
	removeMessages(0);
	owner.acceptingTouch = true;
    }
}
