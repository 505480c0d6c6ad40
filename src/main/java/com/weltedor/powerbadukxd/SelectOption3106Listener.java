/*
 * On click, stores 3106 in owner.sourceIndex and then calls owner.reload, so the value is set
 * first.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class SelectOption3106Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SelectOption3106Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		owner.sourceIndex = 3106;
		owner.reload();
	}

}
