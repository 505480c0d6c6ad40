/*
 * Drives the record-maker screen through Robolectric. It opens the screen from the main-menu
 * intent, taps board points, presses navigation, option and file buttons, and then checks the
 * engine's board array, the move counter text, toasts and dialogs. Shared helpers turn grid
 * coordinates into pixel taps from the board view's origin and cell size. Each UI action ends by
 * idling the main looper 200 ms, so posted work has run before anything is asserted. Stone values
 * read 0 for empty, 1 for black and 2 for white, as the assertions show.
 */
package com.weltedor.powerbadukxd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The record maker, opened from the main menu's maker button. */
@RunWith(RobolectricTestRunner.class)
public class MakegiboActivityTest {

	static GoBoardView openMaker() {
		// Index 5 is the maker entry of the main menu. The built activity is fully set up
		// (created, started, resumed), so its board view is ready to take touches.
		Intent intent = StartTest.click(StartTest.openMainMenu(), 5);
		return Robolectric.buildActivity(MakegiboActivity.class, intent).setup().get().gameView;
	}

	static void idle() {
		// Advances the paused main looper by 200 ms of virtual time, so handlers and delayed posts
		// run before the caller asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	static void tap(View view, float x, float y) {
		// Both events share the down time t, and the up comes 10 ms later at the same point, so
		// the view sees one short tap rather than a drag.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** Taps the points x0,y0, x1,y1, ... one after the other. */
	static void play(GoBoardView v, int... xy) {
		BoardView b = v.boardView;
		// Reads the array two ints at a time and aims at the cell centre: origin + cellSize*index
		// + cellSize/2. With origin 10 and cellSize 40, index 3 maps to 10 + 120 + 20 = 150. An
		// odd-length array throws on its last x.
		for (int i = 0; i < xy.length; i += 2)
			tap(b, b.gridOriginX + b.cellSize * xy[i] + b.cellSize / 2, b.gridOriginY + b.cellSize * xy[i + 1] + b.cellSize / 2);
	}

	static int stone(GoBoardView v, int x, int y) {
		// Indexed [x][y] and read from the engine model, so it reflects the game state
		// independently of drawing.
		return v.engine.goBoard.board[x][y];
	}

	static String counter(GoBoardView v) {
		// Returns text of the form "current/total", e.g. "8/12" after eight moves at the last one.
		return v.moveCounter.getText().toString();
	}

	static void click(View button) {
		button.performClick();
		idle();
	}

	static void pickGameType(GoBoardView v, int row) {
		// Passes the row as both position and id with no item view; the row picks a game type in
		// the option list's order.
		v.listRule.performItemClick(null, row, row);
		idle();
	}

	static AlertDialog dialog() {
		// Returns the most recently shown alert, so a test must open the dialog it means to
		// inspect just before reading it.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(int button) {
		// In these screens the positive button is the cancel choice and the negative button
		// confirms, as the calling tests note.
		dialog().getButton(button).performClick();
		idle();
	}

	// twelve moves, no captures
	static final int[] TWELVE = { 3, 3, 15, 15, 3, 15, 15, 3, 9, 9, 9, 3, 3, 9, 15, 9, 9, 15, 2, 2, 16, 16, 2, 16 };

	@Test
	public void tapsAlternateAndCaptureIllegalPointAndKoAreRefused() {
		GoBoardView v = openMaker();
		// black closes (3,3) on three sides, white (4,3); black steps into white's mouth, white takes it
		play(v, 2, 3, 5, 3, 3, 2, 4, 2, 3, 4, 4, 4, 4, 3, 3, 3);
		assertEquals("8/8", counter(v));
		assertEquals(1, stone(v, 2, 3));
		assertEquals(2, stone(v, 5, 3));
		assertEquals(2, stone(v, 3, 3));
		assertEquals(0, stone(v, 4, 3));
		// The info pane's black value reads 1 after the one capture.
		assertEquals("1", v.infoPane.blackValue.getText().toString());

		play(v, 4, 3); // black retakes the ko at once
		assertEquals("팻감을 사용할 차례입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(0, stone(v, 4, 3));
		// Four accepted moves bring the counter to 12. Black's (0,0) then has white on (1,0) and
		// (0,1) and no liberty, so it is refused.
		play(v, 15, 15, 1, 0, 16, 15, 0, 1, 0, 0); // black into white's corner eye
		assertEquals("착수할 수 없는 곳입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(0, stone(v, 0, 0));
		assertEquals("12/12", counter(v));
		// Moves have passed since the capture, so the ko ban is lifted and black takes (3,3) back.
		play(v, 4, 3); // now the ko may be retaken
		assertEquals(1, stone(v, 4, 3));
		assertEquals(0, stone(v, 3, 3));
	}

	@Test
	public void gameTypesSetKomiOrHandicapStonesAndALongRecordAsksFirst() {
		GoBoardView v = openMaker();
		click(v.optionButton);
		assertTrue(v.popupOption.isShowing());
		pickGameType(v, 5); // 접바둑 3점
		assertFalse(v.popupOption.isShowing());
		assertEquals(1, stone(v, 15, 3));
		assertEquals(1, stone(v, 3, 15));
		assertEquals(1, stone(v, 3, 3));
		// Handicap games set komi to 0 and place the stones before any move; white then plays
		// first.
		assertEquals(3, v.engine.record.handicapCount);
		assertEquals(0, v.engine.record.komi, 0);
		assertEquals("방식 : 접바둑 3점", v.infoPane.methodLabel.getText().toString());
		play(v, 9, 9);
		assertEquals(2, stone(v, 9, 9)); // white moves first after the stones

		// Eleven more moves follow white's (9,9). With the three handicap stones counted, the
		// record size reaches 3 + 12 = 15.
		play(v, 4, 3, 16, 15, 4, 15, 16, 3, 10, 9, 10, 3, 4, 9, 16, 9, 10, 15, 3, 2, 17, 16); // to 15 moves, black's last
		// Once a record exists, the option button asks through a dialog instead of opening the
		// popup.
		click(v.optionButton);
		assertFalse(v.popupOption.isShowing());
		assertEquals("대국방식 설정", shadowOf(dialog()).getTitle());
		press(DialogInterface.BUTTON_POSITIVE); // "취 소"
		assertFalse(v.popupOption.isShowing());
		assertEquals(15, v.engine.record.size);

		click(v.optionButton);
		press(DialogInterface.BUTTON_NEGATIVE); // "계 속"
		assertTrue(v.popupOption.isShowing());
		// Choosing an even game clears the record and the board, sets the new komi, and gives the
		// first move to black.
		pickGameType(v, 1); // 호선 (덤 7.5)
		assertEquals(7.5, v.engine.record.komi, 0);
		assertEquals(0, v.engine.record.size);
		assertEquals(0, stone(v, 3, 3));
		assertEquals("0/0", counter(v));
		play(v, 10, 10);
		assertEquals(1, stone(v, 10, 10)); // black opens the even game
	}

	@Test
	public void stepBackAndForwardTakeBackAndTapOnTheInfoArea() {
		GoBoardView v = openMaker();
		play(v, TWELVE);
		click(v.backOneButton);
		assertEquals("11/12", counter(v));
		assertEquals(0, stone(v, 2, 16));
		// Ten steps back from 11 land on 1, leaving only black's (3,3).
		click(v.backTenButton);
		assertEquals("1/12", counter(v));
		assertEquals(0, stone(v, 15, 15));
		assertEquals(1, stone(v, 3, 3));
		click(v.rewindButton);
		assertEquals("0/12", counter(v));
		assertEquals(0, stone(v, 3, 3));
		click(v.moveRightOneButton);
		assertEquals("1/12", counter(v));
		click(v.forwardTenButton);
		assertEquals("11/12", counter(v));
		click(v.moveRightEndButton);
		assertEquals("12/12", counter(v));
		assertEquals(2, stone(v, 2, 16));

		// Take-back also shortens the record: the total drops from 12 to 11. Because the removed
		// move was white's, white plays next.
		click(v.takeBackButton); // take back
		assertEquals("11/11", counter(v));
		assertEquals(0, stone(v, 2, 16));
		play(v, 17, 17);
		assertEquals(2, stone(v, 17, 17)); // white again

		click(v.rewindButton);
		// The info pane's grandparent is the tappable area, and a tap there steps forward one
		// move. After rewinding, this gives 1 of the 12 moves: 11 kept plus the new (17,17).
		View infoArea = (View) v.infoPane.getParent().getParent();
		tap(infoArea, 10, 10);
		assertEquals("1/12", counter(v));
		assertEquals(1, stone(v, 3, 3));
	}

	static File savedFile(String title) {
		// The save location checked here is Powerbaduk/file/<title>.xgf under external storage.
		return new File(Environment.getExternalStorageDirectory(), "Powerbaduk/file/" + title + ".xgf");
	}

	/** Open: FileActivity (request 1) returns the picked path, which the maker loads. */
	static void open(GoBoardView v, File f) {
		// Runs AsyncTasks inline so the load ends within the result delivery; this stays in force
		// for the rest of the test.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(v.fileButton);
		// The file button starts FileActivity for a result. The test supplies the reply itself,
		// and the list position 4 it sends back is stored in listPos.
		Intent list = shadowOf(v.activity).getNextStartedActivityForResult().intent;
		assertEquals(FileActivity.class.getName(), list.getComponent().getClassName());
		shadowOf(v.activity).receiveResult(list, Activity.RESULT_OK,
				new Intent().putExtra("path", f.getPath()).putExtra("listpos", 4));
		idle();
		assertEquals(4, v.activity.listPos);
	}

	@Test
	public void infoFieldsAndSaveWriteAnXgfThatOpensAgain() {
		GoBoardView v = openMaker();
		play(v, 3, 3, 15, 15, 16, 3);
		click(v.saveButton);
		assertTrue(v.popupMenu.isShowing());
		// The rule field is prefilled with the default game type before the user types anything.
		assertEquals("호선 (덤 6.5)", v.ruleField.getText().toString());
		click(v.menuSave); // no title yet
		assertEquals("파일이름을 입력하세요 !", ShadowToast.getTextOfLatestToast());
		assertTrue(v.popupMenu.isShowing());

		String[] info = { "첫 대국", "흑돌", "백돌", "호선 (덤 6.5)", "흑 불계승", "2024-05-06", "동네 기원" };
		View[] fields = { v.titleField, v.blackField, v.whiteField, v.ruleField, v.resultField, v.dateField, v.eventField };
		// Fields are filled in the order title, black, white, rule, result, date, event, matching
		// the info array.
		for (int i = 0; i < 7; i++)
			((android.widget.EditText) fields[i]).setText(info[i]);
		click(v.menuSave);
		assertFalse(v.popupMenu.isShowing());
		assertEquals("저장되었습니다 !", ShadowToast.getTextOfLatestToast());
		File f = savedFile("첫 대국");
		assertTrue(f.exists());

		GoBoardView w = openMaker();
		open(w, f);
		// A freshly opened record lands on its first move, here 1 of 3.
		assertEquals("1/3", counter(w));
		assertEquals(1, stone(w, 3, 3));
		click(w.moveRightEndButton);
		assertEquals(2, stone(w, 15, 15));
		assertEquals(1, stone(w, 16, 3));
		assertEquals("첫 대국", w.fileTitle);
		assertEquals("흑돌 / 백돌 / 호선 (덤 6.5) / 흑 불계승 / 2024-05-06 / 동네 기원 / 6.5",
				w.engine.record.playerBlack + " / " + w.engine.record.playerWhite + " / " + w.engine.record.rules + " / "
				+ w.engine.record.result + " / " + w.engine.record.date + " / " + w.engine.record.event + " / " + w.engine.record.komi);
		assertEquals("기전 : 동네 기원", w.infoPane.tournamentLabel.getText().toString());

		// A directory at the target path makes the write fail, so the maker shows an error dialog
		// and adds no toast.
		savedFile("둘째").mkdirs(); // a folder stands where the file would go
		int toasts = ShadowToast.shownToastCount();
		click(w.saveButton);
		w.titleField.setText("둘째");
		click(w.menuSave);
		assertEquals("SDCARD 오류", shadowOf(dialog()).getTitle());
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	static File write(String name, String text) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			// MS949 is the Korean Windows code page; the Korean names are written in it so the
			// readers must decode that charset.
			out.write(text.getBytes("MS949"));
		}
		return f;
	}

	@Test
	public void openReadsEachRecordTypeAndIsRefusedOnceTheRecordHasVariations() throws Exception {
		GoBoardView v = openMaker();
		open(v, write("a.sgf", "(;GM[1]SZ[19]PB[이세돌]PW[Cho]RE[W+R];B[dd];W[pp])"));
		// The file title is the name without its extension, and opening lands on move 1 of 2.
		assertEquals("a / 이세돌 / 1/2", v.fileTitle + " / " + v.engine.record.playerBlack + " / " + counter(v));
		open(v, write("b.GIB", "\\HS\r\n\\[GAMEBLACKNAME=흑 (9단)\\]\r\n\\[GAMEWHITENAME=백 (8D)\\]\r\n\\HE\r\n\\GS\r\n"
				+ "2 1 0\r\n119 0 &4\r\nINI 0 1 0 &4\r\nSTO 0 2 1 16 3\r\nSTO 0 3 2 2 16\r\n\\GE\r\n"));
		// A GIB player name of "흑 (9단)" comes out as "흑" in playerBlack.
		assertEquals("b / 흑 / 1/2", v.fileTitle + " / " + v.engine.record.playerBlack + " / " + counter(v));
		click(v.saveButton);
		click(v.menuSave);
		// Saving writes b.xgf, since the title field already holds the opened file's title.
		open(v, savedFile("b")); // saved and read again, the name field keeps one rank
		assertEquals("흑 9단 ", v.blackName);
		open(v, write("c.ngf", "오로 대국\r\n19\r\nwhitey 5D\r\nblacky 3D\r\nx\r\n0\r\n0\r\n6\r\n20061218\r\n5\r\n흑 불계승\r\n2\r\n"
				+ "PMABBQDBA\r\nPMACWDQCA\r\n"));
		// In this NGF layout the third line is the white player and the fourth the black, as
		// playerBlack reads blacky.
		assertEquals("c / blacky / 1/2", v.fileTitle + " / " + v.engine.record.playerBlack + " / " + counter(v));
		open(v, write("d.vgf", ";VJF\r\n;[INF]\r\n;[MAI]\r\n;[1,3,3]\r\n;[2,15,15]\r\n;[QUI]\r\n"));
		assertEquals("d / 1/2", v.fileTitle + " / " + counter(v));
		assertEquals(1, stone(v, 3, 3));

		// The ADD entries give the record variations; after clearing earlier started activities,
		// the file button then starts nothing.
		open(v, write("e.vgf", ";VJF\r\n;[MAI]\r\n;[1,3,3]\r\n;[ADD=1]\r\n;[2,15,15]\r\n;[ADD=1]\r\n;[2,16,16]\r\n;[QUI]\r\n"));
		shadowOf(v.activity).clearNextStartedActivities();
		click(v.fileButton);
		assertNull(shadowOf(v.activity).getNextStartedActivity());
	}

	@Test
	public void backAndTheCloseButtonAskBeforeLeaving() {
		GoBoardView v = openMaker();
		MakegiboActivity a = v.activity;
		click(v.closeButton);
		assertEquals("종료하겠습니까 ?", shadowOf(dialog()).getMessage());
		press(DialogInterface.BUTTON_POSITIVE); // Cancel
		assertFalse(a.isFinishing());
		// The back key goes through onKeyDown and raises the same confirmation as the close
		// button.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press(DialogInterface.BUTTON_NEGATIVE); // OK
		assertTrue(a.isFinishing());
	}
}
