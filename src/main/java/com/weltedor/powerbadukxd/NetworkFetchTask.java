/*
 * Fetches the game text from the activity's URL off the UI thread, Base64-decodes it and hands the
 * result to a new LoadTask. An empty fetch or an empty decode instead shows a status message and
 * goes back.
 */
package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

import com.weltedor.sgf.Base64Decoder;

final class NetworkFetchTask extends AsyncTask<Object, Object, Object> {

final BoardView2 gameView;

String result = "";

NetworkFetchTask(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
protected final Object doInBackground(Object... params)
{
	result = "";
	result = BoardView2.fetchText(gameView.activity.url);
	if (result.isEmpty()) {
		gameView.showStatus("통신망이 연결되지 않았거나 원활하지 않습니다 !\n" +
						"통신상태를 확인후, 다시 시도해 주세요 !");
		gameView.activity.goBack();
	}
	else {
		// Decode the fetched text
		String content = Base64Decoder.decode(result);
		if (content.isEmpty()) {
			gameView.showStatus("통신망이 연결되지 않았거나 원활하지 않습니다 !\n" +
							"통신상태를 확인후, 다시 시도해 주세요 !");
			gameView.activity.goBack();
		}
		else {
			// Load the decoded content
			new LoadTask(gameView).execute(new String[]{content, null, null});
		}
	}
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
