package com.weltedor.powerbadukxd;

import android.view.View;

final class ResetClickListener implements View.OnClickListener
{
  final GameBoardLayout	owner;

  ResetClickListener(GameBoardLayout owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onClick(View v)
  {
    // The take-back button (zbutrot1, as in the record viewer and maker): one move off the board
    // and the record. The sound is checked after it, so it plays only while moves remain.
    owner.game.stepBack();
    owner.gameView.invalidate();
    if (owner.game.goBoard._moveCount > 0)
      SoundPlayer.play(SoundPlayer.soundDelete);
    owner.updateCounter();
  }
}
