/*
 * Shows one fixed download page with JavaScript off, and GkDownloadWebViewClient handles its
 * links. The context must be a WebG_KActivity, which is finished when back is pressed.
 */
package com.weltedor.web;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class GkDownloadWebView extends WebView
{
	WebG_KActivity activity;
	
	public GkDownloadWebView(Context context) 
	{
		super(context);
		activity = (WebG_KActivity)context;
		
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(false);
		
		this.loadUrl("http://www.appvendor.example/apps/gk_download.htm");
		
		GkDownloadWebViewClient gkDownloadWebViewClient = new GkDownloadWebViewClient(this);
		this.setWebViewClient(gkDownloadWebViewClient);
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

		// After the activity is finished, the back key still reaches the default WebView handling.
		return super.onKeyDown(keyCode, event);
	}
}
