/*
 * Keeps navigation inside the same view: every link is loaded here and true is returned, so unlike
 * the other clients it never hands a link to another app.
 */
package com.weltedor.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PrivacyPolicyWebViewClient extends WebViewClient
{
	final PrivacyPolicyWebView owner;
	
	PrivacyPolicyWebViewClient(PrivacyPolicyWebView parent)
	{
		owner = parent;
	}
	
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
	{
			view.loadUrl(url);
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
