package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2041Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2041Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2041, then asks the record list to reload.
		owner.sourceIndex = 2041;
		owner.reload();
	}

}
