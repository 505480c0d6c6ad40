/*
 * Click listener that hands the exit request to the owning menu's activity through exitWithAd.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ExitClickListener implements View.OnClickListener
{
	final GdbMenuView owner;
	
	ExitClickListener(final GdbMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View b)
	{
		owner.activity.exitWithAd();
    }
}
