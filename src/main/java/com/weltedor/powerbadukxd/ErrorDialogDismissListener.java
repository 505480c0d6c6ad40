package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class ErrorDialogDismissListener implements DialogInterface.OnClickListener
{
	final MainMenuView owner;
	
	ErrorDialogDismissListener(final MainMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Close button of the network error alert. It only dismisses the dialog.
		dialog.dismiss();
	}    	
}
