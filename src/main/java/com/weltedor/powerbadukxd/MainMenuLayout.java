/*
 * Builds the whole main menu in code: it measures the screen, scales a fixed design canvas to fit,
 * and places the ad, version text, animated title, a sideways-scrolling row of menu buttons and
 * two corner buttons at design coordinates multiplied by scale. The click listeners and title
 * animation objects are fields that keep a reference to this layout and read its activity, its
 * scaled animations and its isOnline check. The title cycle runs as a loop: TitleAnimationHandler
 * starts shrinkAnimation, TitleAnimationListener swaps the title image when the shrink ends and
 * starts expandAnimation, and the handler reposts itself every five seconds.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.weltedor.util.FlipAnimation;

public final class MainMenuLayout extends LinearLayout {

	/**
	 * Screen sides taken without regard to orientation; shortSide becomes the usable width and
	 * longSide the base of contentHeight.
	 */
	int shortSide, longSide;
	int contentHeight;
	/**
	 * Factor from design units to pixels; every child size and position below is a design value
	 * times this, truncated to int.
	 */
	double scale=1;
	/**
	 * True when width was the limiting side, so the canvas fills the width and the leftover space
	 * is vertical.
	 */
	boolean fitWidth=false;
	boolean adVisible=false;
	/**
	 * Pixel margins that center the scaled canvas; one is about zero and the other takes the
	 * leftover space.
	 */
	int offsetX, offsetY;
	/**
	 * Pixel text size, reset in the constructor to 70 design units times scale.
	 */
	public int textSize=70;
	public AdView adView=null;

	
	MainActivity activity;
	ImageView titleImage;
	ImageView subtitleImage;
	StateButton exitButton;
	TextView versionText;
	AbsoluteLayout canvasLayout;
	public LinearLayout adContainer;

	int screenWidth;


	Animation spinAnimation;
	Animation shrinkAnimation;
	Animation expandAnimation;
	/**
	 * Which title image is showing; it flips at the end of each shrink so the two images
	 * alternate.
	 */
	boolean titleToggled=false;

	public MainMenuLayout(Context context) {
		super(context);

		// The context must be a MainActivity or this cast throws ClassCastException; the listeners
		// reach the activity through this field.
		activity=(MainActivity)context;
		
		// 전체 배경색을 지정한다.
		setBackgroundColor(Color.BLACK);
		
		// 아무것도 항목이 없을 때를 대비해서 미리 중앙에 위치하도록 한다.
		setGravity(Gravity.CENTER);
		
		// Device의 화면 크기를 구한다. (Grid 크기 계산 비율 결정에 필요하다)
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager)getContext().getSystemService(
				Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		
		// device의 orientation이 portrait나 landscape나 상관없이
		// 짧고 긴 변을 미리 저장한다.
		if (metrics.widthPixels < metrics.heightPixels) {
			shortSide = metrics.widthPixels;
			longSide  = metrics.heightPixels;
		}
		else {
			shortSide = metrics.heightPixels;
			longSide  = metrics.widthPixels;
		}
		

		//--------------------------------------
		// screen 크기에 따른 사이즈 조정
		//--------------------------------------
		
		// 내비게이션 바 높이를 더해 전체 화면 높이를 구한다.
	    screenWidth=shortSide;
		// Width and height are always the short and long side, so the canvas is laid out as
		// portrait whatever the current orientation.
		contentHeight=longSide;
		
		Resources resources=getResources();  
		final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";  

		// getIdentifier returns 0 when the platform has no such dimen, and in that case
		// contentHeight stays at longSide.
		int resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, "dimen", "android");  
		if (resourceId > 0) {  
			contentHeight += resources.getDimensionPixelSize(resourceId);  
		} 		


		
		// 화면에 항상 꽉차게 나오도록 하기 위해서 가로와 세로비에 따라서 fitMode가 달라진다.
		double wScale=1.0*screenWidth/Settings.boardDesignWidth;
		double hScale=1.0*contentHeight/Settings.boardDesignHeight;

		// The smaller ratio wins so that the whole canvas fits; hypothetically, a 1080x2400 screen
		// against a 1440x2560 design gives wScale 0.75 and hScale 0.9375, so scale is 0.75 and
		// fitWidth is true.
		if (wScale<=hScale) {
			// 가로로 꽉차게 했을 때 세로방향 크기가 화면을 벗어난 경우
			scale=wScale;
			fitWidth=true;
		}
		else {
			// 세로로 꽉차게 했을 때 가로방향 크기가 화면의 범위를 벗어난 경우
			scale=hScale;			
		}
		int finalWidth=(int)(scale*Settings.boardDesignWidth);
		int finalHeight=(int)(scale*Settings.boardDesignHeight);
		// Continuing that example, finalWidth 1080 and finalHeight 1920 give offsetX 0 and offsetY
		// (2400-1920)/2 = 240.
		offsetX=(screenWidth-finalWidth)/2;
		offsetY=(contentHeight-finalHeight)/2;		
		

		// 전체를 감싸고 실질적인 layout이 담기고 AlertDialog가 나타날 layout이 필요하다.
		canvasLayout=new AbsoluteLayout(context);
		// Sized to the scaled design; every other child is placed inside this canvas at design
		// coordinates times scale.
		AbsoluteLayout.LayoutParams outLayoutParams=new AbsoluteLayout.LayoutParams(
				(int)(scale*Settings.boardDesignWidth),
				(int)(scale*Settings.boardDesignHeight), offsetX, offsetY);
    	addView(canvasLayout, outLayoutParams);
		

    	
    	// ad를 위치시킨다.
        adView = new AdView(activity);
        // A medium rectangle ad is requested, and it sits inside adContainer at the canvas's
        // top-left corner.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        
        Bundle extras=new Bundle();
        // The max_ad_content_rating extra set to T limits served ads to teen-rated content; it
        // reaches the ad network through the AdMob adapter bundle.
        extras.putString("max_ad_content_rating", "T"); 
        
        AdRequest.Builder builder=new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest=builder.build();
        
        // Loading starts during construction, before the view is attached.
        adView.loadAd(adRequest);

    
    	
        // tablet 크기에 따른 여백이 주어졌을 때 banner ad를 정 중앙에
        // 위치시키기 위해서 ad banner를 linearLayout이 포장하도록 한다.
        adContainer=new LinearLayout(getContext());
        adContainer.setGravity(Gravity.CENTER);
        // The container spans the full scaled canvas width and 1160 design units of height, and
        // its centering gravity places the ad in the middle of that box.
        adContainer.addView(adView, new LinearLayout.LayoutParams((int)(scale*Settings.boardDesignWidth), (int)(290*4*scale)));
        canvasLayout.addView(adContainer, new AbsoluteLayout.LayoutParams(
        		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
        
        
        
        // text size를 결정한다. (Resolution에 따라 조정하여야 한다)
        textSize=(int)(70*scale);
        
        // 전체 배경색을 지정한다.
		setBackgroundColor(Color.BLACK);

		// 배경 이미지를 설정한다.
		canvasLayout.setBackgroundResource(R.drawable.zback_main);
		
		// version name
		String versionName="1.0";
		// If the package lookup fails, the label keeps the preset 1.0.
		try {
			versionName=context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		versionText=new TextView(context);
		versionText.setTextColor(Color.BLACK);
		versionText.setGravity(Gravity.LEFT);  // 가로방향으로만 정렬한다. (Vertical 방향으로 조정하려면 Top을 추가한다)
		// The size is in raw pixels so it scales with the canvas and not with the user's font
		// setting.
		versionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		versionText.setText("Ver "+versionName);
        canvasLayout.addView(versionText, new AbsoluteLayout.LayoutParams(
        		(int)(scale*600), (int)(scale*90), (int)(scale*45), (int)(scale*1245)));
		
        // Main Title
        titleImage=new ImageView(context);
        titleImage.setBackgroundResource(R.drawable.wmain_title1);
        // This 705 by 180 box at (372, 1200) is what the flip animations rotate.
        canvasLayout.addView(titleImage, new AbsoluteLayout.LayoutParams(
        		(int)(scale*705), (int)(scale*180), (int)(scale*372), (int)(scale*1200)));	
		
		
        // scrollable area를 만든다.
        HorizontalScrollView scrollView=new HorizontalScrollView(context);
        // Placed at y 1410, below the title; the row height follows the 480-unit button height.
        scrollView.setHorizontalScrollBarEnabled(false);
        // Eight buttons of 390 design units each make 3120 units of content. Anything wider than
        // the canvas scrolls sideways.
        canvasLayout.addView(scrollView, new AbsoluteLayout.LayoutParams(
        		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int)(scale*0), (int)(scale*1410)));
        
        LinearLayout buttonContainer=new LinearLayout(context);
        scrollView.addView(buttonContainer);

{
        	// The listener fields are already set here because Java runs field initializers before
        	// the constructor body that follows super(context).
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zbut_menu6, R.drawable.zbut_menu6c);
        	b.setOnClickListener(gdbListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}
        
{
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zbut_menu2, R.drawable.zbut_menu2c);
        	b.setOnClickListener(progiboListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}
{
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zbut_menu7, R.drawable.zbut_menu7c);
        	b.setOnClickListener(tygemNewsListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}

{
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zgtimer, R.drawable.zgtimerc);
        	b.setOnClickListener(counterListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}

{
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zbut_menu9, R.drawable.zbut_menu9c);
        	b.setOnClickListener(helpListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}

{
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zbut_menu3, R.drawable.zbut_menu3c);
        	b.setOnClickListener(makegiboListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}

{
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zbut_menu4, R.drawable.zbut_menu4c);
        	b.setOnClickListener(giboListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}

{
        	StateButton b=new StateButton(context);
        	b.setBackgrounds(R.drawable.zbut_menu8, R.drawable.zbut_menu8c);
        	b.setOnClickListener(cyberoroNewsListener);
        	buttonContainer.addView(b, new LinearLayout.LayoutParams((int)(scale*390), (int)(scale*480)));
}

        // Sub Title
        subtitleImage=new ImageView(context);
        subtitleImage.setBackgroundResource(R.drawable.wtitle1);
        canvasLayout.addView(subtitleImage, new AbsoluteLayout.LayoutParams(
        		(int)(scale*900), (int)(scale*150), (int)(scale*270), (int)(scale*1950)));
		
		

		
// Exit 버튼을 표시한다.
		exitButton=new StateButton(context);
		exitButton.setBackgrounds(R.drawable.but_exit1, R.drawable.but_exit1c);
		exitButton.setOnClickListener(exitListener);
		// Exit sits in the bottom-left corner at (50, 2130) and the web page button at (1150,
		// 2130), each 240 units square.
		canvasLayout.addView(exitButton, new AbsoluteLayout.LayoutParams(
				(int)(scale*240), (int)(scale*240), (int)(scale*50), (int)(scale*2130)));		
		
// 웹 페이지 버튼을 표시한다.
		StateButton appButton=new StateButton(context);
		appButton.setBackgrounds(R.drawable.but_apps, R.drawable.but_appsc);
		appButton.setOnClickListener(webPageListener);
		canvasLayout.addView(appButton, new AbsoluteLayout.LayoutParams(
				(int)(scale*240), (int)(scale*240), (int)(scale*1150), (int)(scale*2130)));		
		
		
		// 효과음을 위해서 Sound Manager를 생성한다.
		soundManager=new SoundPlayer(context);
		// Main Title이 뒤집히는 Animation을 미리 정의한다.
		spinAnimation=new FlipAnimation(0, -360, (int)(scale*352), (int)(scale*90));
		// The last two arguments are scaled design values, so these animations have to be made
		// after scale is computed.
		spinAnimation.setDuration(1500);
		spinAnimation.setFillAfter(true);
		shrinkAnimation=new FlipAnimation(0, -90, (int)(scale*352), (int)(scale*90));
		shrinkAnimation.setDuration(500);
		shrinkAnimation.setFillAfter(true);
		// Only the shrink has a listener; its end swaps the title image and starts
		// expandAnimation, so one flip takes 500 plus 500 ms.
		shrinkAnimation.setAnimationListener(new TitleAnimationListener(this));
		expandAnimation=new FlipAnimation(90, 0, (int)(scale*352), (int)(scale*90));
		expandAnimation.setDuration(500);
		expandAnimation.setFillAfter(true);

	}


	/**
	 * Each listener keeps this layout and uses its activity field, which the constructor sets;
	 * clicks reach them only after construction ends.
	 */
	public View.OnClickListener exitListener=new ExitAppClickListener(this);
    
	public View.OnClickListener counterListener=new CounterClickListener(this);

	public View.OnClickListener gdbListener=new GdbClickListener(this);
	
	public View.OnClickListener progiboListener=new ProgiboClickListener(this);
	
	public View.OnClickListener makegiboListener=new MakegiboClickListener(this);
	
	public View.OnClickListener tygemNewsListener=new TygemNewsClickListener(this);
	
	public View.OnClickListener cyberoroNewsListener=new CyberoroNewsClickListener(this);
	
	public View.OnClickListener giboListener=new GiboClickListener(this);
	
	public View.OnClickListener helpListener=new HelpClickListener(this);
	
	public View.OnClickListener webPageListener=new WebPageClickListener(this);
	
	/**
	 * Reposts itself every five seconds once a first message is sent, and it reads titleImage and
	 * shrinkAnimation, which the constructor sets.
	 */
	TitleAnimationHandler titleHandler=new TitleAnimationHandler(this);


	/**
	 * Static and reassigned by each layout that is built, so the most recently constructed one
	 * wins.
	 */
	public static SoundPlayer soundManager;

	
	// Wi-Fi 또는 모바일 네트워크에 연결되어 있는지 확인한다.
	public boolean isOnline() {
	    // Asks ConnectivityManager about Wi-Fi and mobile only; a null NetworkInfo, as on a device
	    // without that radio, counts as not connected.
	    ConnectivityManager cm=(ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	    boolean wifiSupported=false;
	    boolean mobileSupported=false;
	    {
		    NetworkInfo netInfo=cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		    if (netInfo!=null)
		    	wifiSupported=netInfo.isConnected();
	    }
	    {
		    NetworkInfo netInfo=cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		    if (netInfo!=null)
		    	mobileSupported=netInfo.isConnected();
	    }
	    // True if either link reports connected; both checks always run.
	    return wifiSupported || mobileSupported;
	}

}
