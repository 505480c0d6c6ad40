package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2054Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2054Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2054, then asks the record list to reload.
		owner.sourceIndex = 2054;
		owner.reload();
	}

}
