/*
 * Tests the pro game-record list screen: ProgiboActivity, whose RecordListActivity view holds the
 * list and its buttons. Buttons are found by their click listener: find walks the view tree
 * depth-first and matches each view's listener, falling back to the popup menu's layout. A @Before
 * makes AsyncTasks run inline, so each click finishes its download before the assertions, and open
 * idles once for the delayed start list. Tests cover category and menu lists, sorting, bookmarks,
 * a hidden list, opening the viewer, the web intent, the exit dialog and failure exits.
 */
package com.weltedor.powerbadukxd;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.DownloadHosts;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The pro game-record list, served by the download stand-in (src/test/resources/downloads). */
@RunWith(RobolectricTestRunner.class)
public class ProgiboActivityTest {
	/**
	 * OFFLINE is shown when no data network is reported, FAILED when a list download fails; both
	 * are followed by the screen finishing.
	 */
	static final String OFFLINE = "데이터 통신망이 연결되지 않았거나 원활하지 않습니다 !";
	static final String FAILED = "통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !";

	/**
	 * Assigned by open in each test, together with the list view below.
	 */
	ProgiboActivity activity;
	RecordListActivity list;

	@BeforeClass
	public static void hosts() throws Exception {
		DownloadHosts.start();
	}

	@Before
	public void syncTasks() {
		// The list tasks run their download inside the click, so each step is finished when checked.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	void open(Intent intent) {
		// A null intent opens the screen directly rather than from the main menu.
		activity = Robolectric.buildActivity(ProgiboActivity.class, intent).setup().get();
		list = activity.listView;
		idle(); // the start list is queued 100 ms after the screen is built
	}

	void open() {
		open(null);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	static View find(View v, View.OnClickListener l) {
		// Compares listeners by identity and returns the first match in depth-first order, or
		// null.
		if (shadowOf(v).getOnClickListener() == l) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), l);
				if (f != null) return f;
			}
		return null;
	}

	void click(View.OnClickListener l) {
		View b = find(list, l);
		(b != null ? b : find(list.menuLayout, l)).performClick();
		idle();
	}

	void menu(View.OnClickListener l) {
		// Menu entries are clicked only after the popup is shown.
		click(list.popupShowClickListener);
		assertTrue(list.popupWindow.isShowing());
		click(l);
	}

	void tapRow(int i) {
		// Clicks through the ListView shadow, which also checks the row; the bookmark test asserts
		// that check.
		shadowOf(list.gameListView).performItemClick(i);
		idle();
	}

	@Test
	public void mainMenuOpensTheScreenWhichLoadsTheStartList() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		find(menu.layout, menu.layout.progiboListener).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(ProgiboActivity.class.getName(), intent.getComponent().getClassName());
		open(intent);
		// The start list loads in the order b, c, a.
		assertEquals(asList("oro-b", "oro-c", "oro-a"), list.gameList);
		assertEquals(3, list.gameListView.getCount());
	}

	@Test
	public void amateurAiAndMenuButtonsLoadTheirLists() {
		open();
		click(list.amaClickListener);
		assertEquals(asList("ama-1", "ama-2"), list.gameList);
		click(list.aiClickListener);
		assertEquals(asList("알파고 vs 이세돌"), list.gameList);
		// Picking a menu entry loads its list and closes the popup.
		menu(list.setMode5013Listener); // year 2013
		assertEquals(asList("2013-1"), list.gameList);
		assertFalse(list.popupWindow.isShowing());
		menu(list.selectOption6001Listener); // AI: AlphaGo
		assertEquals(asList("alphago-1"), list.gameList);
		menu(list.setMode2051Listener); // a Chinese player
		assertEquals(asList("xieke-1"), list.gameList);
	}

	@Test
	public void sortFlipsTheOrder() {
		open();
		// Sort reverses the order (b, c, a becomes a, b, c) and clears the checked row, so copy
		// then asks for a row.
		tapRow(1);
		click(list.sortClickListener);
		assertEquals(asList("oro-a", "oro-b", "oro-c"), list.gameList);
		click(list.copyClickListener); // the sort unchecked the row
		assertEquals("북마크할 파일을 선택하세요 !", ShadowToast.getTextOfLatestToast());
		click(list.sortClickListener);
		assertEquals(asList("oro-c", "oro-b", "oro-a"), list.gameList);
	}

	@Test
	public void bookmarkIsFoundAgainAfterAReload() {
		open();
		click(list.amaClickListener);
		tapRow(1);
		// Bookmarks row 1 of the amateur list. After switching to another list and back, paste
		// selects and checks that row again.
		click(list.copyClickListener);
		assertEquals("북마크 되었습니다 !", ShadowToast.getTextOfLatestToast());
		click(list.aiClickListener);
		click(list.amaClickListener);
		click(list.pasteClickListener);
		assertEquals(1, list.selectedIndex);
		assertTrue(list.gameListView.isItemChecked(1));
	}

	@Test
	public void threeTapsInTheCornerThenSortLoadTheHiddenList() {
		open();
		// Three corner taps make the next sort load a different list instead of reversing.
		for (int i = 0; i < 3; i++) click(list.cornerTapListener);
		click(list.sortClickListener);
		assertEquals(asList("korea-1"), list.gameList);
	}

	@Test
	public void tappingARowOpensTheViewerOnItsRecord() {
		open();
		click(list.aiClickListener);
		tapRow(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GiboActivity.class.getName(), intent.getComponent().getClassName());
		// DATA holds the record's address with the UTF-8 title percent-encoded, spaces as %20,
		// plus ".sgf".
		assertEquals("http://www.records.example/pbaduk/fileai/"
				+ "%EC%95%8C%ED%8C%8C%EA%B3%A0%20vs%20%EC%9D%B4%EC%84%B8%EB%8F%8C.sgf", intent.getStringExtra("DATA"));
		// Building the viewer with that intent loads the record and fills the black player label.
		GiboActivity viewer = Robolectric.buildActivity(GiboActivity.class, intent).setup().get();
		idle();
		assertEquals("흑 : AlphaGo", viewer.board.infoPanel.blackLabel.getText().toString());
	}

	@Test
	public void webButtonHandsTheWebListToAnotherApp() {
		open();
		click(list.aiClickListener);
		click(list.giboWebClickListener);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://m.cyberoro.com/gibo/gibo_list.oro?menu=m3", intent.getDataString());
		// After the web intent is started, the list holds the start list again rather than the AI
		// list.
		assertEquals(asList("oro-b", "oro-c", "oro-a"), list.gameList);
	}

	@Test
	public void backAsksBeforeLeaving() {
		open();
		// Sent through dispatchKeyEvent, so the activity's key handling raises the confirmation
		// dialog.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "Cancel"
		idle();
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "OK"
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutNetworkAButtonSaysSoAndLeaves() {
		open();
		ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
		// Marking only the mobile network disconnected is enough for the OFFLINE toast and the
		// exit.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		click(list.amaClickListener);
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aMissingListFileSaysSoAndLeaves() {
		open();
		// This entry names a list file the host does not have.
		menu(list.setMode2044Listener); // no such file on the host
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bookmarkAfterAShorterMenuListAsksForARow() {
		open();
		// Row 2 is checked in the three-row start list, then replaced by a one-row list. Copy must
		// then ask for a row rather than use the old index.
		tapRow(2);
		menu(list.setMode5013Listener); // one row
		click(list.copyClickListener); // used to read row 2 of the new list and crash
		assertEquals("북마크할 파일을 선택하세요 !", ShadowToast.getTextOfLatestToast());
	}
}
