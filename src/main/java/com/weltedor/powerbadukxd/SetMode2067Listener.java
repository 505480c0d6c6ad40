package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2067Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2067Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2067, then asks the record list to reload.
		owner.sourceIndex = 2067;
		owner.reload();
	}

}
