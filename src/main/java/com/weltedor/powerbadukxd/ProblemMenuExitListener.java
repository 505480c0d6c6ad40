/*
 * Menu button listener that slides the menu out, then asks exitDialogHandler to open the exit
 * dialog 50 ms later.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemMenuExitListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemMenuExitListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View v)
	{
		layout.slideOutMenu();
		layout.exitDialogHandler.sendEmptyMessageDelayed(0, 50);
	}
}
