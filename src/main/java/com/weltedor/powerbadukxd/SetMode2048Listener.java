package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2048Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2048Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2048, then asks the record list to reload.
		owner.sourceIndex = 2048;
		owner.reload();
	}

}
