/*
 * Closes the option menu on click by calling CounterView.hideMenu, with no sound and no other
 * change of state.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	
	CancelClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v) 
	{
		gameView.hideMenu();
	}
}
