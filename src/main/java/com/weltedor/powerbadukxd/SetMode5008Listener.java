package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode5008Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode5008Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 5008, then asks the record list to reload.
		owner.sourceIndex = 5008;
		owner.reload();
	}

}
