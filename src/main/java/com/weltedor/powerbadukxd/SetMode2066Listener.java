package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2066Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2066Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2066, then asks the record list to reload.
		owner.sourceIndex = 2066;
		owner.reload();
	}

}
