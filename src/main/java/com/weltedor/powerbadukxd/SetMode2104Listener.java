package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2104Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2104Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2104, then asks the record list to reload.
		owner.sourceIndex = 2104;
		owner.reload();
	}

}
