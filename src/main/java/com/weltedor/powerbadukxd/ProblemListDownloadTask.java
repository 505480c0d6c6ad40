/*
 * Background task that fetches the list page for layout.problemNumber and adds one trimmed entry
 * per line, with ".vdf" removed, to layout.items. Success signals listLoadedHandler after 10 ms;
 * an empty page or a failure while splitting shows a network error and opens the exit dialog.
 */
package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

final class ProblemListDownloadTask extends AsyncTask<Object, Object, Object>
{
	final GameBoardLayout layout;

	ProblemListDownloadTask(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	private Void loadList()
	{
		String text = GameBoardLayout.fetchPage(layout.problemNumber);

		if (!text.isEmpty()) {

			try {
				String list[];
				// The pattern is an escaped CR followed by LF, so "a.vdf\r\nb.vdf" splits into two
				// lines that become the items "a" and "b".
				list = text.split("\\" + "\r\n");

				// Entries are appended, so anything already in layout.items stays ahead of them.
				for (int i = 0; i < list.length; i++)
					layout.items.add(list[i].replace(".vdf", "").trim());
			} catch (Exception e) {
				layout.showMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !");
				layout.activity.showExitDialog();
				return null;
			}

			layout.listLoadedHandler.sendEmptyMessageDelayed(0, 10);
		}
		else
		{
			layout.showMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !");
			layout.activity.showExitDialog();
		}

		return null;
	}

	@Override
	protected final Object	doInBackground(Object... params)
	{
		return loadList();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
	}

	@Override
	protected final void onPreExecute()
	{
		layout.showMessage("목록을 다운로드중입니다 !");
	}
};
