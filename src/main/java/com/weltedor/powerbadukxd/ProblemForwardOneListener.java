package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemForwardOneListener implements View.OnClickListener
{
	final GameBoardLayout layout;

	ProblemForwardOneListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		// The step goes through nextMoveIfAny rather than calling nextMove directly.
		layout.nextMoveIfAny();
	}
}
