/*
 * Shows the privacy policy page with JavaScript off, and PrivacyPolicyWebViewClient keeps its
 * links inside this view. The context must be a WebNoticeActivity; back finishes it, and the key
 * then still reaches the default WebView handling.
 */
package com.weltedor.web;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class PrivacyPolicyWebView extends WebView
{
	WebNoticeActivity activity;
	
	public PrivacyPolicyWebView(Context context) 
	{
		super(context);
		activity = (WebNoticeActivity)context;
		
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(false);
		
		this.loadUrl("http://www.appvendor.example/privacy_policy.htm");
		
		PrivacyPolicyWebViewClient privacyPolicyWebViewClient = new PrivacyPolicyWebViewClient(this);
		this.setWebViewClient(privacyPolicyWebViewClient);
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
