/*
 * Launch activity that sets up a bare, full-screen, portrait window and gives the whole screen to
 * a SplashView.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Launcher. Shows SplashView, whose handlers open MainActivity and finish this activity.
 */
public class Splash extends Activity {
	SplashView splashView;

  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      
      // Window features must be requested before setContentView below; Android throws if content
      // is already added.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      // The activity itself is passed as the view's context.
      splashView=new SplashView(this);
      this.setContentView(splashView);
  } 
}
