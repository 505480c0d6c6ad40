/*
 * Click handler that selects colour mode 3 through CounterView.selectColor; the other mode
 * listeners differ only in this number.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ModeThreeClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	ModeThreeClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v)
	{
		gameView.selectColor(3);
	}
}
