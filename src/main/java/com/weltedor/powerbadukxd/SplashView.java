/*
 * Builds the splash screen: a black layout holding a stage that is scaled and centred, with the
 * splash background and a title image. The constructor sizes everything from the display in
 * portrait terms and then starts the title animation. Its listener, LoadingHandler and
 * SplashExitHandler then run in turn through messages delayed by 100 ms, and each of them reads
 * this view's stage, scale or activity. The context passed in must be a Splash activity.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SplashView extends LinearLayout
{
	Splash activity;
	AbsoluteLayout stage;
	public LoadingHandler loadingHandler;
	public SplashExitHandler exitHandler;
	ImageView titleImage;
	
	int shortSide;
	int longSide;
	
	int width;
	int height;
	double scale = 1.0;
	
	public int titleOffset = 70;
	
	int offsetX;
	int offsetY;
	
	public SplashView(Context context) 
	{
		super(context);

		// Handlers created here bind to the looper of the thread that runs the constructor, so the
		// later steps run on the UI thread.
		loadingHandler = new LoadingHandler(this);
		exitHandler = new SplashExitHandler(this);
		
		this.setBackgroundColor(Color.BLACK);
		
		activity = (Splash)context;
		
		this.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // The short side becomes the width and the long side the height in either rotation, so the
        // layout is always worked out as portrait.
        if(metrics.widthPixels < metrics.heightPixels)
        {
        	shortSide = metrics.widthPixels;
        	longSide = metrics.heightPixels;
        }
        else
        {
        	shortSide = metrics.heightPixels;
        	longSide = metrics.widthPixels;
        }
        
        width = shortSide;
        height = longSide;
        
		// Include the navigation bar in the usable height
		Resources res = this.getResources();
		// getIdentifier returns 0 when the platform has no such dimension, and then nothing is
		// added to the height.
		int navResId = res.getIdentifier("navigation_bar_height", "dimen", "android");
		int navHeight = navResId > 0 ? res.getDimensionPixelSize(navResId) : 0;
		height += navHeight;
		
		double xDelta = width * 1.0 / Settings.boardDesignWidth;
		double yDelta = height * 1.0 / Settings.boardDesignHeight;
		
		// The smaller ratio is used so the whole board fits both ways; for example, ratios 0.5 and
		// 0.6 give a scale of 0.5, which fills the width and leaves spare height.
		if(xDelta <= yDelta)
			scale = xDelta;
		else
			scale = yDelta;
		
		int boardWidth = (int)(Settings.boardDesignWidth * scale);
		int boardHeight = (int)(Settings.boardDesignHeight * scale);
		
		// The scale never exceeds either ratio, so both offsets are zero or more; for example, a
		// width of 1080 with a board of 1000 gives offsetX 40.
		offsetX = (width - boardWidth) / 2;
		offsetY = (height - boardHeight) / 2;
		
		stage = new AbsoluteLayout(context);
		
		AbsoluteLayout.LayoutParams stageParams = new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(Settings.boardDesignHeight * scale), offsetX, offsetY);
		this.addView(stage, stageParams);
		
		this.setBackgroundColor(Color.BLACK);
		
		stage.setBackgroundResource(R.drawable.asplash);
		
		titleImage = new ImageView(context);
        titleImage.setBackgroundResource(R.drawable.awigo_title);
        AbsoluteLayout.LayoutParams titleImageParams = new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(Settings.boardDesignHeight * scale), 0, 0);
        stage.addView(titleImage, titleImageParams);
		
        Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.splashdown);
        slideIn.setFillAfter(true);
        slideIn.setAnimationListener(new SplashAnimationListener(this));
        
        titleImage.startAnimation(slideIn);
	}
}
