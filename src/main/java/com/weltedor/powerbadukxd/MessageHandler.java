/*
 * Shows RecordListActivity's message text as a long toast, or cancels the current toast when that
 * text is empty. Any message triggers this, and other pending what-0 messages are dropped first so
 * queued repeats are not handled afterward.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

final class MessageHandler extends Handler {
	final RecordListActivity owner;
	
	/** constructor */
	MessageHandler(RecordListActivity owner) {
		super();
		
		this.owner = owner;
	}
	
    @Override
	public final void handleMessage(final Message msg) {
    	removeMessages(0);
    	
    	if (owner.message.isEmpty()) {
    		MessageUtil.cancelToast();
    	} else {
            MessageUtil.showToast(owner.getContext(), owner.message, Toast.LENGTH_LONG);
    	}
    }		    	
};
