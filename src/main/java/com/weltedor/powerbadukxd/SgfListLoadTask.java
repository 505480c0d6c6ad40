/*
 * Fetches the owner's current page of record names off the UI thread, strips ".sgf" from each
 * CRLF-separated name and appends it to gameList, then signals listRefreshHandler; an empty or
 * failing fetch shows the error message and closes the activity.
 */
package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

final class SgfListLoadTask extends AsyncTask {
	final RecordListActivity owner;

	private Void fetchSgfList() {
		String fileList = owner.loadPage(owner.pageIndex);
		if( !fileList.isEmpty()) {
			try {
				// Splits only on CRLF, so "a.sgf\r\nb.sgf " yields "a" and "b" after trimming.
				String[] recordTextList = fileList.split("\\\r\n");
				for( int i=0; i<recordTextList.length; i++) {
					// Appends without clearing, so earlier entries stay in gameList.
					owner.gameList.add(recordTextList[i].replace(".sgf", "").trim());
				}
				// listRefreshHandler gets the list 10 ms later, since onPostExecute does nothing.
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

	SgfListLoadTask(RecordListActivity owner) {
		super();
		this.owner = owner;
	}
}
