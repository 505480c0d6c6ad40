/*
 * Handles the close button by opening the activity's exit dialog through owner.activity.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class BackToMenuListener implements View.OnClickListener {
	final GoBoardView owner;

	BackToMenuListener(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.showExitDialog();

	}
}
