// Stand-in for the ad service's mediation adapter: only its class is named, as the key of request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
