/*
 * Banner ad listener for GoBoardView. Only a successful load does anything, hiding owner.logoView.
 * Every other callback is empty, so after a failed load the logo stays visible.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class AdVisibilityListener extends AdListener {
	final GoBoardView owner;

	AdVisibilityListener(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onAdLoaded() {
		// hide the logo once the banner is shown
		owner.logoView.setVisibility(View.INVISIBLE);
	}

}
