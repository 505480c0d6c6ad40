/*
 * Opens a fixed web page of game records in an external viewer. It then clears the list and starts
 * loading source 5 in the background. Without a network connection it shows a message and exits
 * instead.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

final class GiboWebClickListener implements OnClickListener {
	final RecordListActivity screen;
	GiboWebClickListener(RecordListActivity screen) {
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
		Intent intent = new Intent(Intent.ACTION_VIEW,	Uri.parse("https://m.cyberoro.com/gibo/gibo_list.oro?menu=m3"));
		screen.activity.startActivity(intent);
		screen.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		// Blocks the UI thread for 100 ms after the viewer starts. An interrupt is only printed.
		try { Thread.sleep(100); } catch (InterruptedException ex) {ex.printStackTrace();}
		screen.gameListView.setItemChecked(screen.selectedIndex, false);
		screen.gameList.clear();
		screen.gameAdapter.notifyDataSetChanged();
		screen.loading = true;
		// Rows of source 5 open nothing when ItemClickListener handles a tap.
		screen.sourceIndex = 5;
		screen.pageIndex = 0;
		screen.selectedIndex = -1;
		screen.sortAscending = false;
		new SgfListLoadTask(screen).execute("");
	}
}
