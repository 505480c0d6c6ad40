package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2029Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2029Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2029, then asks the record list to reload.
		owner.sourceIndex = 2029;
		owner.reload();
	}

}
