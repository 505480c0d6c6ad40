/*
 * Full-screen portrait activity that hosts a RecordListActivity view and an interstitial ad.
 * onCreate starts the ad load before building the list view, so loading runs while the list is in
 * use. Back, on its first press only, opens a confirmation dialog whose buttons lead to the exit
 * methods. Volume keys change the music stream and show the system volume panel.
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Pro game-record list host. Back asks before leaving; leaving through the dialog shows the
 * interstitial when one is loaded.
 */
public class ProgiboActivity extends Activity {
	RecordListActivity listView;

	public InterstitialAd interstitialAd;

	final public void exitWithoutAd(){
    finish();
	}

	/**
	 * A network failure takes the same path as a plain exit, with no ad.
	 */
	final public void onNetworkError(){
    exitWithoutAd();
	}

	final public void close(){
    // Called from a download task's thread; finish() is safe there.
    finish();
	}

	/**
	 * finish() runs before the ad check, so the interstitial appears as the activity goes away;
	 * with no loaded ad the exit shows nothing.
	 */
	final public void exitAndShowAd(){
    finish();
    if (interstitialAd.isLoaded()) interstitialAd.show();
	}

	final public void showExitDialog(){
    AlertDialog.Builder d = new AlertDialog.Builder(this);
    d.setTitle(getResources().getString(R.string.app_name));
    d.setIcon(R.drawable.baduk_icon);
    d.setMessage("종료하겠습니까 ?");

    // The positive slot carries "Cancel" and the negative slot "OK", as on the other screens.
    d.setPositiveButton("Cancel", new DialogCancelListener(this));
    d.setNegativeButton("OK", new DialogOkListener(this));
    d.show();
	}

  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);

      // requestWindowFeature must run before setContentView, which is why the window setup comes
      // ahead of the view creation at the end.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      interstitialAd=new InterstitialAd(this);

      interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      interstitialAd.setAdListener(new AdCloseListener(this));

      // The extras bundle passes the content rating setting to the AdMob adapter along with the
      // request.
      Bundle extras = new Bundle();
      extras.putString("max_ad_content_rating", "T");
      interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

      listView=new RecordListActivity(this);
      this.setContentView(listView);
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event){
  	// A repeat count of 0 keeps a held Back key from opening more than one dialog; repeats fall
  	// through to the default handling.
  	if ((keyCode==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount()==0)){
       showExitDialog();
       return true;
  	}

  	// Volume keys are consumed here and always step STREAM_MUSIC one notch, with FLAG_SHOW_UI
  	// showing the system volume panel.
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
