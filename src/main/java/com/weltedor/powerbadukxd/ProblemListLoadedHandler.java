/*
 * Runs on the handler's looper after the list download posts message 0. It copies the downloaded
 * items into the adapter's backing list and scrolls to the saved position. Any message, whatever
 * its what value, takes this same path.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.weltedor.util.MessageUtil;

final class ProblemListLoadedHandler extends Handler
{
	final GameBoardLayout layout;

	ProblemListLoadedHandler(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Rebuilds problemList from items, then restores the bookmarked position stored under the
		// level as key, defaulting to 0.
		layout.problemList.clear();
		for(int i=0; i < layout.items.size(); i++)
			layout.problemList.add(((String)layout.items.get(i)).trim());
		layout.problemAdapter.notifyDataSetChanged();
		// The key is the level as a decimal string, so level 3 reads key "3"; a missing key gives
		// 0, the first problem.
		layout.selectedItem = layout.activity.getSharedPreferences(Settings.bookmarkPrefKey, Context.MODE_PRIVATE).getInt(""+ layout.level, 0);
		layout.listView.setSelection(layout.selectedItem);
		layout.listView.setSelected(true);
		layout.problemAdapter.notifyDataSetChanged();
		MessageUtil.cancelToast();
	}
}
