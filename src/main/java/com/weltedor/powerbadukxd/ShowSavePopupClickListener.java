/*
 * Opens the save form: copies the owner's title, player, rule, result, date and event strings into
 * the edit fields, shows popupMenu at the board view's top-left corner, focuses titleField, then
 * asks showKeyboardHandler to raise the keyboard 10 ms later.
 */
package com.weltedor.powerbadukxd;

import android.view.Gravity;
import android.view.View;

final class ShowSavePopupClickListener implements View.OnClickListener {
	final GoBoardView owner;
	ShowSavePopupClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
     @Override
     public void onClick(View view) {  
        owner.titleField.setText(owner.fileTitle);
        owner.blackField.setText(owner.blackName);
        owner.whiteField.setText(owner.whiteName);
        owner.ruleField.setText(owner.ruleName);
        owner.resultField.setText(owner.resultText);
        owner.dateField.setText(owner.dateText);
        owner.eventField.setText(owner.eventName);
        owner.popupMenu.showAtLocation(owner, Gravity.NO_GRAVITY, owner.boardViewLeft, owner.boardViewTop);
        owner.popupMenu.update();
  		owner.titleField.requestFocus();
  		owner.showKeyboardHandler.sendEmptyMessageDelayed(0, 10);
     }
}
