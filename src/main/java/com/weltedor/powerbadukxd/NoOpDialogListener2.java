package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Button handler with no action. The dialog just closes on the tap. Used for "Cancel" by the clock
 * (CounterActivity) and the record maker (MakegiboActivity).
 */
final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
	final Activity activity;

	NoOpDialogListener2(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
