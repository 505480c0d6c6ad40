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
        owner.menuName1.setText(owner.sceneTitle);
        owner.menuName2.setText(owner.saveName);
        owner.menuName3.setText(owner.loadName);
        owner.menuName4.setText(owner.ruleName);
        owner.menuName5.setText(owner.bookmarkName);
        owner.menuName6.setText(owner.optionName);
        owner.menuName7.setText(owner.defaultName);
        owner.popupMenu.showAtLocation(owner, Gravity.NO_GRAVITY, owner.boardViewLeft, owner.boardViewTop);
        owner.popupMenu.update();
  		owner.menuName1.requestFocus();
  		// The delayed message lets its handler run after this click handler has returned.
  		owner.menuTouchListener.sendEmptyMessageDelayed(0, 10);
     }
}
