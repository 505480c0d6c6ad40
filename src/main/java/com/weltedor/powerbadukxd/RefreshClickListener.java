/*
 * Reloads the list from source 0 in the background after a network check. Before loading it clears
 * the list, selection, page and sort flag.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Unlike the other source buttons, this one also resets cornerTapCount, and it loads source 0.
 */
final class RefreshClickListener implements OnClickListener {
	final RecordListActivity screen;
	RefreshClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		// The count is cleared before the network check, so it resets even when the load is
		// refused. SortClickListener loads source 3 only while this count is exactly 3.
		screen.cornerTapCount = 0;
		if(!screen.isNetworkAvailable()) {
			screen.showMessage("데이터 통신망이 연결되지 않았거나 원활하지 않습니다 !");
			screen.activity.exitWithoutAd();
			return;
		}
		screen.gameListView.setItemChecked(screen.selectedIndex, false);
		screen.gameList.clear();
		screen.gameAdapter.notifyDataSetChanged();
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
		screen.loading = true;
		screen.sourceIndex = 0;
		screen.pageIndex = 0;
		screen.selectedIndex = -1;
		screen.sortAscending = false;
		new SgfListLoadTask(screen).execute("");
	}
}
