/*
 * Drives the repeating title flip on the looper of the thread that created it, starting the shrink
 * on each message and reposting after five seconds.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

final class TitleAnimationHandler extends Handler {
	final MainMenuLayout owner;

	TitleAnimationHandler(MainMenuLayout owner) {
		super();
		this.owner=owner;
	}
	
	public final void scheduleNext(int delay) {
		sendEmptyMessageDelayed(0, delay);
	}

	@Override
	public final void handleMessage(Message msg) {
		// Clears any other pending message first, so however many were queued, only one chain of
		// five-second reposts remains.
		removeMessages(0);
		owner.titleImage.startAnimation(owner.shrinkAnimation);
		scheduleNext(5*1000/1);  // 5초 후 다음 title animation을 예약한다.
	}
	
}
