/*
 * Finishes a load on the UI thread. It refreshes the game info, shows the info panel, hides the
 * move and list panels, unchecks edit, plays the first move and updates the counter.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weltedor.util.MessageUtil;

final class RefreshHandler extends Handler {

final BoardView2 gameView;

RefreshHandler(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void handleMessage(Message msg)
{
	gameView.refreshInfo();

	gameView.infoPanel.setVisibility(View.VISIBLE);	
	gameView.movePanel.setVisibility(View.INVISIBLE);

	gameView.listPanel.setVisibility(View.INVISIBLE);
	gameView.editButton.setChecked(false);

	gameView.game.stepForward();
	// Shows index over total, e.g. 1/120, after the first move is played.
	gameView.counterText.setText("" + gameView.game.goBoard._moveCount + "/" + gameView.game.record.size);
	gameView.boardPanel.invalidate();
	// Cancels any toast left showing from before the refresh.
	MessageUtil.cancelToast();
}

}
