/*
 * Portrait full-screen host for a GdbMenuView that also manages one interstitial ad. onCreate
 * creates the ad object, records another launch in shared preferences and, depending on that
 * count, starts loading an ad. Back closes the screen through exitWithAd, which shows the ad if
 * one finished loading. onPause and onResume stop and restart the view's animation handler.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * GDB menu host. Each launch bumps a stored count, and an interstitial is requested only from the
 * 10th launch on.
 */
public class GDBActivity extends Activity {
	GdbMenuView gameView;	
	
	/**
	 * Created in onCreate before any other use; its listener is AdClosedListener.
	 */
	public InterstitialAd interstitialAd;
	
	/**
	 * finish only requests the close, so show still runs; when no ad is loaded, because the count
	 * is under 10 or loading has not finished, the screen just closes.
	 */
	final public void exitWithAd(){
    finish(); //close
    if (interstitialAd.isLoaded()) interstitialAd.show();
	}   
	
  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      
      interstitialAd=new InterstitialAd(this);

      interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      interstitialAd.setAdListener(new AdClosedListener(this));

      SharedPreferences sharedPref=getSharedPreferences(Settings.optionPrefKey, MODE_PRIVATE);

      int adCount=sharedPref.getInt("ADMOBCOUNT", 0);
      
      SharedPreferences.Editor editor;
      editor=sharedPref.edit();

      // The count grows by one on every onCreate, so each recreation of the activity counts as a
      // launch; commit stores it synchronously.
      adCount++;
      editor.putInt("ADMOBCOUNT", adCount);
      editor.commit();

      if (adCount>=10){
        Bundle extras = new Bundle();
        // The max_ad_content_rating extra limits served ads to the T rating.
        extras.putString("max_ad_content_rating", "T");

        AdRequest adrequest=new AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
        .build();

        interstitialAd.loadAd(adrequest);
      }
      
      gameView=new GdbMenuView(this);      
      this.setContentView(gameView);      
  } 

  @Override
  protected void onDestroy(){
  	super.onDestroy();
  }
  
  @Override 
  public boolean onKeyDown(final int keyCode, final KeyEvent event){
  	boolean retval=true;
  	
  	// First Back event only, consumed here so the default finish does not also run.
  	if ((keyCode==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount()==0)){ 
       exitWithAd(); 
       return retval; 
  	}  
  	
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
      
    return(retval);
  }

  @Override
  protected void onPause(){
      super.onPause();
      
      // Clearing the title animation and the queued messages with what 0 stops the menu animation
      // while paused.
      gameView.titleImage.setAnimation(null);
      gameView.animHandler.removeMessages(0);
  }

  @Override
  protected void onResume(){
    super.onResume();      
    
    // Leftover messages with what 0 are removed before scheduleNext(1000) queues the next one.
    gameView.animHandler.removeMessages(0);      	
    gameView.animHandler.scheduleNext(1000);    
  }
  
  @Override
  protected void onStop(){
      super.onStop();
  }  
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus){
      super.onWindowFocusChanged(hasFocus);
  }   
}
