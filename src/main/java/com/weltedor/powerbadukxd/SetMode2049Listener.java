package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2049Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2049Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2049, then asks the record list to reload.
		owner.sourceIndex = 2049;
		owner.reload();
	}

}
