/*
 * On click, stores 6001 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption6001Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption6001Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 6001;
		owner.reload();
	}

}
