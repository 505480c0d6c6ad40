package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2056Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2056Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2056, then asks the record list to reload.
		owner.sourceIndex = 2056;
		owner.reload();
	}

}
