/*
 * Drives the game clock through Robolectric: each test seeds the remembered spinner positions,
 * opens the clock from the main menu and advances the main looper in whole seconds to watch both
 * sides' time. A tap on the clock starts it or passes the turn, so only the side to move loses
 * time. The tests also cover byo-yomi periods, pause and restart, applying or cancelling settings,
 * and the Back dialog.
 */
package com.weltedor.powerbadukxd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The game clock, opened from the main menu's clock button. */
@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {

	/** Remembered settings as spinner positions: hour, minute, byo-yomi seconds, periods. */
	static void remember(int hour, int min, int sec, int count) {
		RuntimeEnvironment.getApplication().getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE).edit()
				.putInt("HOUR", hour).putInt("MIN", min).putInt("SEC", sec).putInt("COUNT", count).commit();
	}

	/**
	 * Clicks the main menu's button at index 3 and builds the clock from the intent that click
	 * started, stopping the menu first so that only the clock is running.
	 */
	static CounterView openClock() {
		ActivityController<MainActivity> main = StartTest.mainMenu();
		Intent clock = StartTest.click(main.get(), 3);
		main.pause().stop();
		return Robolectric.buildActivity(CounterActivity.class, clock).setup().get().boardView;
	}

	/**
	 * A lone down event at (5, 5) is enough for the clock to start or to pass the turn.
	 */
	static void tap(CounterView v) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
	}

	static void seconds(int s) {
		ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
	}

	static List<StateButton> menuButtons(CounterView v) {
		return StartTest.buttons(v.menuLayout, new ArrayList<>()); // 6 colours, Apply, Cancel
	}

	@Test
	public void tapsStartAndPassTheTurnAndOnlyTheSideToMoveLosesTime() {
		remember(0, 1, 0, 1); // 1 min, 10 s x 3
		CounterView v = openClock();
		assertEquals(60, v.blackSecondsLeft);
		assertEquals(1, v.mainMinutes.value);
		assertEquals(3, v.periodCountView.value);
		// The first tap starts black: 60 s less 3 s of idling gives 57, and white stays at 60. The
		// second tap hands the turn to white, so 2 s later white shows 58 and black still shows
		// 57.
		tap(v);
		seconds(3);
		assertEquals(57, v.blackSecondsLeft);
		assertEquals(57, v.mainSeconds.value);
		assertEquals(60, v.whiteSecondsLeft);
		tap(v);
		seconds(2);
		assertEquals(57, v.blackSecondsLeft);
		assertEquals(58, v.whiteSecondsLeft);
		assertEquals(58, v.mirrorSeconds.value);
	}

	@Test
	public void mainTimeRunsIntoByoyomiPeriodsAndTheLastOneLosesTheGame() {
		remember(0, 0, 0, 1); // no main time, 10 s x 3
		CounterView v = openClock();
		tap(v);
		seconds(1);
		assertTrue(v.blackInByoyomi);
		assertEquals(10, v.byoyomiSecondsView.value);
		// Each 10 s period that runs out takes one off the count, 3 to 2 here; another 20 s uses
		// up both remaining periods and ends the game.
		seconds(10);
		assertEquals(2, v.periodCountView.value);
		assertFalse(v.finished);
		seconds(20);
		assertTrue(v.finished);
		assertEquals(0, v.periodCountView.value);
		assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.lose));
	}

	@Test
	public void pauseStopsTheClockAndResumeRestartsIt() {
		remember(0, 1, 0, 1);
		CounterView v = openClock();
		tap(v);
		seconds(2);
		v.pauseButton.performClick();
		seconds(3);
		// While paused, a tap does not restart the clock: 2 s run before the pause and none of the
		// next 6, so black shows 58 until the restart button runs it again.
		tap(v);
		seconds(3);
		assertEquals(58, v.blackSecondsLeft);
		v.restartButton.performClick();
		seconds(1);
		assertEquals(57, v.blackSecondsLeft);
	}

	@Test
	public void appliedSettingsHoldAndCancelKeepsThem() {
		remember(0, 5, 2, 1);
		CounterView v = openClock();
		v.optionButton.performClick();
		v.hourSpinner.setSelection(1);
		v.minuteSpinner.setSelection(8);
		v.secondSpinner.setSelection(6);
		v.countSpinner.setSelection(4);
		menuButtons(v).get(6).performClick();
		// Spinner positions 1, 8, 6 and 4 give 1 hour, 30 minutes, 90 s periods and 9 periods, and
		// the next opened clock reads the applied values back.
		assertEquals(3600 + 30 * 60, v.blackSecondsLeft);
		v = openClock();
		assertEquals(3600 + 30 * 60, v.blackSecondsLeft);
		assertEquals(90, v.byoyomiSeconds);
		assertEquals(9, v.periods);
		v.optionButton.performClick();
		v.minuteSpinner.setSelection(1);
		menuButtons(v).get(7).performClick();
		assertEquals(3600 + 30 * 60, openClock().blackSecondsLeft);
	}

	@Test
	public void applyWhileRunningAsksAndTheConfirmedChoiceHolds() {
		remember(0, 5, 2, 1);
		CounterView v = openClock();
		tap(v);
		v.optionButton.performClick();
		v.minuteSpinner.setSelection(1);
		menuButtons(v).get(6).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "확 인"
		ShadowLooper.idleMainLooper();
		// Confirming stops the running clock and resets it to the new 1 minute main time, which is
		// also what the next opened clock starts with.
		assertFalse(v.running);
		assertEquals(60, v.blackSecondsLeft);
		assertEquals(60, openClock().blackSecondsLeft);
	}

	@Test
	public void backAsksCancelStaysOkLeaves() {
		CounterView v = openClock();
		CounterActivity a = v.activity;
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Cancel
		ShadowLooper.idleMainLooper();
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // OK
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
	}
}
