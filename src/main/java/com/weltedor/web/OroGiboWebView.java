/*
 * Shows a fixed external list page with JavaScript off, and OroGiboWebViewClient handles its
 * links. The context must be a WebOroActivity, which is finished when back is pressed.
 */
package com.weltedor.web;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class OroGiboWebView extends WebView
{
	WebOroActivity activity;
	
	public OroGiboWebView(Context context) 
	{
		super(context);
		activity = (WebOroActivity)context;
		
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(false);
		
		this.loadUrl("https://m.cyberoro.com/gibo/gibo_list.oro?menu=m3");
		
		OroGiboWebViewClient oroGiboWebViewClient = new OroGiboWebViewClient(this);
		this.setWebViewClient(oroGiboWebViewClient);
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
