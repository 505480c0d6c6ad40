/*
 * Handler that scrolls the problem list to layout.selectedItem on any message and makes the
 * problem adapter redraw its rows.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class ListSelectionHandler extends Handler
{
	final GameBoardLayout layout;

	ListSelectionHandler(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		layout.listView.setSelection(layout.selectedItem);
		layout.problemAdapter.notifyDataSetChanged();
	}
}
