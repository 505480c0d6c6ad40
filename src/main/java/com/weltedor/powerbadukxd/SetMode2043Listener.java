package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2043Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2043Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2043, then asks the record list to reload.
		owner.sourceIndex = 2043;
		owner.reload();
	}

}
