/*
 * Hosts the main menu in a portrait, full-screen window that keeps the screen on, and ties the
 * menu's title flip to the activity lifecycle: onPause clears the title animation and any pending
 * flip messages, and onResume schedules a fresh one. Back leaves at once through exitApp, with no
 * confirmation dialog, and the volume keys drive the music stream.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * Main menu host. It is the task root once the splash has finished, so leaving it leaves the app.
 */
public class MainActivity extends Activity {
	MainMenuLayout layout;

	final public void exitApp(){
    finish();
	}   
	
  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      
      // requestWindowFeature must run before setContentView, so the window is set up before the
      // layout is built.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      // onPause and onResume read layout, and the lifecycle calls them only after onCreate has
      // assigned it.
      layout=new MainMenuLayout(this);
      this.setContentView(layout);
  } 

  @Override 
  public boolean onKeyDown(final int keyCode, final KeyEvent event){
  	boolean retval=true;
  	
  	// Only the first Back press exits; auto-repeats of a held key fall through to super.
  	if ((keyCode==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount()==0)){ 
       exitApp(); 
       return retval; 
  	}  
  	
  	if (keyCode==KeyEvent.KEYCODE_VOLUME_UP){
  	  	// Volume keys are consumed here and always adjust STREAM_MUSIC, showing the system volume
  	  	// UI.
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
      
    return(retval);
  }

  @Override
  protected void onPause(){
      super.onPause();
      
      // Stops the title flip while hidden.
      layout.titleImage.setAnimation(null);
      layout.titleHandler.removeMessages(0);
  }

  @Override
  protected void onResume(){
    super.onResume();      
    
    // The first flip comes 1000 ms after the menu shows, then every 5 s.
    layout.titleHandler.removeMessages(0);      	
    // The queue was cleared just above, so only this flip is pending, even after repeated resumes.
    layout.titleHandler.scheduleNext(1000);    
  }
}
