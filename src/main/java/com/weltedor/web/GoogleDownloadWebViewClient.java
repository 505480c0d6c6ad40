/*
 * Opens each followed link in another app through an ACTION_VIEW intent, and loads it in this view
 * instead when starting that intent throws.
 */
package com.weltedor.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class GoogleDownloadWebViewClient extends WebViewClient
{
	final GoogleDownloadWebView owner;
	
	GoogleDownloadWebViewClient(GoogleDownloadWebView parent)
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
		
		// Returning true keeps the WebView from loading the link on its own in either branch.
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
