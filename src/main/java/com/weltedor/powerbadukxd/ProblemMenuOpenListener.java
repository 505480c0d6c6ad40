/*
 * Click listener that asks the layout to slide its menu in and does nothing else.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemMenuOpenListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemMenuOpenListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		layout.slideInMenu();
	}
}
