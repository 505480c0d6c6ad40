package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2068Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2068Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2068, then asks the record list to reload.
		owner.sourceIndex = 2068;
		owner.reload();
	}

}
