package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2060Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2060Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2060, then asks the record list to reload.
		owner.sourceIndex = 2060;
		owner.reload();
	}

}
