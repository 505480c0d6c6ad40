package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

/**
 * Confirmed reset. It hides the menu, resets the clock, then reloads the values from the spinners.
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
	final SaveSettingsClickListener parent;

	
	ConfirmDialogListener(SaveSettingsClickListener parent)
	{
		this.parent = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		parent.gameView.hideMenu();
		parent.gameView.reset();
		parent.gameView.updateFromSpinners();
	}
}
