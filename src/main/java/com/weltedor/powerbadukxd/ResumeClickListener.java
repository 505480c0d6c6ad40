package com.weltedor.powerbadukxd;

import android.view.View;

final class ResumeClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	
	ResumeClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v)
	{
		// A finished game only plays a sound and ignores the click.
		if(gameView.finished)
		{
			SoundPlayer.play(SoundPlayer.soundDing);
			return;
		}
		if(gameView.paused)
			gameView.startGame();
		
		// Checked after the paused branch, so it sees running as left by any startGame call
		// above.
		if(!gameView.running)
		{
			gameView.startGame();
		} 
	}
}
