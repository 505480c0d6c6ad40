/*
 * Cancels the save form: dismisses popupMenu and posts message 0 to hideKeyboardHandler, delayed
 * 10 ms, so the keyboard goes too.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class CancelSavePopupClickListener implements View.OnClickListener {
	final GoBoardView owner;
	CancelSavePopupClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
     @Override
     public void onClick(View view) {  
    	 owner.hideKeyboardHandler.sendEmptyMessageDelayed(0, 10);
    	 owner.popupMenu.dismiss();
     }
}
