/*
 * Background task that fetches the selected problem's file text into layout.pendingText and, if
 * that succeeds, passes decoding to problemLoadedHandler. onPreExecute shows a downloading notice
 * before the fetch starts.
 */
package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

final class ProblemDownloadTask extends AsyncTask<Object, Object, Object>
{
	final GameBoardLayout layout;

	ProblemDownloadTask(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		// selectedItem indexes problemList; an empty id skips the fetch, so pendingText keeps its
		// old value and no handler message is sent.
		String problemId = (String) layout.problemList.get(layout.selectedItem);
		if (!problemId.isEmpty()) {
			layout.pendingText = layout.fetchProblemFile(problemId);
			// An empty result means the fetch failed; otherwise problemLoadedHandler gets message 0 after
			// 10 ms.
			if (layout.pendingText.isEmpty()) {
				layout.showMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !");
				layout.activity.showExitDialog();
			} else {
				layout.problemLoadedHandler.sendEmptyMessageDelayed(0, 10);
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
	}

	@Override
	protected final void onPreExecute()
	{
		layout.showMessage("파일을 다운로드중입니다 !");
	}
};
