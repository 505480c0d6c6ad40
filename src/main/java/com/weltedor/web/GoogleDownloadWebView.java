/*
 * Shows a download page with JavaScript off and picks one of two pages by the display's short side
 * in pixels. GoogleDownloadWebViewClient handles its links, and pressing back finishes the owning
 * WebGActivity before the default handling runs.
 */
package com.weltedor.web;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class GoogleDownloadWebView extends WebView
{
	WebGActivity activity;
	
	public GoogleDownloadWebView(Context context) 
	{
		super(context);
		activity = (WebGActivity)context;
		
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(false);

		int width, height, shortSide;
		WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// Using the shorter side makes the choice the same in either rotation.
		if(width > height)
			shortSide = height;
		else
			shortSide = width;

		// The test is strict: a 720x1280 display loads the first page, while 480x800, or a short
		// side of exactly 560, loads the second.
		if(shortSide > 560)
			this.loadUrl("http://www.appvendor.example/apps/google_downloadhd.htm");
		else
			this.loadUrl("http://www.appvendor.example/apps/google_download.htm");
		
		GoogleDownloadWebViewClient googleDownloadWebViewClient = new GoogleDownloadWebViewClient(this);
		this.setWebViewClient(googleDownloadWebViewClient);
	}
	
	public final boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		switch (keyCode) 
		{
			case KeyEvent.KEYCODE_BACK:
			{
				activity.finish();
				break;
			}
		}

		return super.onKeyDown(keyCode, event);
	}
}
