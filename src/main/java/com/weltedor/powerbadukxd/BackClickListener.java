/*
 * Forwards a back-button tap to the host activity's showExitDialog and changes no list state.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.View.OnClickListener;

final class BackClickListener implements OnClickListener {
	final RecordListActivity screen; 
	BackClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		screen.activity.showExitDialog();
	}
}
