package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2034Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2034Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2034, then asks the record list to reload.
		owner.sourceIndex = 2034;
		owner.reload();
	}

}
