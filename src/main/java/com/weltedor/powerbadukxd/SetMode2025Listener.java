package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2025Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2025Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2025, then asks the record list to reload.
		owner.sourceIndex = 2025;
		owner.reload();
	}

}
