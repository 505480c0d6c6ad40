package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2047Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2047Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2047, then asks the record list to reload.
		owner.sourceIndex = 2047;
		owner.reload();
	}

}
