package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2061Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2061Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2061, then asks the record list to reload.
		owner.sourceIndex = 2061;
		owner.reload();
	}

}
