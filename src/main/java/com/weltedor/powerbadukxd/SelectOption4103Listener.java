/*
 * On click, stores 4103 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption4103Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption4103Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 4103;
		owner.reload();
	}

}
