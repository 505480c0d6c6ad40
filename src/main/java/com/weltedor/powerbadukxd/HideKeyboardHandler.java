/*
 * Hides the soft keyboard when its message arrives, first removing other queued messages with what
 * 0 so repeated posts act once.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

public final class HideKeyboardHandler extends Handler {
	final GoBoardView owner;
	public HideKeyboardHandler(GoBoardView goBoardView) {
		owner = goBoardView;
	}
	
    @Override
    public void handleMessage(Message message) {   
   		removeMessages(0);
  		owner.activity.inputMethod.hideSoftInputFromWindow(owner.activity.gameView.titleField.getWindowToken(), 0);   		
    }   	
}
