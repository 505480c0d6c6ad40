/*
 * Dialog confirm listener that sets the activity's result to RESULT_OK before calling exitGame on
 * it.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.DialogInterface;

final class OkListener implements DialogInterface.OnClickListener
{
	final GiboActivity activity;

	OkListener(GiboActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.setResult(Activity.RESULT_OK);
		activity.exitGame();
	}
}
