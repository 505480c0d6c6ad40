/*
 * Shows the screen's popup at its stored offsets after a network check, clearing the sort flag
 * first. Without a network connection it shows a message and exits instead.
 */
package com.weltedor.powerbadukxd;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

final class PopupShowClickListener implements OnClickListener {
	final RecordListActivity screen;
	PopupShowClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		if(!screen.isNetworkAvailable()) {
			screen.showMessage("데이터 통신망이 연결되지 않았거나 원활하지 않습니다 !");
			screen.activity.exitWithoutAd();
			return;
		}
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
		// Reset before showing; the popup is placed at offsetX, offsetY with no gravity.
		screen.sortAscending = false;
		screen.popupWindow.showAtLocation(screen, Gravity.NO_GRAVITY, screen.offsetX, screen.offsetY);
		// Re-applies the popup's current settings once it is on screen.
		screen.popupWindow.update();
	}
}
