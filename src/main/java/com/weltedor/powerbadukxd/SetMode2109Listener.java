package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2109Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2109Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2109, then asks the record list to reload.
		owner.sourceIndex = 2109;
		owner.reload();
	}

}
