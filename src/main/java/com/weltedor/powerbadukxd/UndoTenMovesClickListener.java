package com.weltedor.powerbadukxd;

import android.view.View;

final class UndoTenMovesClickListener implements View.OnClickListener {
	final GoBoardView owner;
	UndoTenMovesClickListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}
    @Override
    public void onClick(View view) {  
    	// The sound check runs once before the loop. The loop always makes ten previousMove calls,
    	// even when fewer moves remain.
    	if(owner.engine.goBoard._moveCount > 0) SoundPlayer.play(SoundPlayer.soundDelete);
    	for(int i=0; i<10; ++i) {
    		owner.engine.previousMove();
    	}
    	owner.boardView.invalidate();
    	owner.updateStatus();
    }
}
