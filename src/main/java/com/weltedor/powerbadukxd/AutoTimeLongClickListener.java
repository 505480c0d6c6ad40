/*
 * Cycles the auto-play delay on each long press, saves the new value under AUTOTIME in the option
 * preferences, and confirms it with a ding and a status message.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class AutoTimeLongClickListener implements View.OnLongClickListener {
    final BoardView2 board;

    AutoTimeLongClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final boolean onLongClick(View v) {
	// Steps through 1000, 2000, 3000 and 5000 ms and back to 1000; any other stored value, such as
	// 2500, falls back to 1000.
	if (board.autoDelay == 1000)
	    board.autoDelay = 2000;
	else if (board.autoDelay == 2000)
	    board.autoDelay = 3000;
	else if (board.autoDelay == 3000)
	    board.autoDelay = 5000;
	else
	    board.autoDelay = 1000;
	SharedPreferences pref = board.activity.getSharedPreferences(
		Settings.optionPrefKey, Context.MODE_PRIVATE);
	SharedPreferences.Editor ed = pref.edit();
	ed.putInt("AUTOTIME", board.activity.board.autoDelay);
	ed.commit();
	SoundPlayer.play(SoundPlayer.soundDing);
	String msg = "자동보기가 [" + board.autoDelay / 1000 + "초]로 세팅되었습니다 !";
	board.showStatus(msg);
	return true;
    }
}
