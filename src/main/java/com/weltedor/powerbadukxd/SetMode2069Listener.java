package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2069Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2069Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2069, then asks the record list to reload.
		owner.sourceIndex = 2069;
		owner.reload();
	}

}
