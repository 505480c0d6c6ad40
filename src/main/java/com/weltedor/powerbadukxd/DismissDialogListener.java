/*
 * Dialog button handler that only dismisses its own dialog, whichever button was pressed; the
 * offline alerts use it for their close button.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainMenuLayout owner;

	DismissDialogListener(MainMenuLayout owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
	
}
