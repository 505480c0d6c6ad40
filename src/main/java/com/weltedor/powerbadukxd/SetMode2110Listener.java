package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2110Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2110Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2110, then asks the record list to reload.
		owner.sourceIndex = 2110;
		owner.reload();
	}

}
