package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * Loads a binary-format game file off the main thread and copies its players, rule and names into
 * the view.
 */
final class LoadBoardFileTask extends AsyncTask<String, Void, Void> {
	final GoBoardView owner;
	LoadBoardFileTask(GoBoardView goBoardView) {
		owner = goBoardView;
	}
   @Override
   protected void onPreExecute() {
   }

   @Override
   protected Void doInBackground(String... url) {
		String fileName = url[0];
   		StringBuilder buffer = new StringBuilder();
		File file2 = new File(fileName);
			String name = file2.getName();
			// The title is set before the read, from the name without its last extension.
			owner.fileTitle = name.substring(0, name.lastIndexOf("."));
  		// The char buffer is sized from the byte length of the file.
  		char[] data = new char[(int)file2.length()];
  		int length;
   		try (FileInputStream fStream2 = new FileInputStream(fileName)) {
  			InputStreamReader iStream2 = new InputStreamReader(fStream2, "MS949");
  			BufferedReader bReader2 = new BufferedReader(iStream2);
  			length = bReader2.read(data);
  			bReader2.close();
  		} catch (Exception e) {
  			// A file that can't be read leaves the current game as it is.
  			SoundPlayer.play(SoundPlayer.soundDing);
  			return null;
  		}
  		// Only the chars read are kept: MS949 gives fewer chars than bytes for Korean text.
  		String text = buffer.append(data, 0, length).toString();
   		owner.boardView.moveNumber = 0;
   		owner.engine.setPhase(0);
   		// Binary mode must be on before loadGame, unlike the kifu and SGF loads.
   		owner.engine.setBinaryMode(true);
   		owner.engine.reset();
  		owner.engine.loadGame(text);
  		// Player labels join name and rank with one space.
  		owner.blackName = owner.engine.record.playerBlack + " " + owner.engine.record.blackRank;
  		owner.whiteName = owner.engine.record.playerWhite + " " + owner.engine.record.whiteRank;
  		owner.ruleName  = owner.engine.record.rules;
     	owner.resultText = owner.engine.record.result;
     	owner.dateText   = owner.engine.record.date;
     	owner.eventName  = owner.engine.record.event;
     	// The follow-up message waits 10 ms here, against 1 ms in the text loaders.
     	owner.loadedHandler.sendEmptyMessageDelayed(0,  10);
   		return null;
   }

   @Override
   protected void onPostExecute(Void result) {
   }
}
