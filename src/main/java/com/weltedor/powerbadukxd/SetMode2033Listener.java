package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2033Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2033Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2033, then asks the record list to reload.
		owner.sourceIndex = 2033;
		owner.reload();
	}

}
