package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

/**
 * Close button of the network error alert: the problem screen is left once the alert is read.
 */
final class ErrorDialogListener implements DialogInterface.OnClickListener
{
	final GameBoardLayout layout;

	ErrorDialogListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		layout.activity.releaseAndFinish();
	}
}
