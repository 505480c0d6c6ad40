package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2023Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2023Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2023, then asks the record list to reload.
		owner.sourceIndex = 2023;
		owner.reload();
	}

}
