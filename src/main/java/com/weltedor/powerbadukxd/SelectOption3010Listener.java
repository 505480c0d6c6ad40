/*
 * On click, stores 3010 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption3010Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption3010Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 3010;
		owner.reload();
	}

}
