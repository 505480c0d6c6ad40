package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

/**
 * Load a game from the given text
 */
final class LoadTask extends AsyncTask<Object, Object, Object>{

final BoardView2 gameView;

LoadTask(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
protected final Object doInBackground(Object... params)
{
	// Only the first element is used; the other elements may be null.
	String content = ((String[])params)[0];
	gameView.loadGame(content);
	// Post to loadedHandler 10 ms after the restart returns.
	gameView.loadedHandler.sendEmptyMessageDelayed(0, 10);
	return null;
}

@Override
protected final void onPostExecute(Object result)
{
}

@Override
protected final void onPreExecute()
{
}

}
