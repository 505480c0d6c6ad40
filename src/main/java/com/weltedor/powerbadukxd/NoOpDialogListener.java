/*
 * Dialog button listener that does nothing on click, so pressing the button only lets AlertDialog
 * dismiss itself as usual.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener
{
	final Gibo2Activity activity;
	
	NoOpDialogListener(final Gibo2Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Do nothing.
	}    		
}
