package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

/**
 * One-second ticks for two clocks. Black uses totalSeconds, byoyomiSecondsSaved and periodsSaved.
 * White uses totalSecondsLeft, byoyomiSecondsStart and periodsStart.
 */
public final class TimerHandler
  extends Handler
{
  final CounterView counterView;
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
    // Clearing pending ticks first keeps at most one tick queued, even if start is called
    // repeatedly.
    removeMessages(0);
    sendEmptyMessageDelayed(0, 1000L);
  }
  
  /**
   * Only the clock whose turn it is ticks. The tick re-arms itself only while running, so stop()
   * ends the chain.
   */
  public final void handleMessage(Message paramMessage)
  {
    removeMessages(0);
    // a lost game ends this tick without touching the other side's clock
    tick:
    {
      if (counterView.turn == Settings.blackValue) {
        if (counterView.playMinuteSound)
        {
          counterView.byoyomiSecondsSaved -= 1;
          // When the byoyomi reaches 0 with one period or fewer left, the game is lost. Otherwise
          // one period is used up and the byoyomi seconds restart.
          if (counterView.byoyomiSecondsSaved <= 0) {
            if (counterView.periodsSaved <= 1)
            {
              counterView.finished = true;
              counterView.timerHandler.stop();
              counterView.timerHandler.removeMessages(0);
              SoundPlayer.play(SoundPlayer.soundLose);
              counterView.setPeriodCount(0);
              counterView.onByoyomiSecondsChanged(0);
              break tick;
            }
            else
            {
              SoundPlayer.play(SoundPlayer.soundDing);
              counterView.periodsSaved -= 1;
              counterView.byoyomiSecondsSaved = counterView.byoyomiSeconds;
              counterView.setPeriodCount(counterView.periodsSaved);
              counterView.onByoyomiSecondsChanged(counterView.byoyomiSeconds);
            }
          }
          counterView.onByoyomiSecondsChanged(counterView.byoyomiSecondsSaved);
        }
        else
        {
          counterView.totalSeconds -= 1;
          // Main time is clamped at 0 and the byoyomi is loaded. Counting switches to the byoyomi
          // on the next tick.
          if (counterView.totalSeconds <= 0)
          {
            SoundPlayer.play(SoundPlayer.soundStart);
            counterView.totalSeconds = 0;
            counterView.byoyomiSecondsSaved = counterView.byoyomiSeconds;
            counterView.playMinuteSound = true;
          }
          int i = counterView.totalSeconds;
          // For example, 3725 seconds gives 1 h, 2 m, 5 s. Hours wrap at 24.
          int h = i / 3600 % 24;
          int m = i / 60 % 60;
          int s = i % 60;
          counterView.mainHours.setValue(h);
          counterView.mainMinutes.setValue(m);
          counterView.mainSeconds.setValue(s);
        }
      }
      if (counterView.turn == Settings.whiteValue) {
        if (counterView.playSecondSound)
        {
          counterView.byoyomiSecondsStart -= 1;
          if (counterView.byoyomiSecondsStart <= 0) {
            // There is no break here, but the white block is last, so the tick ends anyway.
            if (counterView.periodsStart <= 1)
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
              counterView.periodsStart -= 1;
              counterView.byoyomiSecondsStart = counterView.byoyomiSeconds;
              counterView.setPeriodCountMirror(counterView.periodsStart);
              counterView.onByoyomiSecondsMirrorChanged(counterView.byoyomiSeconds);
              counterView.onByoyomiSecondsMirrorChanged(counterView.byoyomiSecondsStart);
            }
          }
          else
          {
            counterView.onByoyomiSecondsMirrorChanged(counterView.byoyomiSecondsStart);
          }
        }
        else
        {
          counterView.totalSecondsLeft -= 1;
          if (counterView.totalSecondsLeft <= 0)
          {
            SoundPlayer.play(SoundPlayer.soundStart);
            counterView.totalSecondsLeft = 0;
            counterView.byoyomiSecondsStart = counterView.byoyomiSeconds;
            counterView.playSecondSound = true;
          }
          int i = counterView.totalSecondsLeft;
          int h = i / 3600 % 24;
          int m = i / 60 % 60;
          int s = i % 60;
          counterView.mirrorHours.setValue(h);
          counterView.mirrorMinutes.setValue(m);
          counterView.mirrorSeconds.setValue(s);
        }
      }
    }
    // After a loss, stop() has cleared running, so no further tick is queued.
    if (running) {
      start();
    }
  }
}
