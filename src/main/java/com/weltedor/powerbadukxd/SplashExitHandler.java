/*
 * Last splash step: on any message it opens MainActivity with the splash slide and fade
 * transition, then finishes the splash activity.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashExitHandler extends Handler
{
	final SplashView splash;
	
	
	SplashExitHandler(SplashView parent)
	{
		splash = parent;
	}
	
	public final void handleMessage(Message msg)
	{
		Intent intent = new Intent(splash.activity, MainActivity.class);
		splash.activity.startActivity(intent);
		// overridePendingTransition has to follow startActivity or finish directly, or it does not
		// apply to this switch.
		splash.activity.overridePendingTransition(R.anim.splash_slidein_right2left, R.anim.splash_fade_out);
		splash.activity.finish();
	}
}
