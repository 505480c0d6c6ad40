/*
 * Dialog click listener that takes no action when its button is pressed and leaves the held
 * activity untouched.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener
{
	final GiboActivity activity;

	CancelListener(GiboActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
