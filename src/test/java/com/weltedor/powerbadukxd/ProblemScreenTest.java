/*
 * Exercises the problem-set menu (GDBActivity) and the problem screen (Gibo2Activity) against
 * download hosts started once for the class. A set is opened by its DB_ID extra; the six menu
 * buttons map to 1001 through 1006. Loading happens off the main thread, so waitUntil alternates
 * main-looper idling with short real sleeps until a condition holds. Helpers read the board model
 * and counter text directly and map grid points to cell-centre taps. Failure cases check the toast
 * and dialog the screens show for a missing list, a broken file or no network.
 */
package com.weltedor.powerbadukxd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weltedor.DownloadHosts;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The problem-set menu and the problem screen, against the download stand-in's sets prob1/prob2. */
@RunWith(RobolectricTestRunner.class)
public class ProblemScreenTest {
  /**
   * This toast text appears for a missing list and a broken problem file as well as for a lost
   * network.
   */
  static final String NET_ERROR = "통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !";

  @BeforeClass
  public static void hosts() throws Exception {
    // Starts the hosts the screens download from, before any test in the class runs.
    DownloadHosts.start();
  }

  static void waitUntil(BooleanSupplier done) throws InterruptedException {
    // Up to 500 rounds, each giving 100 ms of looper time and 20 ms of real time. That is about 10
    // s of real waiting before the final assertion fails the test.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
  }

