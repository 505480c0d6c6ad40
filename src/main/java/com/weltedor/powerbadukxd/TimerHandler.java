/*
 * Ticks are a single self-reposting message 0: start posts it one second ahead, handleMessage
 * charges a second to whichever side counterView.turn names and reposts while running is true, and
 * stop removes it. Each side uses its main time first, then byoyomi periods; when the last period
 * runs out, finished is set and the clock stops.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

/**
 * One-second ticks for two clocks, black's and white's, each with its own main time, byoyomi
 * seconds and periods left.
 */
public final class TimerHandler
  extends Handler
{
  final CounterView counterView;
  /**
   * Whether a tick reposts itself; cleared by stop, including when stop is called from inside a
   * tick.
   */
  public boolean running = false;
  
  public TimerHandler(CounterView paramCounterView)
  {
    counterView = paramCounterView;
  }
  
  public final void stop()
  {
    removeMessages(0);
    running = false;
  }
  
  public final void start()
  {
    running = true;
    // Removing first keeps at most one tick queued, so calling start twice does not double the
    // rate.
    removeMessages(0);
    sendEmptyMessageDelayed(0, 1000L);
  }
  
  public final void handleMessage(Message paramMessage)
  {
    // Clears any tick queued meanwhile, so the repost at the end leaves exactly one.
    removeMessages(0);
    // a lost game ends this tick without touching the other side's clock
    tick:
    {
      if (counterView.turn == Settings.blackValue) {
        if (counterView.blackInByoyomi)
        {
          counterView.blackByoyomiLeft -= 1;
          // Each byoyomi period lasts byoyomiSeconds ticks; e.g. with 30 seconds and 3 periods,
          // the 30th tick in byoyomi leaves 2 periods and restarts the count at 30.
          if (counterView.blackByoyomiLeft <= 0) {
            // At 1 or fewer, the period that just expired was the last one, so black's time is
            // over.
            if (counterView.blackPeriodsLeft <= 1)
            {
              counterView.finished = true;
              counterView.timerHandler.stop();
              counterView.timerHandler.removeMessages(0);
              SoundPlayer.play(SoundPlayer.soundLose);
              counterView.setPeriodCount(0);
              counterView.onByoyomiSecondsChanged(0);
              // Leaves the labelled block so no further clock update runs on this tick; running is
              // now false, so no repost follows.
              break tick;
            }
            else
            {
              SoundPlayer.play(SoundPlayer.soundDing);
              counterView.blackPeriodsLeft -= 1;
              counterView.blackByoyomiLeft = counterView.byoyomiSeconds;
              counterView.setPeriodCount(counterView.blackPeriodsLeft);
              counterView.onByoyomiSecondsChanged(counterView.byoyomiSeconds);
            }
          }
          // After a period reset this shows the full byoyomiSeconds again.
          counterView.onByoyomiSecondsChanged(counterView.blackByoyomiLeft);
        }
        else
        {
          counterView.blackSecondsLeft -= 1;
          // When main time reaches zero it is clamped at 0 and the side enters byoyomi with a full
          // period.
          if (counterView.blackSecondsLeft <= 0)
          {
            SoundPlayer.play(SoundPlayer.soundStart);
            counterView.blackSecondsLeft = 0;
            counterView.blackByoyomiLeft = counterView.byoyomiSeconds;
            counterView.blackInByoyomi = true;
          }
          // Split for display with hours taken mod 24; e.g. 3725 seconds shows 1, 2 and 5.
          int i = counterView.blackSecondsLeft;
          int h = i / 3600 % 24;
          int m = i / 60 % 60;
          int s = i % 60;
          counterView.mainHours.setValue(h);
          counterView.mainMinutes.setValue(m);
          counterView.mainSeconds.setValue(s);
        }
      }
      // A separate if, but turn holds one value, so at most one side is charged per tick.
      if (counterView.turn == Settings.whiteValue) {
        if (counterView.whiteInByoyomi)
        {
          counterView.whiteByoyomiLeft -= 1;
          if (counterView.whiteByoyomiLeft <= 0) {
            // Same rule as black's, with the white-side updates going to the mirror displays.
            if (counterView.whitePeriodsLeft <= 1)
            {
              counterView.finished = true;
              counterView.timerHandler.stop();
              counterView.timerHandler.removeMessages(0);
              SoundPlayer.play(SoundPlayer.soundLose);
              counterView.setPeriodCountMirror(0);
              counterView.onByoyomiSecondsMirrorChanged(0);
            }
            else
            {
              SoundPlayer.play(SoundPlayer.soundTick);
              counterView.whitePeriodsLeft -= 1;
              counterView.whiteByoyomiLeft = counterView.byoyomiSeconds;
              counterView.setPeriodCountMirror(counterView.whitePeriodsLeft);
              counterView.onByoyomiSecondsMirrorChanged(counterView.byoyomiSeconds);
              counterView.onByoyomiSecondsMirrorChanged(counterView.whiteByoyomiLeft);
            }
          }
          else
          {
            counterView.onByoyomiSecondsMirrorChanged(counterView.whiteByoyomiLeft);
          }
        }
        else
        {
          counterView.whiteSecondsLeft -= 1;
          if (counterView.whiteSecondsLeft <= 0)
          {
            SoundPlayer.play(SoundPlayer.soundStart);
            counterView.whiteSecondsLeft = 0;
            counterView.whiteByoyomiLeft = counterView.byoyomiSeconds;
            counterView.whiteInByoyomi = true;
          }
          int i = counterView.whiteSecondsLeft;
          int h = i / 3600 % 24;
          int m = i / 60 % 60;
          int s = i % 60;
          counterView.mirrorHours.setValue(h);
          counterView.mirrorMinutes.setValue(m);
          counterView.mirrorSeconds.setValue(s);
        }
      }
    }
    // A tick that stopped the clock leaves running false, so the chain of ticks ends here.
    if (running) {
      start();
    }
  }
}
