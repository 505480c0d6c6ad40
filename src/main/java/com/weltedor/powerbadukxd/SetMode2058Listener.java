package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2058Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2058Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2058, then asks the record list to reload.
		owner.sourceIndex = 2058;
		owner.reload();
	}

}
