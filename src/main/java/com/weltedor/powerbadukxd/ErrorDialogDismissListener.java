package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class ErrorDialogDismissListener implements DialogInterface.OnClickListener
{
	final GdbMenuView owner;
	
	ErrorDialogDismissListener(final GdbMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Close button of the network error alert: the menu is left once the alert is read.
		dialog.dismiss();
		owner.activity.finish();
	}    	
}
