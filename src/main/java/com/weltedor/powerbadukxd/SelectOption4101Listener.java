/*
 * On click, stores 4101 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption4101Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption4101Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 4101;
		owner.reload();
	}

}
