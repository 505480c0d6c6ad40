package com.weltedor.powerbadukxd;

import android.view.MotionEvent;
import android.view.View;

/**
 * canTouch gates presses on the message area. The first down press with moves remaining clears
 * canTouch, posts touchUnlockHandler after 100 ms and advances one move. Presses while it is false
 * only repost and are consumed. Otherwise it returns false, so the ScrollView still scrolls.
 */
final class MessageTouchListener implements View.OnTouchListener
{
  final GameBoardLayout	owner;

  MessageTouchListener(GameBoardLayout owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    // 사용자의 UI 동작을 제한한다.
    boolean result = false;
    
    switch (event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
        
        if (owner.game.goBoard._moveCount < owner.game.record.size)
        {
          if (!owner.canTouch)
          {
            owner.touchUnlockHandler.sendEmptyMessageDelayed(0, 100); 
            result = true;
            
            break;
          }
          else
          {
            owner.canTouch = false;
            owner.touchUnlockHandler.sendEmptyMessageDelayed(0, 100); 

            owner.nextMoveIfAny();
          }
        }
      default:
        break;
    }
    return result;
  }
  
}
