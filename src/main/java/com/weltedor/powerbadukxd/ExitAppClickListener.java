/*
 * Exit button handler that hands the whole shutdown to the activity's exitApp, with no sound or
 * transition of its own.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ExitAppClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	ExitAppClickListener(MainMenuLayout owner) {
		super();
		this.owner=owner;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.exitApp();
	}

}
