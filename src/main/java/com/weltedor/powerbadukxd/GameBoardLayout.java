/*
 * Builds the problem-viewer screen: a black LinearLayout holding one AbsoluteLayout board
 * (boardLayout) on which a logo, a move counter, a button row, a scrollable message bubble, the
 * board view, an ad banner and a slide-in problem menu are placed at design coordinates multiplied
 * by scale. The constructor derives scale from the screen size, creates listener and handler
 * objects that each keep a back-reference to this layout, attaches the menu with slideInMenu() and
 * finally starts ProblemListDownloadTask. fetchPage and fetchProblemFile read text over HTTP
 * through openStream, and loadGame parses a record into game with SgfParser. nextMove,
 * previousMove, updateCounter and showComment keep the board, the counter and the bubble in step
 * with game.goBoard._moveCount, counted from record.answerIndex.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.weltedor.sgf.GameController;
import com.weltedor.sgf.SgfParser;
import com.weltedor.util.ToggleImageButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class GameBoardLayout extends LinearLayout
{
  /**
   * Set from activity.gameId in the constructor; ProblemItemClickListener uses it as the bookmark
   * key.
   */
  public int					level;
  public String					gameName;
  Gibo2Activity					activity;
  /**
   * Screen pixels per design unit. It is the smaller of the width and height ratios, so the whole
   * design area fits on screen.
   */
  double						scale;
  /**
   * Centring offsets in pixels for the scaled board inside boardWidth by viewHeight.
   */
  int							offsetX;
  int							offsetY;
  
  /**
   * True only in debug mode when the width limits the scale. It selects the SMART_BANNER ad
   * branch.
   */
  boolean						tabletMode;
  boolean						fitWidth;
  boolean						compact;
  /**
   * Pixel size used with COMPLEX_UNIT_PX: 80 design units times scale.
   */
  public int					textSize;
  int							shortSide;
  int							longSide;
  int							boardWidth;
  /**
   * Long side plus navigation bar height, so the board can be centred over the full screen height.
   */
  int							viewHeight;

  AdListener					adListener;		// 구글 AdMob 이벤트 리스너
  public AdView					adView;			// 구글 AdMob 뷰
  Context						context;
  
  AbsoluteLayout				boardLayout;		// 바둑판 모드 레이아웃
  TextView						countText;
  HorizontalScrollView			buttonScroll;
  public ImageView				logoView;
  StateButton					openButton;
  ToggleImageButton				editButton;
  StateButton					leftEndButton;
  StateButton					leftFarButton;
  StateButton					leftOneButton;
  StateButton					rightOneButton;
  StateButton					rightFarButton;
  StateButton					rightEndButton;
  
  StateButton					exitButton;
  StateButton					countButton;
  StateButton					takeBackButton;
  
  public MessageView			messageView;		// 설명 말풍선 뷰
  
  public AbsoluteLayout			menuLayout;		// 임베드 메뉴 레이아웃
  ArrayAdapter					problemAdapter;
  ListView						listView;
  ArrayList						problemList;
  
  // ====== 게임 정보 ======
  public GameController			game;
  public BoardView				gameView;
  
  /**
   * Picks the download folder through problemFolder. Set equal to level from activity.gameId.
   */
  public int					problemNumber;

  ProblemListDownloadTask				loadTask;
  String						cachedText;
  
  // 말풍선 메시지 메시지 핸들러
  MessageHandlerImpl				messageHandler;
  /**
   * Text that the message bubble should show. Only showMessage writes it, and the posted handler
   * message carries no payload.
   */
  String						message;
  
  String						pendingText;
  
  /**
   * While above zero, loadGame silently plays the record's moves up to answerIndex.
   */
  public int					hintCount;
  /**
   * Cleared by MessageTouchListener while a press on the message area is handled.
   * touchUnlockHandler is posted 100 ms later.
   */
  boolean						canTouch;
  
  public ProblemLoadedHandler			problemLoadedHandler;
  
  public ArrayList				items;
  public TouchUnlockHandler		touchUnlockHandler;
  
  // ====== 리스너들 =========
  ProblemListLoadedHandler					listLoadedHandler;
  public ExitDialogHandler			exitDialogHandler;
  ListSelectionHandler					listHandler;

  // 메뉴 종료 버튼 클릭 리스너
  public View.OnClickListener	exitListener;
  // 목록 버튼 클릭 리스너
  public View.OnClickListener	openListener;
  // 좌측 처음 수로 가는 버튼 클릭 리스너
  public View.OnClickListener	leftEndListener;
  // 좌측 멀수 찾는 버튼 클릭 리스너
  public View.OnClickListener	leftFarListener;
  // 좌측 한수 찾는 버튼 클릭 리스너
  public View.OnClickListener	leftOneListener;
  // 우측 한수 찾는 버튼 클릭 리스너
  public View.OnClickListener	rightOneListener;
  // 우측 멀수 찾는 버튼 클릭 리스너
  public View.OnClickListener	rightFarListener;
  // 리플레이 버튼 클릭 리스너
  public View.OnClickListener	replayListener;
  // 리셋 버튼 클릭 리스너
  public View.OnClickListener	takeBackListener;
  // 종료 버튼 클릭 리스너
  public View.OnClickListener	exitGameListener;
  // 편집 버튼 클릭 터치 리스너
  public View.OnClickListener	editListener;

  /**
   * -1 until a list row is tapped; then it holds the row position, which is also saved as a
   * bookmark.
   */
  int							selectedItem;

  /**
   * The context must be a Gibo2Activity, because the cast further down throws otherwise. Every
   * listener is created before any view, so each setOnClickListener call receives a non-null
   * listener.
   */
  public GameBoardLayout(Context context)
  {
    super(context);
    
    scale = 1;
    tabletMode = false;
    fitWidth = false;
    compact = false;
    textSize = 80;
    
    adListener = new AdEventListener(this);
    adView = null;

    level = 1;
    gameName = "";
    message = "";      
    messageHandler = new MessageHandlerImpl(this);

    problemNumber = 1001;
    loadTask = null;
    cachedText = "";

    pendingText = "";
    problemLoadedHandler = new ProblemLoadedHandler(this);
    listLoadedHandler = new ProblemListLoadedHandler(this);
    
    hintCount = 2;
    canTouch = true;

    touchUnlockHandler = new TouchUnlockHandler(this);
    
    exitListener = new ProblemMenuExitListener(this);
    exitDialogHandler = new ExitDialogHandler(this);
    openListener = new ProblemMenuOpenListener(this);

    selectedItem = -1;
    listHandler = new ListSelectionHandler(this);

    editListener = new ProblemTrialModeListener(this);

    leftEndListener = new ProblemRewindListener(this);

    leftFarListener = new ProblemBackTenListener(this);

    leftOneListener = new ProblemBackOneListener(this);

    rightOneListener = new ProblemForwardOneListener(this);

    rightFarListener = new ProblemForwardTenListener(this);
    
    replayListener = new ReplayClickListener(this);
    
    takeBackListener = new ProblemTakeBackListener(this);
    
    exitGameListener = new ExitGameClickListener(this);
    
    items = new ArrayList();

    activity = (Gibo2Activity)context;
    
    // 바둑판은 항상 검정색으로 처리
    setBackgroundColor(Color.BLACK);
    
    LayoutParams layoutParams;
      
    // 스크린 해상도 가져오기
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    wm.getDefaultDisplay().getMetrics(metrics);
    // Sides are taken by length, not by orientation, so the board always uses the short side as
    // its width in portrait and in landscape.
    if (metrics.widthPixels < metrics.heightPixels)
    {
      shortSide = metrics.widthPixels;
      longSide = metrics.heightPixels;
    }
    else
    {
      shortSide = metrics.heightPixels;
      longSide = metrics.widthPixels;
    }
    
    // DisplayMetrics의 높이는 네비게이션 바 미포함 상태
    boardWidth = shortSide;
    
    // 네비게이션 바도 고려한 높이 구하기
    int id = 0;
    
    Resources res = getResources();
    // getIdentifier returns 0 when the platform has no such dimension, and h_offset then stays 0.
    id = res.getIdentifier("navigation_bar_height", "dimen", "android");
    int h_offset = 0;
    if (id > 0)
    {
    	// Navigation 바 사이즈 구해서 바둑판 높이에 추가로 고려
    	h_offset = res.getDimensionPixelSize(id);
    }
	viewHeight = longSide + h_offset;

    // 바둑판의 스케일링 값 계산
    double scaleX = boardWidth * 1.0 / Settings.boardDesignWidth;
    double scaleY = viewHeight * 1.0 / Settings.boardDesignHeight;
    // Example: scaleX 0.5 and scaleY 0.6 give scale 0.5 and fitWidth true; ties also fit the
    // width. In the other case the height limits and the board is centred horizontally.
    if (scaleX <= scaleY)
    {
      scale = scaleX;
      fitWidth = true;

      if (Settings.debugMode)
        tabletMode = true;
    }
    else
    {
      scale = scaleY;
    }
    
    // 스케일에 따라서 실제로 바둑판이 필요할 크기 구하기
    int w = (int)(Settings.boardDesignWidth * scale);
    int h = (int)(Settings.boardDesignHeight * scale);

    // Example: viewHeight 2400 and h 2000 give offsetY 200. In the fitting direction the offset is
    // 0, or a pixel from truncation.
    offsetX = (boardWidth - w) / 2;
    offsetY = (viewHeight - h) / 2;

    // When width fits, boardWidth is used directly so truncating boardDesignWidth * scale cannot leave a
    // one-pixel strip.
    int w2 = (int)(fitWidth ? boardWidth : Settings.boardDesignWidth * scale);
    int h2 = (int)(Settings.boardDesignHeight * scale);

    boardLayout = new AbsoluteLayout(context);
    AbsoluteLayout.LayoutParams layoutParams2 = 
      new AbsoluteLayout.LayoutParams(w2, h2, offsetX, offsetY);
    addView(boardLayout, layoutParams2);
    
    updateTextSize();
    
    this.context = context;
    
    setGravity(Gravity.CENTER | Gravity.CENTER);

    // level and problemNumber both come from activity.gameId, so the chosen game decides the
    // server folder.
    level = activity.gameId;
    gameName = activity.gameName;
    problemNumber = level;
    updateTextSize();
    
    setBackgroundColor(Color.BLACK);

    // 목판 그리기
    boardLayout.setBackgroundResource(R.drawable.wboard);
   
    // ==========================================
    // UI 컨트롤들 초기화
    // ==========================================
    
    // 로고 이미지 배치
    logoView = new ImageView(getContext());
    // Full design width, 210 units high, 15 units below the board's top edge.
    logoView.setBackgroundResource(R.drawable.addwigo);
    layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(210 * scale), 
      (int)(0 * scale), (int)(0 + 15 * scale));
    boardLayout.addView(logoView, layoutParams2);
    
    // 수 카운터 텍스트
    countText = new TextView(context);
    countText.setTextColor(Color.WHITE);
    countText.setGravity(Gravity.RIGHT);
    // COMPLEX_UNIT_PX is used because textSize is already scaled to pixels; an sp unit would scale
    // it a second time.
    countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(300 * scale), (int)(90 * scale), 
      (int)(1095 * scale), (int)(1686 * scale));
    boardLayout.addView(countText, layoutParams2);
    
    // 버튼 패널
    buttonScroll = new HorizontalScrollView(context);
    // The eight buttons added below are 225 units each, 1800 in total. The horizontal scroll keeps
    // the row reachable when it is wider than the board.
    layoutParams2 = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
    (int)(15 * scale), (int)(2175 * scale));
    boardLayout.addView(buttonScroll, layoutParams2);
    
    // 버튼 패널 안의 버튼들
    LinearLayout layout = new LinearLayout(context);
    buttonScroll.addView(layout);

    openButton = new StateButton(context);
    openButton.setBackgrounds(R.drawable.zbutopen, R.drawable.zbutopenc);
    openButton.setOnClickListener(openListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    // Insertion order fixes the left-to-right order of the row.
    layout.addView(openButton, layoutParams);
    
    leftEndButton = new StateButton(context);
    leftEndButton.setBackgrounds(R.drawable.zbutll1, R.drawable.zbutll1c);
    leftEndButton.setOnClickListener(leftEndListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    layout.addView(leftEndButton, layoutParams);
    
    leftFarButton = new StateButton(context);
    leftFarButton.setBackgrounds(R.drawable.zbutlf1, R.drawable.zbutlf1c);
    leftFarButton.setOnClickListener(leftFarListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    layout.addView(leftFarButton, layoutParams);

    leftOneButton = new StateButton(context);
    leftOneButton.setBackgrounds(R.drawable.zbutl1, R.drawable.zbutl1c);
    leftOneButton.setOnClickListener(leftOneListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    layout.addView(leftOneButton, layoutParams);
    
    rightOneButton = new StateButton(context);
    rightOneButton.setBackgrounds(R.drawable.zbutr1, R.drawable.zbutr1c);
    rightOneButton.setOnClickListener(rightOneListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    layout.addView(rightOneButton, layoutParams);

    rightFarButton = new StateButton(context);
    rightFarButton.setBackgrounds(R.drawable.zbutrf1, R.drawable.zbutrf1c);
    
    rightEndButton = new StateButton(context);
    rightEndButton.setBackgrounds(R.drawable.zbutrr1, R.drawable.zbutrr1c);

    editButton = new ToggleImageButton(context);
    // Three images: normal, pressed and the selected (toggled) state.
    editButton.setStateImages(R.drawable.zbutedit, R.drawable.zbuteditc, R.drawable.zbutedits);
    editButton.setOnClickListener(editListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    layout.addView(editButton, layoutParams);

    countButton = new StateButton(context);
    countButton.setBackgrounds(R.drawable.zcount1, R.drawable.zcount1);

    takeBackButton = new StateButton(context);
    takeBackButton.setBackgrounds(R.drawable.zbutrot1, R.drawable.zbutrot1c);
    takeBackButton.setOnClickListener(takeBackListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    layout.addView(takeBackButton, layoutParams);
    
    exitButton = new StateButton(context);
    exitButton.setBackgrounds(R.drawable.zbutx, R.drawable.zbutxc);
    exitButton.setOnClickListener(exitGameListener);
    layoutParams = 
      new LinearLayout.LayoutParams((int)(225 * scale), (int)(225 * scale));
    layout.addView(exitButton, layoutParams);

    // 스크롤 뷰가 필요한 경우를 대비해서 스크롤뷰를 먼저 놓는다.
    ScrollView scroll = new ScrollView(context);
    // Touches on the message area reach MessageTouchListener first, which may advance a move.
    scroll.setOnTouchListener(new MessageTouchListener(this));
    
    // An AbsoluteLayout inside the ScrollView lets messageView keep its absolute position and size
    // while the ScrollView handles vertical scrolling.
    AbsoluteLayout scrollContainer = new AbsoluteLayout(context);
    scroll.addView(scrollContainer);
    
    layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(450 * scale), 
      0, (int)(1695 * scale));
    boardLayout.addView(scroll, layoutParams2);
    
    messageView = new MessageView(context, scale);
    layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(1050 * scale), (int)(450 * scale), 
      (int)(30 * scale), 0);
    
    scrollContainer.addView(messageView, layoutParams2);
    
    // menuLayout is built here but attached only in slideInMenu(). While attached it takes the
    // taps that land on it, so the buttons below can't open it a second time.
    menuLayout = new AbsoluteLayout(getContext());
    menuLayout.setBackgroundResource(R.drawable.zback_main2tr);
    menuLayout.setClickable(true);

    StateButton exitBtn2 = new StateButton(getContext());
    exitBtn2.setBackgrounds(R.drawable.zmenu_exit, R.drawable.zmenu_exitc);
    exitBtn2.setOnClickListener(exitListener);
    layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(300 * scale), (int)(180 * scale), 
      (int)(1116 * scale), (int)(2130 * scale));
    menuLayout.addView(exitBtn2, layoutParams2);

    // 문제 선택 리스트 위젯
    problemList = new ArrayList();
    // The adapter is backed by problemList, which starts empty; ProblemItemClickListener ignores
    // taps until it has entries.
    problemAdapter = new ProblemAdapter(this, context, problemList);
    listView = new ListView(context);
    listView.setAdapter(problemAdapter);
    listView.setBackgroundColor(Color.TRANSPARENT);
    listView.setCacheColorHint(Color.TRANSPARENT);
    listView.setDivider(new ColorDrawable(Color.LTGRAY));
    listView.setDividerHeight((int)(6 * scale));
    // Single choice lets setSelection in ProblemItemClickListener mark one row.
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    listView.setOnItemClickListener(new ProblemItemClickListener(this));
    layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(1320 * scale), (int)(1620 * scale), 
      (int)(60 * scale), (int)(510 * scale));
    menuLayout.addView(listView, layoutParams2);

    // ==========================================
    // 게임 객체 및 뷰 객체를 만들어서 연결
    // ==========================================
    game = new GameController();
    // trialMode is read elsewhere as the static GameController.trialMode, so this setting is
    // shared by every controller instance.
    game.setTrialMode(false);
    // Gives the controller a way back to this layout; panelView is left null because this screen
    // has no separate panel.
    game.resultView = this;
    game.panelView = null;
    // Square view, boardDesignWidth on each side, placed at y 240.
    gameView = new BoardView(context, scale);
    layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(Settings.boardDesignWidth * scale), 
      0, (int)(240 * scale));
    boardLayout.addView(gameView, layoutParams2);
    // The board view draws from this controller and is invalidated by the move methods after each
    // change.
    gameView.attachGame(game);
    
    // Posted through the handler, so the bubble updates after construction returns and the view
    // exists.
    showMessage("목록을 다운로드중입니다 !");
    
    // ==========================================
    // 구글 애드몹 배치    
    // ==========================================
    if (!tabletMode)
    {
      // 스마트폰용 광고!
      adView = new AdView(activity);
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      adView.setAdListener(adListener);
      
      Bundle extras = new Bundle();
      // An AdMob network extra that caps the rating of the ad content served.
      extras.putString("max_ad_content_rating", "T");
      
      AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
      
      adView.loadAd(adRequest);
      
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(225 * scale));
      adContainer = new LinearLayout(getContext());
      adContainer.setGravity(Gravity.CENTER);
      adContainer.addView(adView, params);
      
      AbsoluteLayout.LayoutParams boardLayoutParams = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
      
      boardLayout.addView(adContainer, boardLayoutParams);
    }
    else
    {
      // 태블릿용 광고 !
      adView = new AdView(activity);
      adView.setAdSize(AdSize.SMART_BANNER);
      adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      adView.setAdListener(adListener);
      
      Bundle extras = new Bundle();
      extras.putString("max_ad_content_rating", "T");
      
      AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
      
      adView.loadAd(adRequest);
      
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      adContainer = new LinearLayout(getContext());
      adContainer.setGravity(Gravity.CENTER);
      adContainer.addView(adView, params);
      
      AbsoluteLayout.LayoutParams boardLayoutParams = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0);
      
      boardLayout.addView(adContainer, boardLayoutParams);
    }
    
    // 슬라이드 명령을 내린다
    slideInMenu();
    
    // Started last, so all views, adapters and handlers exist before the download begins.
    loadTask = new ProblemListDownloadTask(this);
    loadTask.execute("");
  }
    /**
     * Wraps the AdView so that the gravity setting centres the banner horizontally.
     */
    public LinearLayout adContainer;
    // 웹에서 파일 읽어들이기
    public static String fetchPage(int problemNumber)
  {
    // Reads page0.txt from the folder for the given number. Any failure returns "": a null stream
    // (no HTTP 200 or a swallowed connection error), an exception while opening, or a read error,
    // which discards the text read so far.
    String targetString = "https://problems.example/pbaduk/prob/" + 
      problemFolder(problemNumber) + "/page0.txt";
    
    InputStream is = null;
    InputStreamReader reader = null;

    final int BUFFERSIZE = 4096;
    String result = "";

    try
    {
      is = openStream(targetString);
      if (is == null)
        return "";
      // The server text is decoded as MS949 rather than UTF-8.
      reader = new InputStreamReader(is, "MS949");
    }
    catch (Exception e)
    {
      return result;
    }

    char[] tempBuffer = new char[BUFFERSIZE];
    int tempRead = 0;
    StringBuilder builder = new StringBuilder();

    while (true)
    {
      try
      {
        // Reads up to 4096 chars at a time. read returns -1 at end of stream, which closes the
        // reader and ends the loop.
        tempRead = reader.read(tempBuffer);
        if (tempRead <= 0)
        {
          reader.close();
          break;
        }
        builder.append(tempBuffer, 0, tempRead);
      }
      catch (Exception e)
      {
        return result;
      }
    }
    
    result = builder.toString();

    return result;
  }

  /**
   * Maps 1001 to 1006 onto prob1 to prob6, and any other number onto prob1. Example: 1004 gives
   * "prob4", 2000 gives "prob1".
   */
  private static String problemFolder(int exNumber)
  {
      return (exNumber == 1001) ? "prob1" : (exNumber == 1002) ? "prob2" : (exNumber == 1003) ? "prob3" : (exNumber == 1004) ? "prob4" : (exNumber == 1005) ? "prob5" : (exNumber == 1006) ? "prob6" : "prob1";
  }

  // URL을 안전하게 인코딩하는 함수
  private static String urlEncode(String target)
  {
    // Returns "" if encoding throws. URLEncoder turns spaces into '+', which fetchProblemFile
    // later rewrites.
    String result = "";
    try
    {
      result = URLEncoder.encode(target, "UTF-8");
    }
    catch (Exception e)
    {
      ;
    }

    return result;
  }

  // 웹에서 스트림을 열기
  private static InputStream openStream(String location) throws IOException
  {
    InputStream is = null;
    // A malformed location throws here and propagates as the declared IOException.
    URL url = new URL(location);
    URLConnection conn = url.openConnection();
    // Connections that are not HTTP return null without connecting.
    if (conn instanceof HttpURLConnection)
    {
      // Every failure inside, including timeouts, is swallowed and gives null, just like a non-200
      // response.
      try
      {
        HttpURLConnection httpConn = (HttpURLConnection) conn;
        // Applied separately to connecting and to each read, so a slow server fails after 5
        // seconds of no progress rather than hanging.
        final int TIMEOUT_IN_MILLS = 5000;

        httpConn.setConnectTimeout(TIMEOUT_IN_MILLS);
        httpConn.setReadTimeout(TIMEOUT_IN_MILLS);
        httpConn.setAllowUserInteraction(false);
        httpConn.setInstanceFollowRedirects(true);
        httpConn.setRequestMethod("GET");
        httpConn.connect();
        int responseCode = httpConn.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK)
          is = httpConn.getInputStream();
      }
      catch (Exception e)
      {
        ;
      }
    }
    return is;
  }

  private void updateTextSize()
  {
    // Example: scale 0.75 gives 60 px.
    textSize = (int)(80 * scale);
  }
  
  /**
   * Called after each change of position so that the bubble matches the board.
   */
  private void showComment()
  {
    String text = "";
    // At move 0 the record's own comment is shown; later positions show currentComment().
    if (game.goBoard._moveCount == 0)
      text = game.record.comment;
    else
      text = game.currentComment();
    
    messageView.setMessage(text);
  }

  
  // --------------------------------------------
  // 임베드 메뉴 슬라이딩 인 / 아웃 처리
  // --------------------------------------------
  
  // 홈화면 메뉴를 밖으로 슬라이드 시키는 함수
  public final void slideOutMenu()
  {
    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slideout_2right);
    // Fill-after keeps the menu at the animation's end position; without it the menu would snap
    // back on screen.
    anim.setFillAfter(true);
    anim.setAnimationListener(new SlideOutListener(this));
    
    menuLayout.startAnimation(anim);
  }

  /**
   * Rapid calls only overwrite the field, so the handler sees whichever text is current when it
   * runs.
   */
  public final void showMessage(String msg)
  {
    // 메시지를 설정한다.
    message = msg;
    
    // 메시지 표시 기동 (핸들러로 메시지 돌림)
    messageHandler.sendEmptyMessageDelayed(0, 1);
  }

  /**
   * Steps back one move with previousMove(), never below record.answerIndex. Returns true only if a step
   * was taken.
   */
  public final boolean previousMove(boolean playDeleteSound)
  {
    boolean result = false;
    
    // Example: with answerIndex 3 and _moveCount 3 nothing happens and false is returned, so the
    // problem's setup moves cannot be undone.
    if (game.goBoard._moveCount > game.record.answerIndex)
    {
      if (playDeleteSound)
        SoundPlayer.play(SoundPlayer.soundDelete);
      game.previousMove();
      gameView.invalidate();
      showComment();

      result = true;
    }

    return result;
  }

  public final String fetchProblemFile(String item)
  {
    // The file name is the URL-encoded list item with ".vdf" appended, inside the folder for
    // problemNumber.
    String targetString = "https://problems.example/pbaduk/prob/" + 
      problemFolder(problemNumber) + "/" + urlEncode(item) + ".vdf";
    // Example: item "Q 1" encodes to "Q+1" and becomes "Q%201". A literal '+' in an item was
    // already encoded as %2B, so it is not affected.
    targetString = targetString.replaceAll("\\+", "%20");
    
    InputStream is = null;
    InputStreamReader reader = null;

    final int BUFFERSIZE = 4096;
    String result = "";

    // Same read path as fetchPage: MS949 decoding, "" on any open or read failure.
    try
    {
      is = openStream(targetString);
      if (is == null)
        return "";
      reader = new InputStreamReader(is, "MS949");
    }
    catch (Exception e)
    {
      return result;
    }

    char[] tempBuffer = new char[BUFFERSIZE];
    int tempRead = 0;
    StringBuilder builder = new StringBuilder();

    while (true)
    {
      try
      {
        tempRead = reader.read(tempBuffer);
        if (tempRead <= 0)
        {
          reader.close();
          break;
        }
        builder.append(tempBuffer, 0, tempRead);
      }
      catch (Exception e)
      {
        return result;
      }
    }
    
    result = builder.toString();

    return result;
  }
  
  // --------------------------------------------
  // 게임 조작 함수들
  // --------------------------------------------
  public final void slideInMenu()
  {
    // The menu covers the whole design board at 0,0 and is added last, so it draws above every
    // other child. menuLayout must have no parent here, because addView throws
    // IllegalStateException for a view that is already attached.
    AbsoluteLayout.LayoutParams layoutParams2 = 
      new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(Settings.boardDesignHeight * scale), 
      0, 0);
    boardLayout.addView(menuLayout, layoutParams2);
    
    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slidein_right2left);
    anim.setFillAfter(true);
    anim.setAnimationListener(new SlideInAnimationListener(this));

    // The AnimationUtils resource slides the menu in from right to left.
    menuLayout.startAnimation(anim);
  }
  
  /**
   * Plays one move forward with stepForward(). playStoneSound only decides whether the stone sound
   * plays; the counter and comment are refreshed either way.
   */
  public final void nextMove(boolean playStoneSound)
  {
    if (playStoneSound)
      SoundPlayer.play(SoundPlayer.soundStone);
    // No bound check happens here; nextMoveIfAny and onTouchEvent compare _moveCount with
    // record.size first.
    game.stepForward(); 
    gameView.invalidate();
    updateCounter();
    
    // 설명 문자열 표시
    showComment();
  }

  /**
   * Advances only while _moveCount is before record.size. The counter is updated even when nothing
   * moves.
   */
  public final void nextMoveIfAny()
  {
    // answerIndex cancels out of both sides, so this is _moveCount < size. Example: answerIndex 3,
    // size 10 and _moveCount 9 give 6 < 7, so one move is played.
    if (game.goBoard._moveCount - game.record.answerIndex < 
        game.record.size - game.record.answerIndex)
    {
      nextMove(true);
    }
    updateCounter();
  }

  public final void loadGame(String filedata)
  {
    // Trial mode is turned off and the controller and record are cleared before new lines go in,
    // so no moves remain from the previous problem.
    game.setTrialMode(false);
    game.clear();
    game.fileType = 2;
    game.record.clear();
    
    // The Java literal is backslash, CR, LF, which the regex reads as an escaped CR followed by
    // LF. Only CRLF line ends split; LF-only data stays one line.
    String[] lines = filedata.split("\\\r\n");
    for (int i = 0; i < lines.length; i++)
    {
      game.record.rawLines.add(lines[i]);
    }

    // The parser reads record.rawLines; they are cleared afterwards because they are needed only
    // as parser input.
    SgfParser parser = new SgfParser(game);
    parser.parse();
    game.record.rawLines.clear();

    {
      // 로딩 완료시 힌트 카운트가 남아 있다면 시작 위치까지의 수를 놓고 로딩한다.
      if (hintCount > 0)
      {
        // Plays answerIndex moves silently; e.g. answerIndex 4 advances four times.
        for (int i = 0; i < game.record.answerIndex; i++)
        {
          // Silent steps; example: answerIndex 4 gives four calls with no stone sound.
          nextMove(false);
        }
      }
      updateCounter();
      countText.setText("" + (game.goBoard._moveCount - game.record.answerIndex) + "/" + 
        (game.record.size - game.record.answerIndex));
      gameView.invalidate();
    }
  }

  /**
   * Shows moves played and total after answerIndex; e.g. answerIndex 3, size 10 and _moveCount 5
   * give "2/7".
   */
  public final void updateCounter()
  {
    countText.setText("" + (game.goBoard._moveCount - game.record.answerIndex) + "/" + 
      (game.record.size - game.record.answerIndex));

    // Moves played since the problem position; 0 means no answer move has been made yet.
    int counter = game.goBoard._moveCount - game.record.answerIndex;
    
    // =========================================================
    // 돌이 들어간 맨 처음 동작이 끝나면 스톤 관련 처리
    // =========================================================
    if (GameController.trialMode && counter == 0)
    {
      // 내 돌이 뭔지 결정
      if (game.record.comments[0].contains("흑선")) 
      {
        gameView.playerColor = Settings.blackValue;
      }
      else 
      {
        gameView.playerColor = Settings.whiteValue;
      }
    }
    else if (GameController.trialMode)
    {
      // 플레이어 턴을 전환한다.
      if (game.lastMoveColor() == Settings.blackValue)
      {
        gameView.playerColor = Settings.whiteValue;
      }
      else 
      {
        gameView.playerColor = Settings.blackValue;
      }
    }
  }

  // 보드를 새로고침한다.
  public final void refresh()
  {
    // Counter first, so the player colour is set in trial mode before the comment appears.
    updateCounter();
    showComment();
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    // Outside trial mode a press advances one move if any remain and consumes the event. In
    // trial mode touches are not consumed.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      if (!GameController.trialMode)
      {
        // Same bound as nextMoveIfAny. nextMove updates the counter, so nothing further is needed
        // here.
        if (game.goBoard._moveCount - game.record.answerIndex < 
            game.record.size - game.record.answerIndex)
        {
          nextMove(true);
        }
        
        // Returning true on ACTION_DOWN consumes the press even when no move remains, so the touch
        // does not fall through to views behind the board.
        return true;
      }
      else
        return false;
    }
    else
      return false;
  }

}
