package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2059Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2059Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2059, then asks the record list to reload.
		owner.sourceIndex = 2059;
		owner.reload();
	}

}
