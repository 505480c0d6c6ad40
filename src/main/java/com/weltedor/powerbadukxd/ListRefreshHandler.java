/*
 * Refreshes RecordListActivity's game list: any message, whatever its content, makes
 * owner.gameAdapter report a data change, then cancels the toast shown through MessageUtil.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

import com.weltedor.util.MessageUtil;

final class ListRefreshHandler extends Handler {
	final RecordListActivity owner;
	
	/** constructor */
	ListRefreshHandler(RecordListActivity owner) {
		super();
		
		this.owner = owner;
	}
	
    @Override
	public final void handleMessage(final Message msg) {
    	owner.gameAdapter.notifyDataSetChanged();
    	
    	MessageUtil.cancelToast();
    }		    	
};
