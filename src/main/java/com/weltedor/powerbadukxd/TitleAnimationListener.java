/*
 * Finishes each title flip: when the shrink ends, it toggles which of the two title images shows
 * and starts the expand back to face-on.
 */
package com.weltedor.powerbadukxd;

import android.view.animation.Animation;

final class TitleAnimationListener implements Animation.AnimationListener {
	final MainMenuLayout owner;

	TitleAnimationListener(MainMenuLayout owner) {
		this.owner=owner;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Starting from false, the first end shows title2, the next one title1, and so on.
		owner.titleToggled=!owner.titleToggled;
		if (owner.titleToggled)
			owner.titleImage.setBackgroundResource(R.drawable.wmain_title2);
		else
			owner.titleImage.setBackgroundResource(R.drawable.wmain_title1);
		owner.titleImage.startAnimation(owner.expandAnimation);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
	
}
