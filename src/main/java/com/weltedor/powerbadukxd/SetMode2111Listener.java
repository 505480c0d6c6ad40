package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2111Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2111Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2111, then asks the record list to reload.
		owner.sourceIndex = 2111;
		owner.reload();
	}

}
