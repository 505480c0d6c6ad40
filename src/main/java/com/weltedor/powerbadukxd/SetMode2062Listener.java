package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2062Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2062Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2062, then asks the record list to reload.
		owner.sourceIndex = 2062;
		owner.reload();
	}

}
