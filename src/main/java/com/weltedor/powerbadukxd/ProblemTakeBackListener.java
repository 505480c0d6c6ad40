package com.weltedor.powerbadukxd;

import android.view.View;

final class ProblemTakeBackListener implements View.OnClickListener
{
  final GameBoardLayout	owner;

  ProblemTakeBackListener(GameBoardLayout owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onClick(View v)
  {
    // The take-back button (zbutrot1, as in the record viewer and maker): one move off the board
    // and the record, down to the problem's own position (answerIndex), with the delete sound.
    if (owner.game.goBoard._moveCount > owner.game.record.answerIndex) {
      SoundPlayer.play(SoundPlayer.soundDelete);
      owner.game.stepBack();
    }
    owner.gameView.invalidate();
    owner.updateCounter();
  }
}
