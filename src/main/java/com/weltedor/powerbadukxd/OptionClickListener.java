package com.weltedor.powerbadukxd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;

/**
 * Opens the option menu: blocks input, hides the control buttons and slides the menu in.
 */
final class OptionClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	OptionClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v) 
	{
		SoundPlayer.play(SoundPlayer.soundTick);
		// Not cleared by this class; HideMenuAnimationListener restores the buttons but leaves busy
		// as it is.
		gameView.busy = true;
		gameView.stopButton.setVisibility(View.INVISIBLE);
		gameView.restartButton.setVisibility(View.INVISIBLE);
		gameView.pauseButton.setVisibility(View.INVISIBLE);
		gameView.optionButton.setVisibility(View.INVISIBLE);
		
		// The width uses the design height and the height the design width, both scaled.
		AbsoluteLayout.LayoutParams menuLayoutParams = new AbsoluteLayout.LayoutParams((int)(Settings.screenDesignHeight * gameView.scale), (int)(Settings.screenDesignWidth * gameView.scale), 0, 0);
		// menuLayout must not already have a parent, or addView throws IllegalStateException.
		// HideMenuAnimationListener removes it again.
		gameView.board.addView(gameView.menuLayout, menuLayoutParams);

		Animation slideIn = AnimationUtils.loadAnimation(gameView.getContext(), R.anim.score_slidein_bottom2top);
		slideIn.setFillAfter(true);
        gameView.menuLayout.startAnimation(slideIn);
	}
}
