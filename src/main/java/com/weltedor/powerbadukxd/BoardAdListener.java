/*
 * Hides the board view's logo once a banner ad finishes loading; every other ad event is ignored,
 * so the logo stays visible if loading fails.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class BoardAdListener extends AdListener {
    final BoardView2 board;

    BoardAdListener(BoardView2 board) {
	super();
	this.board = board;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(int error) {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
	board.logoView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAdOpened() {
    }
}
