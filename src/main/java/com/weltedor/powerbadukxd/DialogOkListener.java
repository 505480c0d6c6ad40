/*
 * Sends every dialog button click to the activity's exitAndShowAd, whatever the dialog or button
 * pressed.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class DialogOkListener implements
		DialogInterface.OnClickListener {

	final ProgiboActivity activity;
	DialogOkListener(ProgiboActivity a) {
		this.activity = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.exitAndShowAd();
	}

}
