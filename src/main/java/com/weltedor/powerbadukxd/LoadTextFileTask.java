package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Loads an SGF text file off the main thread and copies its players, rule and names into the view.
 */
final class LoadTextFileTask extends AsyncTask<String, Void, Void> {
	final GoBoardView owner;
	LoadTextFileTask(GoBoardView goBoardView) {
		owner = goBoardView;
	}
   @Override
   protected void onPreExecute() {
   }

   @Override
   protected Void doInBackground(String... url) {
		String fileName = url[0];
   		String text = "";
   		StringBuilder buffer = new StringBuilder();
   		try {
   			File file2 = new File(fileName);
   			String name = file2.getName();
   			// The title drops only the last extension: "x.y.sgf" becomes "x.y".
   			owner.fileTitle = name.substring(0, name.lastIndexOf("."));
  			// One char per byte is enough room, since MS949 never decodes more characters than
  			// bytes.
  			char[] data = new char[(int)file2.length()];
  			try (FileInputStream fStream = new FileInputStream(file2)) {
  				InputStreamReader iStream = new InputStreamReader(fStream, "MS949");
  				BufferedReader bReader = new BufferedReader(iStream);
  				// Only the chars read are kept: Korean text gives fewer chars than bytes.
  				text = buffer.append(data, 0, bReader.read(data)).toString();
  				fStream.close();
  				iStream.close();
  				bReader.close();
  			}
  		} catch (IOException e) {
  			// A file that can't be read leaves the current game as it is.
  			SoundPlayer.play(SoundPlayer.soundDing);
  			return null;
  		}
   		// The engine is reset in text mode before loadRecord, so no earlier game state remains.
   		owner.boardView.moveNumber = 0;
   		owner.engine.setPhase(0);
   		owner.engine.setBinaryMode(false);
   		owner.engine.reset();
  		owner.engine.loadRecord(text);
  		// Each player label joins name and rank with one space.
  		owner.blackName = owner.engine.record.playerBlack + " " + owner.engine.record.blackRank;
  		owner.whiteName = owner.engine.record.playerWhite + " " + owner.engine.record.whiteRank;
  		owner.ruleName  = owner.engine.record.rules;
     	owner.resultText = owner.engine.record.result;
     	owner.dateText   = owner.engine.record.date;
     	owner.eventName  = owner.engine.record.event;
  		// The refresh is handed off by message rather than done from this thread.
  		owner.loadedHandler.sendEmptyMessageDelayed(0, 1);
   		return null;
   }

   @Override
   protected void onPostExecute(Void result) {
   }
}
