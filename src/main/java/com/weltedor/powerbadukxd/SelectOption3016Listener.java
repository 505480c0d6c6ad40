/*
 * On click, stores 3016 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption3016Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption3016Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 3016;
		owner.reload();
	}

}
