package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2021Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2021Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2021, then asks the record list to reload.
		owner.sourceIndex = 2021;
		owner.reload();
	}

}
