package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

/**
 * Confirmed reset. It hides the menu, resets the clock, reloads the values from the spinners and
 * saves them.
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
		parent.save();
	}
}
