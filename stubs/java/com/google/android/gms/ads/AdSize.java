// Stand-in for the ad service's banner sizes: only the names the app passes.
package com.google.android.gms.ads;

public final class AdSize {
  public static final AdSize BANNER = new AdSize();
  public static final AdSize SMART_BANNER = new AdSize();
  public static final AdSize MEDIUM_RECTANGLE = new AdSize();

  private AdSize() {}
}
