/*
 * Removes messageLayout from layout1 once its slide-out animation ends, so the layout has no
 * parent and can be added again on the next edit. The start and repeat callbacks do nothing.
 */
package com.weltedor.powerbadukxd;

import android.view.animation.Animation;

/**
 * Animation Listener : Remove 'sliding view' after animation.
 */
final class ViewRemoveListener implements Animation.AnimationListener {

final BoardView2 gameView;

ViewRemoveListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onAnimationEnd(Animation animation)
{
	gameView.layout1.removeView(gameView.messageLayout);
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
