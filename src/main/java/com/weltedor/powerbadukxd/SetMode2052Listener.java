package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2052Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2052Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2052, then asks the record list to reload.
		owner.sourceIndex = 2052;
		owner.reload();
	}

}
