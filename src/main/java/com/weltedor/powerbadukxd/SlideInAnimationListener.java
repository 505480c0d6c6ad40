/*
 * Receives the start, repeat and end callbacks of the menu slide-in animation started by
 * slideInMenu. All three bodies are empty, so nothing happens afterwards.
 */
package com.weltedor.powerbadukxd;

import android.view.animation.Animation;

final class SlideInAnimationListener implements Animation.AnimationListener
{
  final GameBoardLayout	owner;

  SlideInAnimationListener(GameBoardLayout owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onAnimationEnd(Animation animation)
  {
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
