/*
 * On click, stores 2115 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption2115Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption2115Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 2115;
		owner.reload();
	}

}
