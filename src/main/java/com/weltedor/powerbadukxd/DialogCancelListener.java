/*
 * Dialog click listener holding a ProgiboActivity; a click does nothing, whichever button was
 * pressed.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class DialogCancelListener implements
		DialogInterface.OnClickListener {

	final ProgiboActivity activity;
	DialogCancelListener(ProgiboActivity a) {
		this.activity = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
