/*
 * Receives AdMob banner events for the ad view that GameBoardLayout creates. Every callback body
 * is empty, so loads, load failures, opens and closes trigger no action.
 */
package com.weltedor.powerbadukxd;

import com.google.android.gms.ads.AdListener;

final class AdEventListener extends AdListener
{
  final GameBoardLayout	owner;

  AdEventListener(GameBoardLayout owner)
  {
    super();

    this.owner = owner;
  }

  @Override
  public final void onAdClosed()
  {
  }

  @Override
  public final void onAdFailedToLoad(int errorCode)
  {
  }

  @Override
  public final void onAdLeftApplication()
  {
  }

  @Override
  public final void onAdOpened()
  {
  }

  @Override
  public final void onAdLoaded()
  {
  }    
}
