package com.weltedor.powerbadukxd;

import android.view.View;

/**
 * The stop button asks the activity to confirm leaving.
 */
final class StopClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	
	StopClickListener(CounterView parent)
	{
		gameView = parent;
	}

	public final void onClick(View v) 
	{
		gameView.activity.confirmExit();
	}	
}
