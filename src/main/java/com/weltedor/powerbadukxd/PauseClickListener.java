/*
 * Pauses the clock on click. If the game is finished, it only plays the ding sound; otherwise it
 * marks the clock paused, halts the timer and refreshes the arrow.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class PauseClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	
	PauseClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	
	public final void onClick(View v) 
	{
		if(gameView.finished)
		{
			SoundPlayer.play(SoundPlayer.soundDing);
			return;
		}
		
		SoundPlayer.play(SoundPlayer.soundTick);
		gameView.paused = true;
		gameView.timerHandler.stop();
		// Dropping the queued what-0 messages keeps a timer message that was already scheduled
		// from being handled after the pause.
		gameView.timerHandler.removeMessages(0);
		gameView.updateArrow();
	}
	
}
