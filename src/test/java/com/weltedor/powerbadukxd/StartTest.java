/*
 * Robolectric tests of the app's start. The manifest's launcher must be the splash, and the splash
 * must start the main menu and finish once the looper is idled. Each main-menu button must start
 * its screen or web page, show a network alert when offline, or close the app. mainMenu drives the
 * launch and returns a set-up MainActivity controller, which openMainMenu unwraps. click finds the
 * menu's StateButtons through buttons, clicks one by index and returns the intent that click
 * started.
 */
package com.weltedor.powerbadukxd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import com.weltedor.web.WebG_EActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: launcher, splash, main menu and its buttons, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Launcher -> Splash, which opens the main menu by itself; returns the running main menu. */
	static MainActivity openMainMenu() {
		return mainMenu().get();
	}

	/** The same, as a controller, to pause the menu when the user leaves it for another screen. */
	static ActivityController<MainActivity> mainMenu() {
		Context c = RuntimeEnvironment.getApplication();
		Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		// Fails early if the manifest's launcher is no longer the splash, since the rest assumes
		// the flow begins there.
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// Five seconds of looper time lets the splash's own delayed start of the menu fire.
		ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		return Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	/**
	 * Collects StateButtons depth first in child order, so the index click takes is the button's
	 * position in this walk of the layout; reordering the layout shifts every index the tests use.
	 */
	static List<StateButton> buttons(View v, List<StateButton> out) {
		if (v instanceof StateButton) out.add((StateButton) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	/** Clicks button i of the main menu and returns what it started (null if nothing). */
	static Intent click(MainActivity main, int i) {
		buttons(main.layout, new ArrayList<>()).get(i).performClick();
		ShadowLooper.idleMainLooper();
		// getNextStartedActivity consumes the recorded intent, so each click returns only what it
		// started itself, or null.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void menuShowsVersionAndEachButtonOpensItsScreenOrPage() {
		MainActivity main = openMainMenu();
		assertEquals("Ver 1.0", main.layout.versionText.getText().toString());
		// scroll row: GDB, pro records, Tygem news, clock, help, maker, viewer, Cyberoro news; then exit, apps
		String[] screens = { "GDBActivity", "ProgiboActivity", null, "CounterActivity", null, "MakegiboActivity", "GiboActivity" };
		for (int i = 0; i < screens.length; i++)
			if (screens[i] != null)
				assertEquals(MainActivity.class.getPackage().getName() + "." + screens[i], click(main, i).getComponent().getClassName());
		assertEquals("http://www.tygem.com/news/news/list.asp", click(main, 2).getDataString());
		assertEquals("http://www.appmaker.example/pbaduk/help/help.htm", click(main, 4).getDataString());
		Intent news = click(main, 7);
		assertEquals(Intent.ACTION_VIEW, news.getAction());
		assertEquals("http://www.cyberoro.com/news/news_list.oro?div_no=12", news.getDataString());
		assertEquals(WebG_EActivity.class.getName(), click(main, 9).getComponent().getClassName());
	}

	@Test
	public void offlineButtonsShowTheAlertAndStay() {
		MainActivity main = openMainMenu();
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// With both network types cleared the menu sees no connection; these six indices are the
		// buttons whose offline alert is checked.
		for (int i : new int[] { 0, 1, 2, 4, 7, 9 }) {
			// Clears recorded dialogs so getLatestAlertDialog returns this click's alert, not one
			// left from the previous index.
			ShadowAlertDialog.reset();
			assertNull(click(main, i));
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("네트워크 연결 오류", shadowOf(alert).getTitle());
			alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			assertFalse(alert.isShowing());
			assertFalse(main.isFinishing());
		}
	}

	@Test
	public void exitButtonLeavesTheApp() {
		MainActivity main = openMainMenu();
		// Index 8 is the exit button: it starts nothing and finishes the menu.
		assertNull(click(main, 8));
		assertTrue(main.isFinishing());
	}
}
