package com.weltedor.powerbadukxd;

import android.view.View;

/**
 * Any click on the board asks the activity to confirm leaving.
 */
final class BoardClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	
	BoardClickListener(CounterView parent)
	{
		gameView = parent;
	}

	public final void onClick(View v) 
	{
		gameView.activity.confirmExit();
	}	
}
