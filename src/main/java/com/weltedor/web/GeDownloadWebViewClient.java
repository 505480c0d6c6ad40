/*
 * Hands each link the page follows to a viewing app as an ACTION_VIEW intent started from the
 * owner's activity, and loads the link in this view instead when starting that intent throws; load
 * errors are ignored.
 */
package com.weltedor.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class GeDownloadWebViewClient extends WebViewClient
{
	final GeDownloadWebView owner;
	
	GeDownloadWebViewClient(GeDownloadWebView parent)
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
		
		// True tells the WebView not to load the link itself, whichever path was taken above.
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
