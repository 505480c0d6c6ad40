package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2050Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2050Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2050, then asks the record list to reload.
		owner.sourceIndex = 2050;
		owner.reload();
	}

}
