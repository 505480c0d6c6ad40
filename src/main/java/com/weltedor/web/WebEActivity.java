package com.weltedor.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Host of EventWebView. The view loads its page and closes this activity on Back.
 */
public class WebEActivity extends Activity {
	EventWebView webView;

  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

      webView=new EventWebView(this);
      this.setContentView(webView);
  } 
}
