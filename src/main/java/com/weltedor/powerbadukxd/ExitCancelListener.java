package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Button handler with no action. The dialog just closes on the tap. Used for "Cancel" by the clock
 * (CounterActivity) and the record maker (MakegiboActivity).
 */
final class ExitCancelListener implements DialogInterface.OnClickListener {
	final Activity activity;

	ExitCancelListener(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}
