package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * Portrait full-screen host for BoardView2, the game record viewer. Started with a record URL as
 * the DATA extra it downloads that record (MODE_VIEW); without one, its open button picks a local
 * file in FileActivity (MODE_NORMAL).
 */
public class GiboActivity extends Activity {
    public BoardView2 board;

    public String url = null;
    public int startMode = BoardView2.MODE_NORMAL;
    public int listPosition = 0;

    final public void showExitDialog(){
      AlertDialog.Builder d = new AlertDialog.Builder(this);
      d.setTitle("기보 감상");
      d.setIcon(R.drawable.baduk_icon);
      d.setMessage("종료하겠습니까 ?");

      // The positive slot carries "Cancel" and the negative slot "OK", as on the other screens.
      d.setPositiveButton("Cancel", new CancelListener(this));
      d.setNegativeButton("OK", new OkListener(this));
      d.show();
    }

    /**
     * Called from the download task's worker thread; finish() is safe there.
     */
    final public void goBack(){
      finish();
    }

    /**
     * Only a RUNNING download is cancelled, with interruption; failures here are ignored.
     */
    final public void exitGame(){
      try{
        if (board.fetchTask.getStatus() == AsyncTask.Status.RUNNING) {
            board.fetchTask.cancel(true);
        }
      } catch (Exception e){
      }

      finish();
    }

  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);

      // BoardView2 reads url and startMode while it is built, so both are set first.
      url = getIntent().getStringExtra("DATA");
      startMode = (url != null) ? BoardView2.MODE_VIEW : BoardView2.MODE_NORMAL;

      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      board = new BoardView2(this);
      this.setContentView(board);
  }

  /**
   * FileActivity (request 1) returns the picked file's path and list position; the file is read
   * by the task that knows its format.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data){
      super.onActivityResult(requestCode, resultCode, data);

      if ((requestCode != 1) || (resultCode != RESULT_OK) || (data == null)) return;

      listPosition = data.getIntExtra("listpos", 0);
      String path = data.getStringExtra("path");
      String ext = path.toLowerCase();

      // .sgf is read like the server's records; .xgf/.vgf are the app's own formats, .gib/.ngf
      // the Tygem and Oro ones.
      if (ext.endsWith(".sgf")) {
          new ReadTextTask(board).execute(new String[]{path});
      } else if (ext.endsWith(".xgf") || ext.endsWith(".vgf")) {
          new ReadFileTask(board).execute(new String[]{path});
      } else {
          new ReadFileAltTask(board).execute(new String[]{path});
      }
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event){
    if ((keyCode==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount()==0)){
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
}
