/*
 * On click, stores 3002 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption3002Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption3002Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 3002;
		owner.reload();
	}

}
