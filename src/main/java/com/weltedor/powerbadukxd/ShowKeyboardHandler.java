/*
 * Shows the soft keyboard for the game view's title field when its message arrives, first removing
 * other queued what-0 messages.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

public final class ShowKeyboardHandler extends Handler {
	final GoBoardView owner;
	public ShowKeyboardHandler(GoBoardView goBoardView) {
		owner = goBoardView;
	}

    @Override
    public void handleMessage(Message message) {   
   		removeMessages(0);
  		owner.activity.inputMethod.showSoftInput(owner.activity.gameView.titleField, 0);   		
	}   			
}
