package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

/**
 * Finishes the record list screen on the main thread, for the download tasks that fail on a
 * worker thread.
 */
final class CloseHandler extends Handler
{
	final ProgiboActivity activity;

	CloseHandler(ProgiboActivity activity)
	{
		this.activity = activity;
	}

	public final void handleMessage(Message msg)
	{
		activity.finish();
	}
}
