package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode5013Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode5013Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 5013, then asks the record list to reload.
		owner.sourceIndex = 5013;
		owner.reload();
	}

}
