package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2032Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2032Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2032, then asks the record list to reload.
		owner.sourceIndex = 2032;
		owner.reload();
	}

}
