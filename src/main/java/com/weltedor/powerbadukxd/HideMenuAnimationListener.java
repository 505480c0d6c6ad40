package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.animation.Animation;

/**
 * Undoes OptionClickListener when the menu animation ends: removes the menu and shows the buttons
 * again.
 */
final class HideMenuAnimationListener implements Animation.AnimationListener
{
	final CounterView gameView;

	HideMenuAnimationListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onAnimationEnd(Animation animation) 
	{
		// Removing the menu here lets OptionClickListener add it again later without an exception.
		gameView.board.removeView(gameView.menuLayout);
		gameView.stopButton.setVisibility(View.VISIBLE);
		gameView.restartButton.setVisibility(View.VISIBLE);
		gameView.pauseButton.setVisibility(View.VISIBLE);
		gameView.optionButton.setVisibility(View.VISIBLE);
	}
	
	public final void onAnimationRepeat(Animation animation) 
	{
		
	}
	
	public final void onAnimationStart(Animation animation) 
	{
		
	}
}
