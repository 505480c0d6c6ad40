/*
 * Plays one move per message: steps the engine forward, redraws the board, plays the stone sound
 * and shows moves made over record size, e.g. 12/180. Each message also shows infoPane and hides
 * commentPane.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ProgressUpdateHandler extends Handler {
	final GoBoardView owner;
	ProgressUpdateHandler(GoBoardView goBoardView) {
		owner = goBoardView;
	}
    @Override
    public void handleMessage(Message message) {   
    	owner.engine.stepForward();
    	owner.boardView.invalidate();
    	SoundPlayer.play(SoundPlayer.soundStone);
    	owner.refreshInfo();
		owner.moveCounter.setText("" + owner.engine.goBoard._moveCount + "/" + owner.engine.record.size);
		owner.infoPane.setVisibility(View.VISIBLE);
		owner.commentPane.setVisibility(View.INVISIBLE);
    }   			
}
