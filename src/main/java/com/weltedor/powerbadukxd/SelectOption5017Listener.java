/*
 * On click, stores 5017 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption5017Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption5017Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 5017;
		owner.reload();
	}

}
