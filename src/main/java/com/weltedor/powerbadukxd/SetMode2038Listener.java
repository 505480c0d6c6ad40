package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2038Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2038Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2038, then asks the record list to reload.
		owner.sourceIndex = 2038;
		owner.reload();
	}

}
