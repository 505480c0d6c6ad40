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
    // The sound is checked after reset(), so it plays only when the cursor is still above 0.
    owner.game.reset();
    owner.gameView.invalidate();
    if (owner.game.cursor.index > 0)
      SoundPlayer.play(SoundPlayer.soundDelete);
    owner.updateCounter();
  }
}
