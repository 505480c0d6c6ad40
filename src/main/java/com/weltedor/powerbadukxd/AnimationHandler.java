/*
 * Each message restarts the owner's spin animation on its title image, then schedules another
 * message 5000 ms later.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler extends Handler
{
	final GdbMenuView owner;
	
	AnimationHandler(final GdbMenuView owner)
	{
		super();
		this.owner = owner;
	}
	
	public final void scheduleNext(int delayMilliSeconds)
	{
		this.sendEmptyMessageDelayed(0, delayMilliSeconds);
	}
	
	@Override
	public final void handleMessage(final Message msg)
	{
		// Clearing pending messages first means repeated scheduleNext calls cannot stack up into
		// parallel loops.
		removeMessages(0);
		owner.titleImage.startAnimation(owner.spinAnimation);
		scheduleNext(5000);
	}
}
