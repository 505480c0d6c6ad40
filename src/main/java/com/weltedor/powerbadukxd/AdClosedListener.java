/*
 * Ad listener tied to a GDBActivity; closing the ad triggers no action here.
 */
package com.weltedor.powerbadukxd;

import com.google.android.gms.ads.AdListener;

final class AdClosedListener
  extends AdListener
{
  final GDBActivity activity;
  
  AdClosedListener(GDBActivity paramGDBActivity)
  {
    activity = paramGDBActivity;
  }
  
  public final void onAdClosed() {}
}
