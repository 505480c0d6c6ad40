package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2036Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2036Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2036, then asks the record list to reload.
		owner.sourceIndex = 2036;
		owner.reload();
	}

}
