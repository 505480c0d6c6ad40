/*
 * Closes the game screen when the exit button is tapped, by calling releaseAndFinish() on the
 * owning layout's activity.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ExitGameClickListener implements View.OnClickListener
{
  final GameBoardLayout	owner;

  ExitGameClickListener(GameBoardLayout owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onClick(View v)
  {
    owner.activity.releaseAndFinish();
  }
  
}
