package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2113Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2113Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2113, then asks the record list to reload.
		owner.sourceIndex = 2113;
		owner.reload();
	}

}
