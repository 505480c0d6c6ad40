/*
 * Dialog button handler that finishes the owning MakegiboActivity whatever button was pressed,
 * closing that screen and not just the dialog.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
	final MakegiboActivity activity;

	FinishDialogListener(MakegiboActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
	
}
