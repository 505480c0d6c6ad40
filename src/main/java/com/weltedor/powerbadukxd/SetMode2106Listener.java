package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2106Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2106Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2106, then asks the record list to reload.
		owner.sourceIndex = 2106;
		owner.reload();
	}

}
