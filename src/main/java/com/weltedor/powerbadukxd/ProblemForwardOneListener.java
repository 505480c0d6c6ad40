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
		// Undo goes through checkAndUndo rather than calling undoMove directly.
		layout.checkAndUndo();
	}
}
