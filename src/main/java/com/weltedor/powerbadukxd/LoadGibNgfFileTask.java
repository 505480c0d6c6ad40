package com.weltedor.powerbadukxd;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Loads a kifu file off the main thread and copies its player, rule and name fields into the view.
 */
final class LoadGibNgfFileTask extends AsyncTask<String, Void, Void> {
	final GoBoardView owner;
	LoadGibNgfFileTask(GoBoardView goBoardView) {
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
   			// The title is the file name without its last extension: "a.b.gib" gives "a.b".
   			owner.fileTitle = name.substring(0, name.lastIndexOf("."));
  			// The buffer has one char per byte. MS949 uses one or two bytes per character, so the
  			// text fits.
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
   		// Mode, binary flag and engine are reset before parsing, so the previous game leaves
   		// nothing behind.
   		owner.boardView.moveNumber = 0;
   		owner.engine.setPhase(0);
   		owner.engine.setBinaryMode(false);
   		owner.engine.reset();
  		owner.engine.loadGameAlt(text);
  		// Names are shown as the name and rank joined by one space.
  		owner.blackName = owner.engine.record.playerBlack + " " + owner.engine.record.blackRank;
  		owner.whiteName = owner.engine.record.playerWhite + " " + owner.engine.record.whiteRank;
  		owner.ruleName  = owner.engine.record.rules;
     	owner.resultText = owner.engine.record.result;
     	owner.dateText   = owner.engine.record.date;
     	owner.eventName  = owner.engine.record.event;
  		// The follow-up goes to loadedHandler as a message instead of touching views from this
  		// thread.
  		owner.loadedHandler.sendEmptyMessageDelayed(0, 1);
   		return null;
   }

   @Override
   protected void onPostExecute(Void result) {
   }
}
