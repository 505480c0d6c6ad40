package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2024Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2024Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2024, then asks the record list to reload.
		owner.sourceIndex = 2024;
		owner.reload();
	}

}
