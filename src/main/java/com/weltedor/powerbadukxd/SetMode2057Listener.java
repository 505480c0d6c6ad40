package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2057Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2057Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2057, then asks the record list to reload.
		owner.sourceIndex = 2057;
		owner.reload();
	}

}
