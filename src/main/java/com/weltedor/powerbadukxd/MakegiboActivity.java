package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Portrait, immersive host for GoBoardView, the game record maker. Its open button picks a file
 * in FileActivity (request 1), which the load task for that format reads.
 */
public class MakegiboActivity extends Activity {
    GoBoardView gameView;

    public InputMethodManager inputMethod;
    public int listPos = 0;

    /**
     * GoBoardView lays out over the navigation bar too, so the bars are hidden as on the problem
     * screen (sticky immersive).
     */
    private void hideSystemUi() {
        int uiFlags=View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION      // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN            // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    final public void showExitDialog(){
      AlertDialog.Builder d = new AlertDialog.Builder(this);
      d.setTitle("기보 만들기");
      d.setIcon(R.drawable.baduk_icon);
      d.setMessage("종료하겠습니까 ?");

      // The positive slot carries "Cancel" and the negative slot "OK", as on the other screens.
      d.setPositiveButton("Cancel", new ExitCancelListener(this));
      d.setNegativeButton("OK", new FinishDialogListener(this));
      d.show();
    }

  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);

      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      hideSystemUi();

      inputMethod = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

      gameView = new GoBoardView(this);
      this.setContentView(gameView);
  }

  /**
   * FileActivity (request 1) returns the picked file's path and list position; the file is read
   * by the task that knows its format.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data){
      super.onActivityResult(requestCode, resultCode, data);

      if ((requestCode != 1) || (resultCode != RESULT_OK) || (data == null)) return;

      listPos = data.getIntExtra("listpos", 0);
      String path = data.getStringExtra("path");
      String ext = path.toLowerCase();

      // .sgf is SGF text; .xgf (this screen's own saves) and .vgf are the app's formats; .gib and
      // .ngf are the Tygem and Oro ones.
      if (ext.endsWith(".sgf")) {
          new LoadTextFileTask(gameView).execute(new String[]{path});
      } else if (ext.endsWith(".xgf") || ext.endsWith(".vgf")) {
          new LoadBoardFileTask(gameView).execute(new String[]{path});
      } else {
          new LoadGibNgfFileTask(gameView).execute(new String[]{path});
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

  @Override
  protected void onResume(){
    super.onResume();
    hideSystemUi();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus){
      super.onWindowFocusChanged(hasFocus);

      // Dialogs, the popups and the keyboard can bring the system bars back.
      if (hasFocus) {
          hideSystemUi();
      }
  }
}
