/*
 * Advances one move through gameView.nextMove on each click, with no phase check here.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class NextMoveClickListener implements View.OnClickListener {

final BoardView2 gameView;

NextMoveClickListener(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void onClick(View v)
{
	gameView.nextMove();
}

}
