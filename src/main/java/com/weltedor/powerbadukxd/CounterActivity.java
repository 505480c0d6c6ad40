/*
 * Full-screen landscape host for a CounterView, which is built in onCreate and becomes the whole
 * content. Back opens an exit confirmation instead of closing at once, and the volume keys drive
 * the music stream. onDestroy halts the view's timer handler so no tick runs after the screen is
 * gone.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class CounterActivity extends Activity {
	/**
	 * Created in onCreate; onDestroy reads its timerHandler, so it must be set by then.
	 */
	public CounterView boardView;

	/**
	 * The positive button carries the Cancel label and the negative one OK; ExitCancelListener and
	 * ExitDialogListener decide what each does.
	 */
	final public void confirmExit(){
    AlertDialog.Builder d = new AlertDialog.Builder(this);
    d.setTitle("바둑 초시계");
    d.setIcon(R.drawable.baduk_icon);
    d.setMessage("종료하겠습니까 ?");

    d.setPositiveButton("Cancel", new ExitCancelListener(this));
    d.setNegativeButton("OK", new ExitDialogListener(this));
    d.show();
	}   
	
  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      
      // requestWindowFeature has to run before setContentView, which happens further down; the
      // platform rejects it once content is set.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      boardView=new CounterView(this);
      
      this.setContentView(boardView);      
  } 

  @Override
  protected void onDestroy(){
  	super.onDestroy();

  	// Stopping the handler and dropping its queued messages with what 0 keeps a pending tick from
  	// touching the view after destruction.
  	boardView.timerHandler.stop();            
    boardView.timerHandler.removeMessages(0);
  }
  
  @Override 
  public boolean onKeyDown(final int keyCode, final KeyEvent event){
  	boolean retval=true;
  	
  	// Only the first event of a held Back key opens the dialog, so holding it does not stack
  	// dialogs; returning true keeps the default Back handling from finishing the activity.
  	if ((keyCode==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount()==0)){ 
       confirmExit();
       return retval; 
  	}  
  	
  	// Volume keys are consumed here and always act on the music stream with the volume UI shown,
  	// whatever stream would otherwise be adjusted.
  	if (keyCode==KeyEvent.KEYCODE_VOLUME_UP){
  	   AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
  	   audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
  	   return retval;
  	}
  	  
  	if (keyCode==KeyEvent.KEYCODE_VOLUME_DOWN){
  	   AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
  	   audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
  	   return retval;  		
  	}
  	
    retval=super.onKeyDown(keyCode, event);
    return retval;
  }

  @Override
  protected void onResume(){
      super.onResume();      
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus){
      super.onWindowFocusChanged(hasFocus);
  }   
}
