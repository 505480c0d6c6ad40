package com.weltedor.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Host of OroGiboWebView. The view loads its page and closes this activity on Back.
 */
public class WebOroActivity extends Activity {
	OroGiboWebView webView;

  @Override
  protected void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

      webView=new OroGiboWebView(this);
      this.setContentView(webView);
  } 
}
