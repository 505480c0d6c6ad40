/*
 * Builds a portrait menu screen whose layout is drawn in fixed design units and scaled to the
 * display. The constructor measures the display and derives one uniform scale factor. It then
 * places the background, title, six database buttons and an exit button on an AbsoluteLayout,
 * multiplying each design coordinate by that scale. The listeners read isOnline before launching
 * anything. AnimationHandler reads titleImage and spinAnimation, so both must be set before its
 * first message runs.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.weltedor.util.FlipAnimation;

public final class GdbMenuView extends LinearLayout
{
	/**
	 * These are created during field initialization, before the constructor body runs; they only
	 * store the reference, so the unset fields of the view do no harm here.
	 */
	public View.OnClickListener gibo1Listener = new Gibo1ClickListener(this);
	public View.OnClickListener gibo2Listener = new Gibo2ClickListener(this);
	public View.OnClickListener gibo3Listener = new Gibo3ClickListener(this);
	public View.OnClickListener gibo4Listener = new Gibo4ClickListener(this);
	public View.OnClickListener gibo5Listener = new Gibo5ClickListener(this);
	public View.OnClickListener gibo6Listener = new Gibo6ClickListener(this);
    public View.OnClickListener exitListener = new ExitClickListener(this);
	
    Animation spinAnimation;
    ImageView titleImage;
	/**
	 * A Handler built without a Looper binds to the thread constructing this view, so its spin
	 * messages run on that thread.
	 */
	AnimationHandler animHandler = new AnimationHandler(this);
	
    StateButton gibo1Button, gibo2Button, gibo3Button, gibo4Button, gibo5Button, gibo6Button, exitButton;
    AbsoluteLayout canvas;
    Context context;
    GDBActivity activity;
    int minSide, maxSide, screenWidth, screenHeight;
    double scale = 1;
    /**
     * fitWidth is true when the width ratio limits the scale.
     */
    boolean fitWidth = false, paused = false;
    
	public GdbMenuView(Context context)
	{
		super(context);
		setBackgroundColor(Color.BLACK);
		// The context must be a GDBActivity, or this cast throws ClassCastException.
		this.activity = (GDBActivity)context;
	
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE))
	    .getDefaultDisplay().getMetrics(dm);
		// The shorter side is always treated as the width, whatever the orientation; a 1280x720
		// landscape display gives minSide 720 and maxSide 1280.
		if (dm.widthPixels < dm.heightPixels)
		{
			minSide = dm.widthPixels;
			maxSide = dm.heightPixels;
		}
		else
		{
			minSide = dm.heightPixels;
			maxSide = dm.widthPixels;
		}
		screenWidth = minSide;
		screenHeight = maxSide;
    	// Multiplying by 1.0 forces floating-point division. The smaller ratio wins so the whole
    	// design fits, with ties going to width: a 720x1280 screen against a 1440x2400 design
    	// gives 0.5 and 0.533, so scale is 0.5.
    	double widthRatio = screenWidth * 1.0 / Settings.boardDesignWidth;
    	double heightRatio = screenHeight * 1.0 / Settings.boardDesignHeight;
    	if (widthRatio <= heightRatio)
    	{
        	scale = widthRatio;
        	fitWidth = true;
    	}
    	else
    		scale = heightRatio;
				
		this.context = context;
		setGravity(Gravity.CENTER);
	    canvas = new AbsoluteLayout(context);
	    // The canvas is the scaled design size, and the CENTER gravity on this layout centres it,
	    // leaving black margins on the axis that did not limit the scale.
	    AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
	    		(int)(Settings.boardDesignWidth*scale),
	    		(int)(Settings.boardDesignHeight*scale),
	    		0, 0);
	    addView(canvas, params);
	    setBackgroundColor(Color.BLACK);
	    canvas.setBackgroundResource(R.drawable.zback_main2);
	    
	    ImageView titleView = new ImageView(context);
		titleView.setBackgroundResource(R.drawable.zpage6);
		// Arguments are width, height, x, y in design units times scale, each truncated by the int
		// cast; at scale 0.5 this is 300x90 at (225, 37).
		AbsoluteLayout.LayoutParams titlePos = new AbsoluteLayout.LayoutParams(
				(int)(600*scale),
	    		(int)(180*scale),
	    		(int)(450*scale),
	    		(int)(75*scale));
		canvas.addView(titleView, titlePos);
	    
	    // The six buttons form a two-column, three-row grid of 390x480 cells, with columns at x
	    // 240 and 810 and rows at y 510, 1020 and 1530.
	    gibo1Button = new StateButton(context);
	    gibo1Button.setBackgrounds(R.drawable.zdbbut1, R.drawable.zdbbut1c);
	    gibo1Button.setOnClickListener(gibo1Listener);
	    canvas.addView(gibo1Button, new AbsoluteLayout.LayoutParams(
	    		(int)(390*scale), (int)(480*scale), (int)(240*scale), (int)(510*scale)));

	    gibo2Button = new StateButton(context);
	    gibo2Button.setBackgrounds(R.drawable.zdbbut2, R.drawable.zdbbut2c);
	    gibo2Button.setOnClickListener(gibo2Listener);
	    canvas.addView(gibo2Button, new AbsoluteLayout.LayoutParams(
	    		(int)(390*scale), (int)(480*scale), (int)(810*scale), (int)(510*scale)));

	    gibo3Button = new StateButton(context);
	    gibo3Button.setBackgrounds(R.drawable.zdbbut3, R.drawable.zdbbut3c);
	    gibo3Button.setOnClickListener(gibo3Listener);
	    canvas.addView(gibo3Button, new AbsoluteLayout.LayoutParams(
	    		(int)(390*scale), (int)(480*scale), (int)(240*scale), (int)(1020*scale)));

	    gibo4Button = new StateButton(context);
	    gibo4Button.setBackgrounds(R.drawable.zdbbut4, R.drawable.zdbbut4c);
	    gibo4Button.setOnClickListener(gibo4Listener);
	    canvas.addView(gibo4Button, new AbsoluteLayout.LayoutParams(
	    		(int)(390*scale), (int)(480*scale), (int)(810*scale), (int)(1020*scale)));

	    gibo5Button = new StateButton(context);
	    gibo5Button.setBackgrounds(R.drawable.zdbbut5, R.drawable.zdbbut5c);
	    gibo5Button.setOnClickListener(gibo5Listener);
	    canvas.addView(gibo5Button, new AbsoluteLayout.LayoutParams(
	    		(int)(390*scale), (int)(480*scale), (int)(240*scale), (int)(1530*scale)));

	    gibo6Button = new StateButton(context);
	    gibo6Button.setBackgrounds(R.drawable.zdbbut6, R.drawable.zdbbut6c);
	    gibo6Button.setOnClickListener(gibo6Listener);
	    canvas.addView(gibo6Button, new AbsoluteLayout.LayoutParams(
	    		(int)(390*scale), (int)(480*scale), (int)(810*scale), (int)(1530*scale)));

	    exitButton = new StateButton(context);
	    exitButton.setBackgrounds(R.drawable.zmenu_exit, R.drawable.zmenu_exitc);
	    exitButton.setOnClickListener(exitListener);
	    canvas.addView(exitButton, new AbsoluteLayout.LayoutParams(
	    		(int)(300*scale), (int)(180*scale), (int)(1116*scale), (int)(2205*scale)));
	    
	    // This second title image sits near the bottom at y 2190 and is the one AnimationHandler
	    // spins.
	    titleImage = new ImageView(context);
	    titleImage.setBackgroundResource(R.drawable.wtitle1);
	    canvas.addView(titleImage, new AbsoluteLayout.LayoutParams(
	    		(int)(900*scale), (int)(150*scale), 
	    		(int)(285*scale), (int)(2190*scale)));
	    // The last two arguments reuse the scaled x and y of the upper title view. A 1500 ms spin
	    // leaves about 3500 ms idle in each 5000 ms handler cycle, and fill-after keeps the final
	    // frame shown between spins.
	    spinAnimation = new FlipAnimation(0.0f, -360.0f, (int)(450*scale), (int)(75*scale));
	    spinAnimation.setDuration(1500);
	    spinAnimation.setFillAfter(true);
	}
	
	// Method to check online connectivity.
    public final boolean isOnline()
    {
        // Only Wi-Fi and mobile are checked; a null NetworkInfo for a type the device lacks counts
        // as not connected, and any other network type yields false.
        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = false;
        if (wifiInfo != null)
            isWifi = wifiInfo.isConnected();
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean is3G = false;
        if (mobileInfo != null)
        	is3G = mobileInfo.isConnected();
        return isWifi || is3G;
    }
}
