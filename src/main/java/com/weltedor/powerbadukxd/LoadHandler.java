/*
 * On any message, whatever its content, starts a new SgfListLoadTask for the owning
 * RecordListActivity with a single empty-string argument.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class LoadHandler extends Handler {
	final RecordListActivity owner;
	
	/** constructor */
	LoadHandler(RecordListActivity owner) {
		super();
		
		this.owner = owner;
	}
	
    @Override
	public final void handleMessage(final Message msg) {
		new SgfListLoadTask(owner).execute(new String[] {""});
	}
}
