/*
 * On click, stores 6008 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption6008Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption6008Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 6008;
		owner.reload();
	}

}
