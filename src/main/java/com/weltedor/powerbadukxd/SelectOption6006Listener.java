/*
 * On click, stores 6006 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption6006Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption6006Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 6006;
		owner.reload();
	}

}
