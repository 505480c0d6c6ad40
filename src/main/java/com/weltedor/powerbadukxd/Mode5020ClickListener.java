/*
 * Sets the screen's sourceIndex to 5020 and calls reload, with no network check or list clearing
 * done here.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.View.OnClickListener;

final class Mode5020ClickListener implements OnClickListener {
	final RecordListActivity screen;
	Mode5020ClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		screen.sourceIndex = 5020;
		screen.reload();
	}
}
