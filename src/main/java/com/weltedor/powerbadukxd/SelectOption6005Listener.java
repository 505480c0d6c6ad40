/*
 * On click, stores 6005 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption6005Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption6005Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 6005;
		owner.reload();
	}

}
