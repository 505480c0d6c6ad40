/*
 * Dialog button handler that closes the dialog that was clicked, whichever button it was, and
 * changes no game state.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
	final GoBoardView owner;
	DismissDialogClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
     @Override
     public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();       
     }
}
