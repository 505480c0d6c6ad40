/*
 * Shows an event page with JavaScript off. It loads the Korean page when the default locale's
 * language is "ko" and the English page otherwise, and EventWebViewClient handles its links. The
 * context must be a WebEActivity, which is finished when back is pressed.
 */
package com.weltedor.web;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Locale;

public final class EventWebView extends WebView
{
	WebEActivity activity;
	
	public EventWebView(Context context) 
	{
		super(context);
		activity = (WebEActivity)context;
		
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(false);
		
		if(Locale.getDefault().getLanguage().equals("ko"))
			this.loadUrl("http://www.appvendor.example/apps/event_kor.htm");
		else
			this.loadUrl("http://www.appvendor.example/apps/event_eng.htm");
		
		EventWebViewClient eventWebViewClient = new EventWebViewClient(this);
		this.setWebViewClient(eventWebViewClient);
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
