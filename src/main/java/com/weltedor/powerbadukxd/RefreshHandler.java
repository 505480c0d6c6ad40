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
	// Shows index over total, e.g. 3/120; it is set before nextMove, so it shows the index from
	// before the advance.
	gameView.counterText.setText("" + gameView.game.position.index + "/" + gameView.game.moves.size);

	gameView.infoPanel.setVisibility(View.VISIBLE);	
	gameView.movePanel.setVisibility(View.INVISIBLE);

	gameView.listPanel.setVisibility(View.INVISIBLE);
	gameView.editButton.setChecked(false);

	gameView.game.nextMove();
	gameView.boardPanel.invalidate();
	MessageUtil.cancelToast();
}

}
