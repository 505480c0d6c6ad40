package com.weltedor.powerbadukxd;

import android.view.View;

final class ClickListener6 implements View.OnClickListener
{
	final GameBoardLayout layout;

	ClickListener6(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		// Single step; passes true where the multi-step rewinds pass false.
		layout.tryNextMove(true);
		layout.updateCounter();
	}
}
