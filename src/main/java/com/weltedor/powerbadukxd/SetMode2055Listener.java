package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2055Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2055Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2055, then asks the record list to reload.
		owner.sourceIndex = 2055;
		owner.reload();
	}

}
