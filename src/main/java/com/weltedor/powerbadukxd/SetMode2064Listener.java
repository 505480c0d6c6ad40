package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2064Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2064Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2064, then asks the record list to reload.
		owner.sourceIndex = 2064;
		owner.reload();
	}

}
