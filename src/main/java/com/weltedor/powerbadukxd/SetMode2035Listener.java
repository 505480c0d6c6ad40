package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2035Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2035Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2035, then asks the record list to reload.
		owner.sourceIndex = 2035;
		owner.reload();
	}

}
