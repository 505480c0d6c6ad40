/*
 * Touch listener that hides the soft keyboard on each finger-down, then moves focus to titleField
 * on every touch event. It returns false, so the touched view still gets the touch itself.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTouchListener implements View.OnTouchListener {
	final GoBoardView owner;
	HideKeyboardTouchListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
    	if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
  			InputMethodManager iMethod = (InputMethodManager) owner.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
  			iMethod.hideSoftInputFromWindow(view.getWindowToken(), 0);
   		}
   		owner.titleField.requestFocus();
    	return false;
    }
}
