/*
 * Takes back one move with the delete sound when any move has been played; the status is refreshed
 * either way, even at move 0.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class UndoIfPossibleClickListener implements View.OnClickListener {
	final GoBoardView owner;
	UndoIfPossibleClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
    @Override
    public void onClick(View view) {  
    	if(owner.engine.goBoard._moveCount > 0) {
    		owner.engine.previousMove();
    		owner.boardView.invalidate();
    		SoundPlayer.play(SoundPlayer.soundDelete);
    	}
    	owner.updateStatus();
    }
}
