package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2022Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2022Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2022, then asks the record list to reload.
		owner.sourceIndex = 2022;
		owner.reload();
	}

}
