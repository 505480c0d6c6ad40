package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2026Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2026Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2026, then asks the record list to reload.
		owner.sourceIndex = 2026;
		owner.reload();
	}

}
