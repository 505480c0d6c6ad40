/*
 * Full-screen web view that shows one fixed download page with JavaScript off, and
 * DownloadHdWebViewClient handles its links. The context must be a WebSActivity, which is finished
 * when back is pressed.
 */
package com.weltedor.web;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class DownloadHdWebView extends WebView
{
	WebSActivity activity;
	
	public DownloadHdWebView(Context context) 
	{
		super(context);
		activity = (WebSActivity)context;
		
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(false);
		
		this.loadUrl("http://www.appvendor.example/apps/downloadhd.htm");
		
		DownloadHdWebViewClient downloadHdWebViewClient = new DownloadHdWebViewClient(this);
		this.setWebViewClient(downloadHdWebViewClient);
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

		// After the activity is finished, the back key still reaches the default WebView handling;
		// other keys go only there.
		return super.onKeyDown(keyCode, event);
	}
}
