/*
 * Restores the bookmark that CopyClickListener saved for the current source. It reads the CLIP key
 * and finds the first list entry equal to it, then checks, scrolls to and selects that row. It
 * shows a toast instead when nothing is saved or the name is not in the loaded list.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

final class PasteClickListener implements OnClickListener {
	final RecordListActivity screen;
	PasteClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
		// The old row is unchecked before the lookup, so a failed paste leaves no row checked
		// while selectedIndex keeps its old value.
		screen.gameListView.setItemChecked(screen.selectedIndex, false);
		SharedPreferences prefs = screen.activity.getSharedPreferences(Settings.optionPrefKey, Activity.MODE_PRIVATE);
        String clip = prefs.getString("CLIP" + screen.sourceIndex, "");
        if(clip.isEmpty()) {
        	MessageUtil.showToast(screen.getContext(), "북마크된 파일이 없습니다 !",
					Toast.LENGTH_SHORT);
			return;
        }
        int index = -1;
        // The search is an exact string match and stops at the first equal entry, so a duplicate
        // name later in the list is never chosen.
        for(int i = 0; i < screen.gameList.size(); i++) {
        	if(clip.compareTo(screen.gameList.get(i)) == 0) {
        		index = i;
        		break;
        	}
        }
        if(index < 0) {
        	MessageUtil.showToast(screen.getContext(), "북마크된 파일이 없습니다 !",
					Toast.LENGTH_SHORT);
			return;
        }
        
        screen.gameAdapter.notifyDataSetChanged();
        screen.gameListView.setItemChecked(index, true);
        screen.gameListView.setSelection(index);
        screen.selectedIndex = index;
	}
}
