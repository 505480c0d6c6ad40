package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

/**
 * Button handler with no action. The dialog just closes on the tap.
 */
final class NoopDialogListener implements DialogInterface.OnClickListener {
	final MakegiboActivity activity;

	NoopDialogListener(MakegiboActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
