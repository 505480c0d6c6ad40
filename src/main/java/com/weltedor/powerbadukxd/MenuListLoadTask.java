package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

final class MenuListLoadTask extends AsyncTask {
	final RecordListActivity owner;

	private Void fetchSgfList() {
		// This list is keyed by sourceIndex through the static loadMenuList, not by the current
		// pageIndex.
		String fileList = RecordListActivity.loadMenuList(owner.sourceIndex);
		// Empty text and any exception both end by closing the activity.
		if( !fileList.isEmpty()) {
			try {
				String[] recordTextList = fileList.split("\\\r\n");
				for( int i=0; i<recordTextList.length; i++)
					owner.gameList.add(recordTextList[i].replace(".sgf", "").trim());
				// The list reaches listRefreshHandler after 10 ms, since onPostExecute is empty.
				owner.listRefreshHandler.sendEmptyMessageDelayed(0, 10);
			} catch( Exception e) {
				owner.showMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !");
				owner.activity.close();
			}
		} else {
			owner.showMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !");
			owner.activity.close();
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return fetchSgfList();
	}

	@Override
	protected final void onPostExecute(Object result) {
	}

	@Override
	protected final void onPreExecute() {
		owner.showMessage("목록을 다운로드중입니다 !");
	}

	MenuListLoadTask(RecordListActivity owner) {
		super();
		this.owner = owner;
	}
}
