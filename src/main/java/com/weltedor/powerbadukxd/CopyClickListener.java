/*
 * Bookmarks the selected record name, which must be selected and non-empty. It stores the name in
 * the option preferences under a key per source, and PasteClickListener later reads that key back
 * for the same source.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

final class CopyClickListener implements OnClickListener {
	final RecordListActivity screen;
	CopyClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
		// A negative selectedIndex means no row is selected, and reading the list with it would
		// throw.
		if(screen.selectedIndex < 0) {
			MessageUtil.showToast(screen.getContext(), "북마크할 파일을 선택하세요 !",
					Toast.LENGTH_SHORT);
			return;
		}
		String file = screen.gameList.get(screen.selectedIndex);
		if(file.isEmpty()) {
			MessageUtil.showToast(screen.getContext(), "북마크할 파일을 선택하세요 !",
					Toast.LENGTH_SHORT);
			return;
		}
		SharedPreferences.Editor editor = screen.activity.getSharedPreferences(
                Settings.optionPrefKey, Activity.MODE_PRIVATE).edit();
        // The key is CLIP plus the source number, so source 4 writes CLIP4. Each source keeps one
        // bookmark, and a new copy overwrites the old one.
        editor.putString("CLIP" + screen.sourceIndex, file);
        editor.commit();
        MessageUtil.showToast(screen.getContext(), "북마크 되었습니다 !",
				Toast.LENGTH_SHORT);
	}
}
