package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

final class ReadTextTask extends AsyncTask<Object, Object, Void>{

final BoardView2 gameView;

ReadTextTask(BoardView2 gameView)
{
	this.gameView = gameView;
}

private Void readFile(String... filename)
{
    // Reads the whole file as MS949 and restarts the game with that text.
    File currentFileLogFinal = new File(filename[0]);
    StringBuilder readContent = new StringBuilder();
    char readContentFile[] = new char[(int) currentFileLogFinal.length()];
    int length = 0;
    try (FileInputStream fosTemp = new FileInputStream(filename[0])) {
        InputStreamReader isrTemp;

    	isrTemp = new InputStreamReader(fosTemp, "MS949");

        BufferedReader brTemp = new BufferedReader(isrTemp);
        length = brTemp.read(readContentFile);
        brTemp.close();
    } 
    catch (Exception e) {
    }
	// Only the chars read are used (MS949 gives fewer chars than bytes for Korean text). If the
	// read fails, the text is empty, so the load fails and the decoding error shows.
	String newText = readContent.append(readContentFile, 0, length).toString();
	gameView.fileText = newText;
	gameView.loadGame(gameView.fileText);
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
