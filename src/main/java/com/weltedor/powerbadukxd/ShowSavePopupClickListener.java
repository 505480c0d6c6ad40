package com.weltedor.powerbadukxd;

import android.view.Gravity;
import android.view.View;

/**
 * Opens the save popup filled with the current title, names and rule.
 */
final class ShowSavePopupClickListener implements View.OnClickListener {
	final GoBoardView owner;
	ShowSavePopupClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
     @Override
     public void onClick(View view) {  
        // Fields start from the current values, so the popup shows what will be saved.
        owner.nameField1.setText(owner.sceneTitle);
        owner.nameField2.setText(owner.saveName);
        owner.nameField3.setText(owner.loadName);
        owner.nameField4.setText(owner.defaultRule);
        owner.nameField5.setText(owner.bookmarkName);
        owner.nameField6.setText(owner.optionName);
        owner.nameField7.setText(owner.defaultName);
        owner.menuPopup.showAtLocation(owner, Gravity.NO_GRAVITY, owner.offsetX, owner.offsetY);
        owner.menuPopup.update();
  		owner.inputField.requestFocus();
  		// The delayed message lets its handler run after this click handler has returned.
  		owner.optionTouch.sendEmptyMessageDelayed(0, 10);
     }
}
