package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class OpenFileClickListener implements View.OnClickListener {
    final BoardView2 board;

    OpenFileClickListener(BoardView2 board) {
	this.board = board;
    }

    @Override
    public final void onClick(View v) {
	// While counting, no file is opened (the counting panel would stay over the new record);
	// leaving is refused only once dead stones are marked.
	if (board.game.phase > (board.mode == BoardView2.MODE_NORMAL ? 0 : 1)) {
	    SoundPlayer.play(SoundPlayer.soundDing);
	} else {
	    if (board.mode == BoardView2.MODE_NORMAL) {
		Context ctx = board.activity.getApplicationContext();
		Intent intent = new Intent(ctx, FileActivity.class);
		intent.putExtra("listpos", board.activity.listPosition);
		board.activity.startActivityForResult(intent, 1);
		board.activity.overridePendingTransition(R.anim.slidein_right2left,
			R.anim.fade_out);
	    } else {
		board.activity.exitGame();
	    }
	}
    }
}
