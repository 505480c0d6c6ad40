package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2039Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2039Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2039, then asks the record list to reload.
		owner.sourceIndex = 2039;
		owner.reload();
	}

}
