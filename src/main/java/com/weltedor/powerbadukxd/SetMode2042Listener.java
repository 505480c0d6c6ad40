package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2042Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2042Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2042, then asks the record list to reload.
		owner.sourceIndex = 2042;
		owner.reload();
	}

}
