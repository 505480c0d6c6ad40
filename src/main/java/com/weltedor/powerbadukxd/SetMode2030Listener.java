package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2030Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2030Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2030, then asks the record list to reload.
		owner.sourceIndex = 2030;
		owner.reload();
	}

}
