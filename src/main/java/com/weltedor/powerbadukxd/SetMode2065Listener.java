package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2065Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2065Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2065, then asks the record list to reload.
		owner.sourceIndex = 2065;
		owner.reload();
	}

}
