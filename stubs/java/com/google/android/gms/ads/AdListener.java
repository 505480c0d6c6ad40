// Stand-in for the ad service's event listener: the callbacks the app overrides, doing nothing.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdFailedToLoad(int errorCode) {}

  public void onAdLeftApplication() {}

  public void onAdOpened() {}

  public void onAdLoaded() {}
}
