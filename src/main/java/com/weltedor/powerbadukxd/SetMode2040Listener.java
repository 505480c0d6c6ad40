package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2040Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2040Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2040, then asks the record list to reload.
		owner.sourceIndex = 2040;
		owner.reload();
	}

}
