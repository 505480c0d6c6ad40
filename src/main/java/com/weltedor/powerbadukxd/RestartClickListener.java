package com.weltedor.powerbadukxd;

import android.view.View;

/**
 * Only closes the menu. The clock is not reset.
 */
final class RestartClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	
	RestartClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v) 
	{
		gameView.hideMenu();
	}
}
