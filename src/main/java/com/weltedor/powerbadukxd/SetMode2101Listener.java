package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2101Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2101Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2101, then asks the record list to reload.
		owner.sourceIndex = 2101;
		owner.reload();
	}

}
