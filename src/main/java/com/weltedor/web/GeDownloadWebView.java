/*
 * Needs a WebG_EActivity as its context, and the cast in the constructor throws for any other
 * context. Pressing back finishes that activity, and the key then still goes to the default
 * WebView handling, as every other key does.
 */
package com.weltedor.web;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Fixed download page with JavaScript off, using GeDownloadWebViewClient for links.
 */
public final class GeDownloadWebView extends WebView
{
	WebG_EActivity activity;
	
	public GeDownloadWebView(Context context) 
	{
		super(context);
		activity = (WebG_EActivity)context;
		
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(false);
		
		this.loadUrl("http://www.appvendor.example/apps/ge_download.htm");
		
		GeDownloadWebViewClient geDownloadWebViewClient = new GeDownloadWebViewClient(this);
		this.setWebViewClient(geDownloadWebViewClient);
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
