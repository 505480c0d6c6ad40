/*
 * When the splash title animation ends, this schedules LoadingHandler 100 ms later, which then
 * runs the loading and exit steps; it ignores start and repeat events.
 */
package com.weltedor.powerbadukxd;

import android.view.animation.Animation;

final class SplashAnimationListener implements Animation.AnimationListener
{
	final SplashView splash;
	
	SplashAnimationListener(SplashView parent)
	{
		splash = parent;
	}

	public final void onAnimationEnd(Animation animation) 
	{
		splash.loadingHandler.sendEmptyMessageDelayed(0, 100);
	}
	
	public final void onAnimationRepeat(Animation animation) 
	{
		
	}
	
	public final void onAnimationStart(Animation animation) 
	{
		
	}
}
