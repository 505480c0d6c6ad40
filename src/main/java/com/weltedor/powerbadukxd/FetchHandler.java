/*
 * Starts a new NetworkFetchTask for each message, because an AsyncTask instance can execute only
 * once.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class FetchHandler extends Handler {

final BoardView2 gameView;

FetchHandler(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void handleMessage(Message msg)
{
	gameView.fetchTask = new NetworkFetchTask(gameView);
	gameView.fetchTask.execute(new String[]{""});
}

}
