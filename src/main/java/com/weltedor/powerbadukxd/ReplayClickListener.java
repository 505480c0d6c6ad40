/*
 * Jumps to the end of the record: plays the delete sound if moves remain, steps forward until
 * record.size, then redraws and refreshes the counter.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ReplayClickListener implements View.OnClickListener
{
  final GameBoardLayout	owner;

  ReplayClickListener(GameBoardLayout owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onClick(View v)
  {
    if (owner.game.goBoard._moveCount < owner.game.record.size)
      SoundPlayer.play(SoundPlayer.soundDelete);
    // Example: at move 4 of 10, six steps are played.
    for (int i = owner.game.goBoard._moveCount; i < owner.game.record.size; i++)
    {
      owner.game.stepForward();
    }
    owner.gameView.invalidate();
    owner.updateCounter();
  }
}
