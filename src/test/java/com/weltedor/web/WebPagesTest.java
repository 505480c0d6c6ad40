/*
 * Robolectric test of the app's web-page activities. page builds one, checks which URL its WebView
 * was asked to load, offers it a link through the WebViewClient and presses Back. Pages whose
 * links leave must start an ACTION_VIEW intent for the link; the one that keeps links must load
 * the link itself and start nothing.
 */
package com.weltedor.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The seven in-app web pages. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

	static final String APPS = "http://www.appvendor.example/";

	/** Starts the page activity, checks the page its WebView was asked for, taps a link, presses Back. */
	static void page(Class<? extends Activity> host, String url, boolean linksLeave) {
		Activity a = Robolectric.buildActivity(host).setup().get();
		// Assumes the WebView is the first child of the content frame; any other layout makes this
		// cast fail.
		WebView view = (WebView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(url, shadowOf(view).getLastLoadedUrl());

		String link = "http://links.example/app";
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
		Intent out = shadowOf(a).getNextStartedActivity();
		if (linksLeave) {
			assertEquals(Intent.ACTION_VIEW, out.getAction());
			assertEquals(link, out.getDataString());
		} else {
			assertNull(out);
			assertEquals(link, shadowOf(view).getLastLoadedUrl());
		}

		// Back is sent straight to the WebView, and every page must then finish its activity, even
		// after loading the link in the page.
		view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
	}

	@Test
	public void eachPageLoadsItsUrlHandsLinksOnAndClosesOnBack() {
		page(WebG_KActivity.class, APPS + "apps/gk_download.htm", true);
		page(WebG_EActivity.class, APPS + "apps/ge_download.htm", true);
		page(WebSActivity.class, APPS + "apps/downloadhd.htm", true);
		page(WebGActivity.class, APPS + "apps/google_download.htm", true); // short side 320 px
		page(WebEActivity.class, APPS + "apps/event_eng.htm", true);
		page(WebOroActivity.class, "https://m.cyberoro.com/gibo/gibo_list.oro?menu=m3", true);
		page(WebNoticeActivity.class, APPS + "privacy_policy.htm", false); // privacy links stay in the page
	}
}
