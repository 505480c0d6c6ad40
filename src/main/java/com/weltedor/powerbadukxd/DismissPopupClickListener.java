/*
 * Click handler that closes the owner's popupOption window, as HandicapSelectListener does after a
 * pick.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {
	final GoBoardView owner;
	DismissPopupClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
    @Override
    public void onClick(View view) {
       owner.popupOption.dismiss();
    }
}
