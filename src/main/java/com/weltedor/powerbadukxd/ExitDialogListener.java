package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

/**
 * "OK" of the clock's exit dialog. Closes the clock; its onDestroy stops the timer.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {
	final CounterActivity activity;

	ExitDialogListener(CounterActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
	
}
