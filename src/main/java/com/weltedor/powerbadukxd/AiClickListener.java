/*
 * Switches the record list to source 4. Without a network connection it shows a message and calls
 * exitWithoutAd. Otherwise it clears the list, selection, page and sort flag, marks loading and
 * starts an SgfListLoadTask.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.View.OnClickListener;

final class AiClickListener implements OnClickListener {
	final RecordListActivity screen;
	AiClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		if(!screen.isNetworkAvailable()) {
			screen.showMessage("데이터 통신망이 연결되지 않았거나 원활하지 않습니다 !");
			screen.activity.exitWithoutAd();
			return;
		}
		// Unchecks the old row while selectedIndex still points at it, before it is reset to -1
		// below.
		screen.gameListView.setItemChecked(screen.selectedIndex, false);
		screen.gameList.clear();
		screen.gameAdapter.notifyDataSetChanged();
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
		screen.loading = true;
		screen.sourceIndex = 4;
		screen.pageIndex = 0;
		screen.selectedIndex = -1;
		screen.sortAscending = false;
		new SgfListLoadTask(screen).execute("");
	}
}
