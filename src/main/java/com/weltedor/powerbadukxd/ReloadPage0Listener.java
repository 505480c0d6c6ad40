/*
 * Restarts loading with sourceIndex 0 and pageIndex 0. With no network it only shows a message and
 * reports the error to the activity. Otherwise it empties the game list, sets loading, clears
 * sortAscending and starts an SgfListLoadTask.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ReloadPage0Listener implements View.OnClickListener {
	
	
	
	final RecordListActivity owner;
	ReloadPage0Listener(RecordListActivity a) {
		this.owner = a;
	}
	
	@Override
	public final void onClick(View arg0)
	{
		if (!owner.isNetworkAvailable()) { //인터넷이 연결이 안일어난 경우
			owner.showMessage("데이터 통신망이 연결되지 않았거나 원활하지 않습니다 !");
			owner.activity.onNetworkError();
			return;
		}
		owner.gameListView.setItemChecked(owner.selectedIndex, false);
		owner.gameList.clear();
		owner.gameAdapter.notifyDataSetChanged();
		
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
		owner.loading = true;
		owner.sourceIndex = 0;
		owner.pageIndex = 0;
		owner.sortAscending = false;
		new SgfListLoadTask(owner).execute("");
	}

}
