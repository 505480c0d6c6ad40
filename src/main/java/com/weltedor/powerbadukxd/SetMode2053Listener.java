package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2053Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2053Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2053, then asks the record list to reload.
		owner.sourceIndex = 2053;
		owner.reload();
	}

}
