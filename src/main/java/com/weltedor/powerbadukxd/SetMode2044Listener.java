package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2044Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2044Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2044, then asks the record list to reload.
		owner.sourceIndex = 2044;
		owner.reload();
	}

}
