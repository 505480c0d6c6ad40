/*
 * Sets the screen's sourceIndex to 2016 and calls reload, with no network check or list clearing
 * done here.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.View.OnClickListener;

final class Mode2016ClickListener implements OnClickListener {
	final RecordListActivity screen;
	Mode2016ClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		screen.sourceIndex = 2016;
		screen.reload();
	}
}
