package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2020Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2020Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2020, then asks the record list to reload.
		owner.sourceIndex = 2020;
		owner.reload();
	}

}
