package com.weltedor.powerbadukxd;

import android.view.View;

final class BoardActionClickListener implements View.OnClickListener {

final BoardView2 gameView;

BoardActionClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v)
{
	// Same advance that auto-play uses, one move per click.
	gameView.nextMove();
}

}
