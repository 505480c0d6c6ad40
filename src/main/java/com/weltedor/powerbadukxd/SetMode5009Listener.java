package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode5009Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode5009Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 5009, then asks the record list to reload.
		owner.sourceIndex = 5009;
		owner.reload();
	}

}
