/*
 * Animation listener for the menu slide-out that only acts when the animation ends; start and
 * repeat do nothing.
 */
package com.weltedor.powerbadukxd;

import android.view.animation.Animation;

final class SlideOutListener implements Animation.AnimationListener
{
	final GameBoardLayout layout;

	SlideOutListener(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// Removal waits for the end, so the menu stays visible while it slides away.
		layout.boardLayout.removeView(layout.menuLayout);
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
