package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2037Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2037Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2037, then asks the record list to reload.
		owner.sourceIndex = 2037;
		owner.reload();
	}

}
