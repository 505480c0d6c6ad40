// Stand-in for the ad service's request: built as the app builds it, never sent.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
  private AdRequest() {}

  public static final class Builder {
    public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }

    public AdRequest build() { return new AdRequest(); }
  }
}
