package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2046Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2046Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2046, then asks the record list to reload.
		owner.sourceIndex = 2046;
		owner.reload();
	}

}
