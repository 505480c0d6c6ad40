package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2102Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2102Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2102, then asks the record list to reload.
		owner.sourceIndex = 2102;
		owner.reload();
	}

}
