/*
 * On click, stores 3102 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption3102Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption3102Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 3102;
		owner.reload();
	}

}
