/*
 * Dialog click handler bound to one Gibo2Activity; every click, whatever the dialog or button
 * index, is passed on to that activity without checking which.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class ProblemExitConfirmListener implements DialogInterface.OnClickListener
{
	final Gibo2Activity activity;
	
	ProblemExitConfirmListener(final Gibo2Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Calls releaseAndFinish on Gibo2Activity.
		activity.releaseAndFinish();
	}    		
}
