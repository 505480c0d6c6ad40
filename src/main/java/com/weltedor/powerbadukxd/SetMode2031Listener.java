package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2031Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2031Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2031, then asks the record list to reload.
		owner.sourceIndex = 2031;
		owner.reload();
	}

}
