/*
 * Sets the screen's sourceIndex to 2019 and calls reload, with no network check or list clearing
 * done here.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.View.OnClickListener;

final class Mode2019ClickListener implements OnClickListener {
	final RecordListActivity screen;
	Mode2019ClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		screen.sourceIndex = 2019;
		screen.reload();
	}
}
