/*
 * Ad listener holding a ProgiboActivity; closing an ad runs no code here.
 */
package com.weltedor.powerbadukxd;

import com.google.android.gms.ads.AdListener;

final class AdCloseListener extends AdListener {

	final ProgiboActivity activity;
	
	AdCloseListener(ProgiboActivity a) {
		super();
		activity = a;
	}

	@Override
	public final void onAdClosed() { 
	}

}
