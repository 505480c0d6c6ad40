package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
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
	}
}
