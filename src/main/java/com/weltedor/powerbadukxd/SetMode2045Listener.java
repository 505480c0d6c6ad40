package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2045Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2045Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2045, then asks the record list to reload.
		owner.sourceIndex = 2045;
		owner.reload();
	}

}
