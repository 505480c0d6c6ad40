package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2103Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2103Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2103, then asks the record list to reload.
		owner.sourceIndex = 2103;
		owner.reload();
	}

}
