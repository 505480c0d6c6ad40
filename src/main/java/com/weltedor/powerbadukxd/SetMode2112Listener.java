package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode2112Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode2112Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 2112, then asks the record list to reload.
		owner.sourceIndex = 2112;
		owner.reload();
	}

}
