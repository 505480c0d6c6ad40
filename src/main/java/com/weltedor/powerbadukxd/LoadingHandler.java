/*
 * Second step of the splash sequence: on any message it adds the loading image to the stage and
 * then schedules SplashExitHandler 100 ms later.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

final class LoadingHandler extends Handler
{
	final SplashView splash;
	
	
	LoadingHandler(SplashView parent)
	{
		splash = parent;
	}
	
	public final void handleMessage(Message msg)
	{
		ImageView loading = new ImageView(splash.getContext());
		loading.setBackgroundResource(R.drawable.aloading);
		// The design width, height, x and y are each multiplied by the shared scale, so with scale
		// 0.5 the image is 228x112 at (250, 725) inside the stage.
		splash.stage.addView(loading, new AbsoluteLayout.LayoutParams((int)(456 * splash.scale), (int)(224 * splash.scale), (int)(500 * splash.scale), (int)(1450 * splash.scale)));

		splash.exitHandler.sendEmptyMessageDelayed(0, 100);
	}
}
