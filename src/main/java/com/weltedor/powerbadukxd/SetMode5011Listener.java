package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode5011Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode5011Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 5011, then asks the record list to reload.
		owner.sourceIndex = 5011;
		owner.reload();
	}

}
