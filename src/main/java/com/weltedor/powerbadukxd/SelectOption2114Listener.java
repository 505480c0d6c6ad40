/*
 * On click, stores 2114 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption2114Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption2114Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 2114;
		owner.reload();
	}

}
