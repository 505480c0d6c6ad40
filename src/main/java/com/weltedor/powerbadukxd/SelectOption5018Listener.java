/*
 * On click, stores 5018 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption5018Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption5018Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 5018;
		owner.reload();
	}

}
