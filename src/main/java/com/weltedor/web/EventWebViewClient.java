/*
 * Opens each followed link in another app through an ACTION_VIEW intent. If that throws, it loads
 * the link in this view instead.
 */
package com.weltedor.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class EventWebViewClient extends WebViewClient
{
	final EventWebView owner;
	
	EventWebViewClient(EventWebView parent)
	{
		owner = parent;
	}
	
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			owner.activity.startActivity(intent);
		}
		catch(Exception e)
		{
			view.loadUrl(url);
		}
		
		// Returning true means the WebView never loads the link on its own, whichever branch ran.
		return true;
	}
	
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
	}
	
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		
	}
}
