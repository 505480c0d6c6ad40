package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2027Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2027Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2027, then asks the record list to reload.
		owner.sourceIndex = 2027;
		owner.reload();
	}

}
