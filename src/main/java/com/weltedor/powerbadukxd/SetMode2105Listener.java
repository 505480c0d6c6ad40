package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2105Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2105Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2105, then asks the record list to reload.
		owner.sourceIndex = 2105;
		owner.reload();
	}

}
