/*
 * Portrait full-screen host for a GameBoardLayout that shows one game chosen by the caller's DB_ID
 * and DB_NAME extras. It keeps the system bars hidden in immersive mode and routes Back to an exit
 * dialog. releaseAndFinish frees the board's stone, count and focus bitmaps and cancels a running
 * load task before closing. The board layout holds those bitmaps, the load task and the handler
 * that showExitDialog uses off the UI thread.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Gibo2Activity extends Activity {
    GameBoardLayout boardView;

    /**
     * Stays 1 when DB_ID is missing from the intent.
     */
    public int gameId=1;
    /**
     * Set from DB_NAME in onCreate; null when that extra is absent.
     */
    public String gameName="";
    public int mode = 0;

    /**
     * Null-safe; any exception from recycle is swallowed so releasing the remaining bitmaps goes
     * on.
     */
    private final static void recycleBitmap(final Bitmap bitmap) {
        if (bitmap==null) return;

        try {
            bitmap.recycle();
        } catch (Exception e){
        }
    }
    
    private void hideSystemUi() {
        // Immersive sticky keeps the bars hidden and lets a swipe show them only briefly; the
        // LAYOUT flags place content under the bar areas so it does not shift when they appear.
        int uiFlags=View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION      // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN            // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * Bitmaps are recycled before finish, so nothing may draw with them afterwards; the load task
     * is cancelled with interrupt only while RUNNING, and any exception, such as a null task, is
     * ignored so finish still runs.
     */
    final public void releaseAndFinish(){
        recycleBitmap(boardView.gameView.blackStoneBitmap);
        recycleBitmap(boardView.gameView.whiteStoneBitmap);
        recycleBitmap(boardView.gameView.blackCount);
        recycleBitmap(boardView.gameView.whiteCount);
        recycleBitmap(boardView.gameView.greenFocus);
        recycleBitmap(boardView.gameView.blueFocus);

        try{
          if (boardView.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
              boardView.loadTask.cancel(true);
          }
        } catch (Exception e){
        }

        finish();
    }

  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);

      Intent intent = getIntent();

      // Extras are read before the board is built below.
      gameId =intent.getIntExtra("DB_ID", 1);
      gameName=intent.getStringExtra("DB_NAME");

      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      // Applied here and again in onResume and on regaining focus, since the system can reset
      // these flags in between.
      hideSystemUi();

      boardView=new GameBoardLayout(this);
      this.setContentView(boardView);
  }

  @Override
  protected void onDestroy(){
  	super.onDestroy();
  }

  /**
   * The Back-key exit dialog. The list and problem downloads call this from their worker thread,
   * where no dialog can be built, so there it is handed to exitDialogHandler, which calls back here on
   * the UI thread.
   */
  final public void showExitDialog(){
    // Only the main thread builds the dialog; any other thread posts a message with what 0 and
    // returns.
    if (Looper.myLooper() != Looper.getMainLooper()) {
       boardView.exitDialogHandler.sendEmptyMessage(0);
       return;
    }

       AlertDialog.Builder d=new AlertDialog.Builder(this);
       d.setTitle("묘수 풀이");
       d.setIcon(R.drawable.baduk_icon);
       d.setMessage("종료하겠습니까 ?");

       // The positive button is labelled Cancel and the negative OK; ProblemExitConfirmListener
       // handles the OK button.
       d.setPositiveButton("Cancel", new NoOpDialogListener(this));
       d.setNegativeButton("OK"    , new ProblemExitConfirmListener(this));

       d.show();
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event){
    // First Back event only; returning true stops the default finish.
    if ((keyCode==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount()==0))
    {
       showExitDialog();
       return true;
    }

    if (keyCode==KeyEvent.KEYCODE_VOLUME_UP){
        AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        return true;
    }

    if (keyCode==KeyEvent.KEYCODE_VOLUME_DOWN){
        AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause(){
      super.onPause();
  }

  @Override
  protected void onResume(){
    super.onResume();
    hideSystemUi();
  }

  @Override
  protected void onStop(){
      super.onStop();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus){
      super.onWindowFocusChanged(hasFocus);

      // Regaining focus, for example after a dialog closes, hides the bars again.
      if (hasFocus) {
          hideSystemUi();
      }
  }
}
