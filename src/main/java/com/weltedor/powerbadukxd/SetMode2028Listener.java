package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2028Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2028Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2028, then asks the record list to reload.
		owner.sourceIndex = 2028;
		owner.reload();
	}

}
