/*
 * Click handler that selects colour mode 5 through CounterView.selectColor; the other mode
 * listeners differ only in this number.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ModeFiveClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	ModeFiveClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v)
	{
		gameView.selectColor(5);
	}
}
