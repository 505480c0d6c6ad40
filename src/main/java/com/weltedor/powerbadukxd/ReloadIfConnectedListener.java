/*
 * On click with no network, shows a message and reports a network error to the activity. Otherwise
 * it empties the game list, clears sortAscending and starts an SgfListLoadTask, leaving
 * sourceIndex, pageIndex and loading untouched.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ReloadIfConnectedListener implements View.OnClickListener {
	
	
	final RecordListActivity owner;
	ReloadIfConnectedListener(RecordListActivity a) {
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
		owner.sortAscending = false;
		new SgfListLoadTask(owner).execute("");
    }

}
