/*
 * Opens the record viewer with a downloaded record's URL, as the pro record list does. It checks
 * the info labels, stepping by buttons and taps, auto play and its remembered delay, trial mode's
 * refusals, counting, the Back dialog and failed loads. Records are served by the server
 * DownloadHosts starts and async tasks run inline. Each action is followed by idling the main
 * looper, so that posted work has run before the asserts.
 */
package com.weltedor.powerbadukxd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.weltedor.DownloadHosts;
import com.weltedor.sgf.GameController;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The record viewer, opened with a record's URL as the pro record list does. */
@RunWith(RobolectricTestRunner.class)
public class GiboActivityTest {
	static final String RECORDS = "http://www.records.example/pbaduk/filekorea/";
	static final String NET_ERROR = "통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !";
	static final String DECODE_ERROR = "파일 디코딩 에러 !\n이 파일은 사용할 수 없습니다.";
	static final int B = Settings.blackValue, W = Settings.whiteValue;

	GiboActivity viewer;
	BoardView2 b;

	@Before
	public void runTasksInPlace() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		DownloadHosts.start();
	}

	static void idle(int ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	// 13 moves: a ko shape at the centre (moves 1-6, 10), black stones by the 1-1 point (7, 9)
	void open(String name) {
		// The URL travels in the DATA extra; 200 ms of idling lets the download finish and the
		// first move appear.
		viewer = Robolectric.buildActivity(GiboActivity.class, new Intent().putExtra("DATA", RECORDS + name)).setup().get();
		b = viewer.board;
		idle(200);
	}

	String counter() {
		return b.counterText.getText().toString();
	}

	void click(View button) {
		button.performClick();
		idle(200);
	}

	void tap(View v, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		idle(200);
	}

	/**
	 * Touches the board at a grid point: the panel's board origin plus the cell size times the
	 * coordinate.
	 */
	void tapPoint(int x, int y) {
		BoardView p = b.boardPanel;
		tap(p, p.boardLeft + p.cellSize * x, p.boardTop + p.cellSize * y);
	}

	int stone(int x, int y) {
		return b.game.goBoard.board[x][y];
	}

	@Test
	public void urlShowsPlayersResultDateEventAndTheFirstMove() {
		open("viewer.sgf");
		assertEquals("흑 : 이세돌", b.infoPanel.blackLabel.getText().toString());
		assertEquals("백 : 커제", b.infoPanel.whiteLabel.getText().toString());
		assertEquals("결과 : B+R", b.infoPanel.resultLabel.getText().toString());
		assertEquals("날짜 : 2020-01-02", b.infoPanel.dateLabel.getText().toString());
		assertEquals("기전 : 명인전", b.infoPanel.tournamentLabel.getText().toString());
		assertEquals(B, stone(10, 9));
		assertEquals("1/13", counter());
	}

	@Test
	public void buttonsAndTapsStepThroughTheRecordAndCommentsShow() {
		open("viewer.sgf");
		// rightButton steps one move and leftOneButton steps back one. The fast buttons move by
		// ten (2 to 12, and 12 to 2), rightEndButton goes to the last move, and leftButton goes to
		// move 0 with the board empty.
		click(b.rightButton);
		assertEquals("2/13", counter());
		assertEquals(View.VISIBLE, b.movePanel.getVisibility());
		assertEquals("좋은 수", b.movePanel.textView.getText().toString());
		click(b.rightFastButton);
		assertEquals("12/13", counter());
		assertEquals(View.VISIBLE, b.infoPanel.getVisibility());
		click(b.rightEndButton);
		assertEquals("13/13", counter());
		click(b.leftOneButton);
		assertEquals("12/13", counter());
		click(b.leftFastButton);
		assertEquals("2/13", counter());
		click(b.leftButton);
		assertEquals("0/13", counter());
		assertEquals(0, stone(10, 9));
		// With the record at move 0, a tap on a board point and a tap on the info panel's
		// grandparent each step one move forward.
		tapPoint(3, 3);
		assertEquals("1/13", counter());
		tap((View) b.infoPanel.getParent().getParent(), 10, 10);
		assertEquals("2/13", counter());
		assertEquals(View.VISIBLE, b.movePanel.getVisibility());
	}

	@Test
	public void autoPlayStepsAndStopsAndLongPressDelayIsRemembered() {
		open("viewer.sgf");
		// Starting auto play steps at once (1 to 2) and again within 2 s. Once stopped, the
		// counter holds; started at the last move, auto play stays at 13 and stops itself.
		click(b.autoButton);
		assertEquals("2/13", counter());
		idle(2000);
		assertEquals("3/13", counter());
		click(b.autoButton);
		idle(5000);
		assertEquals("3/13", counter());
		click(b.rightFastButton);
		click(b.autoButton);
		idle(4000);
		assertEquals("13/13", counter());
		assertFalse(b.autoRunning);

		// A long press sets the delay to 3 s and reports it in a toast, and a newly opened viewer
		// reads 3000 ms back.
		assertTrue(b.autoButton.performLongClick());
		idle(10);
		assertEquals("자동보기가 [3초]로 세팅되었습니다 !", ShadowToast.getTextOfLatestToast());
		open("viewer.sgf");
		assertEquals(3000, b.autoDelay);
	}

	@Test
	public void trialModeRefusesIllegalAndKoAndLeavesTheRecordAtTheBranch() {
		open("viewer.sgf");
		click(b.leftButton);
		click(b.rightFastButton);
		assertEquals("10/13", counter());
		click(b.editButton);
		assertEquals("놓아보기 모드입니다.", ShadowToast.getTextOfLatestToast());
		tapPoint(11, 10); // black takes the white stone: a ko
		assertEquals(B, stone(11, 10));
		assertEquals(0, stone(10, 10));
		// White's immediate retake at (10, 10) is refused, then (0, 0) is refused as not playable,
		// and (5, 5) goes to white because the turn has not passed.
		tapPoint(10, 10);
		assertEquals("팻감을 사용할 차례입니다 !", ShadowToast.getTextOfLatestToast());
		tapPoint(0, 0);
		assertEquals("착수할 수 없는 곳입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(0, stone(0, 0));
		tapPoint(5, 5);
		assertEquals(W, stone(5, 5));

		// Leaving trial mode drops the trial stones and restores move 10: white is back at (10,
		// 10), and (11, 10) and (5, 5) are empty.
		click(b.editButton);
		assertEquals("기보감상 모드입니다.", ShadowToast.getTextOfLatestToast());
		assertFalse(GameController.trialMode);
		assertEquals("10/13", counter());
		assertEquals(W, stone(10, 10));
		assertEquals(0, stone(11, 10));
		assertEquals(0, stone(5, 5));
	}

	@Test
	public void countingMarksDeadStonesShowsTheScoreAndGivesTheRecordBack() {
		open("viewer.sgf");
		click(b.rightEndButton);
		// Counting runs in phases: phase 1 allows edits and shows the list, phase 2 comes after
		// the dead-stone button and shows the score, where taps remove dead stones. The end button
		// returns to phase 0 with the record's last move and stones restored.
		click(b.countButton);
		assertEquals(1, b.game.phase);
		assertEquals(View.VISIBLE, b.listPanel.getVisibility());
		tapPoint(5, 5); // an edit: white plays after black's last move
		assertEquals(W, stone(5, 5));
		click(b.messageLayout.getChildAt(1)); // 사석지정
		assertEquals(2, b.game.phase);
		assertTrue(b.listPanel.textView.getText().toString().startsWith("흑 : 집 "));
		tapPoint(18, 18); // the lone white stone is dead
		assertEquals(0, stone(18, 18));
		assertTrue(b.listPanel.textView.getText().toString().contains("사석 1 ="));
		click(b.messageLayout.getChildAt(2)); // 계가종료
		assertEquals(0, b.game.phase);
		assertEquals("13/13", counter());
		assertEquals(W, stone(18, 18));
		assertEquals(0, stone(5, 5));
	}

	@Test
	public void backAsksBeforeLeaving() {
		open("viewer.sgf");
		// The positive button cancels and the negative one confirms; closeButton raises the same
		// question, and confirming finishes with RESULT_OK.
		viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Cancel
		idle(10);
		assertFalse(viewer.isFinishing());
		click(b.closeButton);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // OK
		idle(10);
		assertTrue(viewer.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
	}

	@Test
	public void failedDownloadsAndUnreadableFilesEndInTheMessage() {
		// missing.sgf and garbled.sgf both end in NET_ERROR and notsgf.sgf ends in DECODE_ERROR,
		// and the viewer closes each time.
		String[][] cases = { { "missing.sgf", NET_ERROR }, { "garbled.sgf", NET_ERROR }, { "notsgf.sgf", DECODE_ERROR } };
		for (String[] c : cases) {
			open(c[0]);
			assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
			assertTrue(c[0], viewer.isFinishing());
		}

		// A viewer opened without a URL: a file path that cannot be read gives DECODE_ERROR and
		// starts the file list again.
		viewer = Robolectric.buildActivity(GiboActivity.class).setup().get();
		click(viewer.board.openButton);
		Intent list = shadowOf(viewer).getNextStartedActivityForResult().intent;
		shadowOf(viewer).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("path", "/no/such/file.sgf"));
		idle(100);
		assertEquals(DECODE_ERROR, ShadowToast.getTextOfLatestToast());
		assertEquals(FileActivity.class.getName(), shadowOf(viewer).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}
}
