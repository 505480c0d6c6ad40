package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/*
 * Read a file contents
 */

final class ReadFileAltTask extends AsyncTask<Object, Object, Void> {

final BoardView2 gameView;

ReadFileAltTask(BoardView2 gameView)
{
	this.gameView = gameView;
}

private Void readFile(String... filename)
{
	BoardView2 view = gameView;
	String path = filename[0];
	StringBuilder readContent = new StringBuilder();
	File file = new File(path);
	try (FileInputStream stream = new FileInputStream(file)) {
		char[] buffer = new char[(int) file.length()];
		// The file is decoded as MS949, which gives fewer chars than bytes for Korean text: only
		// the chars read are kept.
		InputStreamReader reader = new InputStreamReader(stream, "MS949");
		BufferedReader bufferedReader = new BufferedReader(reader);
		int length = bufferedReader.read(buffer);
		view.fileText = readContent.append(buffer, 0, length).toString();
		stream.close();
		reader.close();
		bufferedReader.close();
	}
	catch (IOException e) {
		view.fileText = "";
	}
	// On IOException the text is empty, so the load fails and the decoding error shows.
	String text = view.fileText;
	view.boardPanel.moveNumber = 0;
	view.game.setPhase(0);
	view.game.setTrialMode(false);
	// Same steps as ReadFileTask, but the text goes through loadGameAlt.
	view.game.clear();
	view.game.loadGameAlt(text);
	// loadedHandler is posted 10 ms after the load.
	gameView.loadedHandler.sendEmptyMessageDelayed(0, 10);
    return null;
}

@Override
protected final Void doInBackground(Object... params)
{
	return readFile((String[])params);
}

@Override
protected final void onPostExecute(Void result)
{
}

@Override
protected final void onPreExecute()
{
}

}
