package com.weltedor.powerbadukxd;

import android.view.View;

final class UndoAllMovesClickListener implements View.OnClickListener {
	final GoBoardView owner;
	UndoAllMovesClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
    @Override
    public void onClick(View view) {  
    	// The sound plays only when a move exists; goBoard.reset() is called even at move 0.
    	if(owner.engine.goBoard._moveCount > 0) SoundPlayer.play(SoundPlayer.soundDelete);
    	owner.engine.goBoard.reset();
    	owner.boardView.invalidate();
    	owner.updateStatus();
    }
}
