package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2107Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2107Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2107, then asks the record list to reload.
		owner.sourceIndex = 2107;
		owner.reload();
	}

}
