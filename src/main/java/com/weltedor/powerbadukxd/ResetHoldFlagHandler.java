/*
 * Sets stepReady back to true when its delayed message arrives, which lets RepeatTouchListener
 * step again on the next finger-down.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class ResetHoldFlagHandler extends Handler {
	final GoBoardView owner;
	ResetHoldFlagHandler(GoBoardView goBoardView) {
		owner = goBoardView;
	}
    @Override
    public void handleMessage(Message message) {   
    	removeMessages(0);
    	owner.stepReady = true;
    }   	
}
