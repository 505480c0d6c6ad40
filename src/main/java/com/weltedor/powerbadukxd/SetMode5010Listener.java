package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode5010Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode5010Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 5010, then asks the record list to reload.
		owner.sourceIndex = 5010;
		owner.reload();
	}

}
