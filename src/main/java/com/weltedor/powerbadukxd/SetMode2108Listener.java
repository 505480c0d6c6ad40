package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2108Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2108Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2108, then asks the record list to reload.
		owner.sourceIndex = 2108;
		owner.reload();
	}

}