  static GameBoardLayout openSet(int dbId) throws InterruptedException {
    // Clearing earlier dialogs matters: without the reset, a dialog left by a previous call would
    // satisfy the wait below at once.
    ShadowAlertDialog.reset();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gibo2Activity.class).putExtra("DB_ID", dbId);
    GameBoardLayout layout = Robolectric.buildActivity(Gibo2Activity.class, intent).setup().get().boardView;
    // Ends either when the list fills or when an error dialog appears, as it does for set 1003.
    waitUntil(() -> !layout.problemList.isEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null);
    return layout;
  }

  static GameBoardLayout openProblem(int row) throws InterruptedException {
    // Always opens set 1001, whose rows 0 and 1 are loadable problems.
    GameBoardLayout layout = openSet(1001);
    layout.listView.performItemClick(null, row, row);
    // The counter stays empty until the chosen problem file has loaded.
    waitUntil(() -> layout.countText.getText().length() > 0);
    return layout;
  }

  static String counter(GameBoardLayout layout) {
    return layout.countText.getText().toString();
  }

  static int stone(GameBoardLayout layout, int x, int y) {
    return layout.game.goBoard.board[x][y];
  }

  static void tap(View view, float x, float y) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    idle();
  }

  static void tapBoard(GameBoardLayout layout, int x, int y) {
    BoardView board = layout.gameView;
    // Same cell-centre mapping as the maker test: origin + cellSize*index + cellSize/2.
    tap(board, board.gridOriginX + board.cellSize * x + board.cellSize / 2,
        board.gridOriginY + board.cellSize * y + board.cellSize / 2);
  }

  static void click(View button, int times) {
    // Clicks run back to back with a single idle afterwards; steps past the ends are clamped by
    // the screen.
    for (int i = 0; i < times; i++) button.performClick();
    idle();
  }

  @Test
  public void eachMenuButtonOpensItsOwnSetAndTheListShowsEveryProblem() throws Exception {
    GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
    View[] buttons = {menu.gameView.gibo1Button, menu.gameView.gibo2Button, menu.gameView.gibo3Button,
        menu.gameView.gibo4Button, menu.gameView.gibo5Button, menu.gameView.gibo6Button};
    for (int i = 0; i < 6; i++) {
      // Button i starts Gibo2Activity with DB_ID 1001 + i.
      buttons[i].performClick();
      Intent started = shadowOf(menu).getNextStartedActivity();
      assertEquals(Gibo2Activity.class.getName(), started.getComponent().getClassName());
      assertEquals(1001 + i, started.getIntExtra("DB_ID", 0));
    }
    // Set 1001 lists two problems and a broken file; set 1002 has one entry.
    assertEquals(Arrays.asList("초급 01", "초급 02", "깨진 파일"), openSet(1001).problemList);
    assertEquals(Arrays.asList("중급 01"), openSet(1002).problemList);
  }

  @Test
  public void theLastProblemOpenedInASetIsRemembered() throws Exception {
    // Opening row 1 of set 1001 is remembered for that set only: 1001 reopens on 1 while 1002
    // stays on 0.
    openProblem(1);
    assertEquals(1, openSet(1001).selectedItem);
    assertEquals(0, openSet(1002).selectedItem);
  }

  @Test
  public void openingShowsThePositionAndSteppingMovesStonesAndCounter() throws Exception {
    GameBoardLayout layout = openProblem(0);
    // A problem opens at move 0 of 12, showing the given position and its first comment.
    assertEquals("0/12", counter(layout));
    assertEquals(2, stone(layout, 3, 3));
    assertEquals(2, stone(layout, 10, 11));
    assertEquals("흑 차례: 백 한 점을 따내세요", layout.messageView.textView.getText().toString());

    click(layout.rightOneButton, 1);
    assertEquals("1/12", counter(layout));
    // Black's first move at (4,3) captures the white stone on (3,3).
    assertEquals(1, stone(layout, 4, 3));
    assertEquals(0, stone(layout, 3, 3));
    assertEquals("정답: 패로 따냅니다", layout.messageView.textView.getText().toString());

    View commentArea = (View) layout.messageView.getParent().getParent();
    // Tapping the comment area, the message view's grandparent, steps forward one move.
    tap(commentArea, 50, 50);
    assertEquals("2/12", counter(layout));
    assertEquals("백의 응수", layout.messageView.textView.getText().toString());

    // Twelve clicks from 2 stop at 12. The far-left button then goes back ten, from 12 to 2.
    click(layout.rightOneButton, 12);
    assertEquals("12/12", counter(layout));
    click(layout.leftFarButton, 1);
    assertEquals("2/12", counter(layout));
    click(layout.leftOneButton, 1);
    assertEquals("1/12", counter(layout));
    click(layout.leftEndButton, 1);
    assertEquals("0/12", counter(layout));
    assertEquals(2, stone(layout, 3, 3));
    assertEquals(0, stone(layout, 4, 3));
  }

  @Test
  public void tryModePlacesStonesRefusesIllegalAndKoAndLeavingRestoresTheAnswer() throws Exception {
    GameBoardLayout layout = openProblem(0);
    // Take-back does not go below move 0.
    click(layout.takeBackButton, 1); // take-back stops at the problem's position
    assertEquals("0/12", counter(layout));
    click(layout.editButton, 1);
    assertEquals("놓아보기 모드입니다.", ShadowToast.getTextOfLatestToast());

    // In try mode taps place stones with alternating colours, starting with black. Point (10,10)
    // is refused with the illegal-point toast.
    tapBoard(layout, 10, 10);
    assertEquals("착수할 수 없는 곳입니다 !", ShadowToast.getTextOfLatestToast());
    assertEquals(0, stone(layout, 10, 10));
    tapBoard(layout, 4, 3);
    assertEquals(1, stone(layout, 4, 3));
    assertEquals(0, stone(layout, 3, 3));
    // White's immediate retake of the ko at (3,3) is refused, and white plays elsewhere instead.
    tapBoard(layout, 3, 3);
    assertEquals("팻감을 사용할 차례입니다 !", ShadowToast.getTextOfLatestToast());
    assertEquals(0, stone(layout, 3, 3));
    tapBoard(layout, 9, 9);
    assertEquals(2, stone(layout, 9, 9));

    // Take-back in try mode removes only the last tried stone.
    click(layout.takeBackButton, 1);
    assertEquals(0, stone(layout, 9, 9));
    assertEquals(1, stone(layout, 4, 3));

    // Leaving try mode puts back the problem position at move 0.
    click(layout.editButton, 1);
    assertEquals("정답보기 모드입니다.", ShadowToast.getTextOfLatestToast());
    assertEquals(2, stone(layout, 3, 3));
    assertEquals(0, stone(layout, 4, 3));
    assertEquals("0/12", counter(layout));
  }

  @Test
  public void theListReopensAndTheScreenIsLeftAtOnceOrThroughTheExitDialog() throws Exception {
    GameBoardLayout layout = openProblem(0);
    // The problem list is detached while a problem is shown; the open button attaches it again.
    assertNull(layout.menuLayout.getParent());
    click(layout.openButton, 1);
    assertNotNull(layout.menuLayout.getParent());
    int[] at = new int[2];
    layout.openButton.getLocationInWindow(at);
    // The tap at the button's window position hits the list now covering it.
    tap(layout.getRootView(), at[0] + 10, at[1] + 10); // lands on the open list, not on the button

    AudioManager audio = (AudioManager) layout.activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    int volume = 5;
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    layout.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    // Each volume key changes the music stream by one step, 5 to 6 and back.
    assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    layout.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
    assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

    layout.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
    // Positive is the cancel choice and keeps the screen; negative finishes it.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(!layout.activity.isFinishing());
    layout.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertTrue(layout.activity.isFinishing());

    GameBoardLayout menuExit = openSet(1001);
    // With the list showing, its first child asks before leaving. The problem screen's exit button
    // below finishes without asking.
    click(menuExit.menuLayout.getChildAt(0), 1);
    assertEquals("종료하겠습니까 ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    GameBoardLayout exitButton = openProblem(1);
    click(exitButton.exitButton, 1);
    assertTrue(exitButton.activity.isFinishing());
  }

  @Test
  public void noNetworkAMissingListAndABrokenFileEndInTheCodesMessages() throws Exception {
    // Set 1003 has no list on the host: a toast, an exit dialog and an empty list.
    GameBoardLayout missing = openSet(1003);
    assertEquals(NET_ERROR, ShadowToast.getTextOfLatestToast());
    assertEquals("종료하겠습니까 ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertTrue(missing.problemList.isEmpty());

    GameBoardLayout broken = openSet(1001);
    // Row 2 is the broken file, which ends in a dialog and the network toast with the counter
    // still empty.
    broken.listView.performItemClick(null, 2, 2);
    waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    assertEquals(NET_ERROR, ShadowToast.getTextOfLatestToast());
    assertEquals("", counter(broken));

    GameBoardLayout offline = openSet(1001);
    // Going offline before a row click or a menu button raises the network alert instead of
    // loading.
    goOffline(offline.activity);
    offline.listView.performItemClick(null, 0, 0);
    closeNetworkAlert(offline.activity);

    GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
    goOffline(menu);
    menu.gameView.gibo1Button.performClick();
    closeNetworkAlert(menu);
  }

  static void goOffline(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Marks both Wi-Fi and mobile as disconnected.
    for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
      shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
          type, 0, true, NetworkInfo.State.DISCONNECTED));
    }
  }

  // the alert stays up until its Close button, which then leaves the screen
  static void closeNetworkAlert(Activity activity) {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("네트워크 연결 오류", shadowOf(alert).getTitle().toString());
    assertFalse(activity.isFinishing());
    // The positive button is the Close button.
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(activity.isFinishing());
  }
}
