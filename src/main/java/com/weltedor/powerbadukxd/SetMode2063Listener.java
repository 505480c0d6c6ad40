package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2063Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2063Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2063, then asks the record list to reload.
		owner.sourceIndex = 2063;
		owner.reload();
	}

}
