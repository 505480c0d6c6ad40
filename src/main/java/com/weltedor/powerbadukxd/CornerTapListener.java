/*
 * Counts clicks by adding one to the owning RecordListActivity's cornerTapCount on each tap.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class CornerTapListener implements View.OnClickListener {
	
	
	final RecordListActivity owner;
	CornerTapListener(RecordListActivity a) {
		this.owner = a;
	}
	
	@Override
	public final void onClick(View arg0)
	{
		owner.cornerTapCount++;
	}

}
