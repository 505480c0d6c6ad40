/*
 * Button listener that steps the problem back one move with previousMove(true), then refreshes the
 * move counter.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemBackOneListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemBackOneListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		layout.previousMove(true);
		layout.updateCounter();
	}
}
