/*
 * Handles one dialog button by doing nothing, so choosing it only dismisses the dialog and leaves
 * the clock as it was before the click.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener
{
	final SaveSettingsClickListener parent;

	
	CancelDialogListener(SaveSettingsClickListener parent)
	{
		this.parent = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		
	}
}
