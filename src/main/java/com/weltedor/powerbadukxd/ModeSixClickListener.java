/*
 * Binds a view's clicks to its CounterView's selectColor with the fixed argument 6, holding only
 * that view reference.
 */
package com.weltedor.powerbadukxd;

import android.view.View;

final class ModeSixClickListener
  implements View.OnClickListener
{
  final CounterView counterView;
  
  ModeSixClickListener(CounterView paramCounterView)
  {
    counterView = paramCounterView;
  }
  
  /**
   * Every click is forwarded as selectColor(6).
   */
  public final void onClick(View paramView)
  {
    this.counterView.selectColor(6);
  }
}
