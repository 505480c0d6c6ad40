/*
 * Toggles the sort order and re-sorts the shown names with SortOrderComparator, clearing the
 * selection. When cornerTapCount is exactly 3, it instead clears the list, loads source 3 in the
 * background and resets the count.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.Collections;

final class SortClickListener implements OnClickListener {
	final RecordListActivity screen;
	SortClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
		if(screen.cornerTapCount == 3) {
			screen.gameListView.setItemChecked(screen.selectedIndex, false);
		screen.selectedIndex = -1;
			screen.gameList.clear();
			screen.gameAdapter.notifyDataSetChanged();
			SoundPlayer.play(SoundPlayer.soundTickRepeat);
			screen.loading = true;
			screen.sourceIndex = 3;
			screen.pageIndex = 0;
			screen.sortAscending = false;
			new SgfListLoadTask(screen).execute("");
			// The count returns to 0 once the load starts, so the next tap sorts again.
			screen.cornerTapCount = 0;
			return;
		}
		
		// The flag flips before sorting, so the comparator, which holds the screen, sees the new
		// order.
		screen.sortAscending = !screen.sortAscending;
		screen.gameListView.setItemChecked(screen.selectedIndex, false);
		screen.selectedIndex = -1;
		ArrayList<String> tempList = new ArrayList<String>();
		for(int i = 0; i < screen.gameList.size(); i++) {
			tempList.add(screen.gameList.get(i));
		}
		// The names are sorted in a copy and then written back into the same gameList object that
		// the adapter displays.
		Collections.sort(tempList, new SortOrderComparator(screen));
		screen.gameList.clear();
		for(int i = 0; i < tempList.size(); i++) {
			screen.gameList.add(tempList.get(i));
		}
		screen.gameAdapter.notifyDataSetChanged();
	}
}
