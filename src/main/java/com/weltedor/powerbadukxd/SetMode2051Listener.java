package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2051Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2051Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2051, then asks the record list to reload.
		owner.sourceIndex = 2051;
		owner.reload();
	}

}
