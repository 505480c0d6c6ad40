/*
 * Click handler that selects colour mode 1 through CounterView.selectColor; the other mode
 * listeners differ only in this number.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ModeOneClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	ModeOneClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v)
	{
		gameView.selectColor(1);
	}
}
