package com.weltedor.powerbadukxd;

import android.view.View;

final class SetMode5012Listener implements View.OnClickListener {
	
	final RecordListActivity owner;
	SetMode5012Listener(RecordListActivity o) {
		this.owner = o;
	}
	
	@Override
	public final void onClick(View arg0) {
		// Sets the source to 5012, then asks the record list to reload.
		owner.sourceIndex = 5012;
		owner.reload();
	}

}
