/*
 * Builds the game-record viewing screen as one absolute layout, scaled from a fixed design size
 * and centered on a black background. It holds a logo, a move counter, a sideways-scrolling row of
 * control buttons, three stacked text panels, the board view and a banner ad. Each button gets a
 * listener object that keeps a reference to this view and works on its shared fields, above all
 * game, boardPanel and the panels. After a move change the code calls updateStatus to refresh the
 * counter, the capture counts and which panel shows. fetchText and openStream read a URL's body as
 * text, and a delayed message to fetchHandler is queued when the activity has a URL.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.weltedor.sgf.GameController;
import com.weltedor.sgf.GameRecord;
import com.weltedor.util.ToggleImageButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class BoardView2 extends LinearLayout {
    /**
     * The constructor copies mode from activity.startMode; OpenFileClickListener opens the file
     * list in MODE_NORMAL and exits the game in any other mode.
     */
    public static int MODE_NORMAL = 0;
    public static int MODE_VIEW = 1;
    /**
     * Design-to-screen pixel ratio; every position and size in the layout is a design value times
     * this, truncated to int. With a scale of 0.75, a 225-unit button becomes 168 px.
     */
    double scale = 1;
    /**
     * Set only when width limits the scale and Settings.debugMode is on; it selects the
     * SMART_BANNER branch for the ad.
     */
    boolean wideScreen = false;
    /**
     * True when the width ratio is the smaller or equal one, and then layout1 is stretched to the
     * full screen width.
     */
    boolean fitWidth = false;
    boolean fitHeight = false;
    AdListener adListener = new BoardAdListener(this);

    public AdView adView = null;
    String message = "";
    ToastHandler messageHandler = new ToastHandler(this);
    int mode = MODE_NORMAL;

    FetchHandler fetchHandler = new FetchHandler(this);
    RefreshHandler loadedHandler = new RefreshHandler(this);

    String fileText = "";
    boolean enabled = true;

    public ClickDelayHandler touchDelayHandler = new ClickDelayHandler(this);

    public int buttonTextSize = 70;
    public int smallTextSize = 65;

    /**
     * Holds the full record while trial mode is on: ViewModeClickListener copies the record here
     * on entering trial mode and copies it back on leaving.
     */
    GameRecord savedRecord = new GameRecord();
    /**
     * These listener fields are initialized before the constructor body runs, so they already
     * exist when the buttons below are wired to them.
     */
    public OnClickListener countClickListener = new EditModeClickListener(this);
    public OnClickListener acceptClickListener = new ScoringClickListener(this);
    public OnClickListener exitClickListener
	    = new ScoreSlideOutClickListener(this);

    boolean autoRunning = false;
    /**
     * Milliseconds between auto-play steps; the constructor loads it from the AUTOTIME preference,
     * and AutoTimeLongClickListener cycles and saves it.
     */
    int autoDelay = 2000;
    public AutoPlayHandler repeatHandler = new AutoPlayHandler(this);

    public OnClickListener autoClickListener = new AutoPlayClickListener(this);
    public OnClickListener leftClickListener = new RewindClickListener(this);
    public OnClickListener leftFastClickListener = new MultiMoveClickListener(
	    this);
    public OnClickListener leftOneClickListener = new SingleMoveClickListener(
	    this);
    public OnClickListener rightClickListener = new NextMoveClickListener(
	    this);
    public OnClickListener rightFastClickListener = new TenMoveClickListener(
	    this);
    public OnClickListener rightEndClickListener = new FillMovesClickListener(
	    this);
    public OnClickListener takeBackClickListener = new UndoClickListener(this);
    public OnClickListener closeClickListener = new ReturnClickListener(this);
    public OnClickListener openClickListener = new OpenFileClickListener(this);
    public OnClickListener editClickListener = new ViewModeClickListener(this);
    public OnClickListener showPanelClickListener = new ShowPanelClickListener(
	    this);

    NetworkFetchTask fetchTask = null;
    public FileDecodeErrorHandler decodeErrorHandler = new FileDecodeErrorHandler(this);
    NetworkErrorHandler networkErrorHandler = new NetworkErrorHandler(this);

    Context context;
    /**
     * Set by casting the constructor's context, so this view can only be built with a GiboActivity
     * context; any other context throws ClassCastException.
     */
    GiboActivity activity;

    /**
     * Screen size in portrait terms: width is always the short side, and height is the long side
     * plus the navigation bar height when the system defines one.
     */
    int screenWidth;
    int screenHeight;
    int screenShort;
    int screenLong;
    int offsetX;
    int offsetY;

    AbsoluteLayout layout1;
    AbsoluteLayout messageLayout;
    public ImageView logoView;
    TextView counterText;
    HorizontalScrollView scrollButtons;

    StateButton openButton;
    StateButton leftButton;
    StateButton leftFastButton;
    StateButton leftOneButton;
    StateButton rightButton;
    StateButton rightFastButton;
    StateButton rightEndButton;
    StateButton takeBackButton;
    StateButton closeButton;

    StateButton countButton;
    ToggleImageButton autoButton;
    ToggleImageButton editButton;

    public GameInfoView infoPanel;
    public MessageView movePanel;
    public ScoreMessageView listPanel;
    TextView messageText;
    public GameController game;
    public BoardView boardPanel;
    public LinearLayout adContainer;

    public BoardView2(Context ctx) {
	super(ctx);

	activity = (GiboActivity) ctx;

	this.setBackgroundColor(Color.BLACK);
	context = ctx;
	this.setGravity(Gravity.CENTER);

	// Orders the two display dimensions as short and long, so the layout is worked out for
	// portrait whatever the current rotation.
	DisplayMetrics metrics = new DisplayMetrics();
	WindowManager windowManager = (WindowManager) this.getContext()
		.getSystemService(Context.WINDOW_SERVICE);
	Display display = windowManager.getDefaultDisplay();
	display.getMetrics(metrics);

	if (metrics.widthPixels < metrics.heightPixels) {
	    screenShort = metrics.widthPixels;
	    screenLong = metrics.heightPixels;
	} else {
	    screenShort = metrics.heightPixels;
	    screenLong = metrics.widthPixels;
	}

	screenWidth = screenShort;
	screenHeight = screenLong;

	int navBarSize = 0;
	Resources resources = getResources();
	// Looks up the framework's navigation_bar_height dimen by name; getIdentifier returns 0 when
	// it is absent, and then nothing is added to the height.
	int statusBarResourceId = resources.getIdentifier("navigation_bar_height",
		"dimen", "android");
	if (statusBarResourceId > 0) {
	    navBarSize = resources
		    .getDimensionPixelSize(statusBarResourceId);
	}
	screenHeight = screenHeight + navBarSize;

	// The smaller ratio wins so the whole design fits on screen. Example: ratios 0.75 for width
	// and 0.80 for height give scale 0.75 and fitWidth true; a tie also counts as width-fit.
	double widthRatio = screenWidth * 1.0 / Settings.boardDesignWidth;
	double heightRatio = screenHeight * 1.0 / Settings.boardDesignHeight;

	if (widthRatio <= heightRatio) {
	    scale = widthRatio;
	    fitWidth = true;
	    if (Settings.debugMode)
		wideScreen = true;
	} else {
	    scale = heightRatio;
	}
	int w2 = (int) (Settings.boardDesignWidth * scale);
	int h2 = (int) (Settings.boardDesignHeight * scale);
	// Centers the scaled design: a 2000 px screen height with a 1900 px scaled design height gives
	// offsetY 50.
	offsetX = (screenWidth - w2) / 2;
	offsetY = (screenHeight - h2) / 2;

        int w = 0;
	// When width limits the scale, the layout spans the full screen width, covering any pixel lost
	// when the scaled width is truncated.
	if (fitWidth)
	    w = screenWidth;
	else
	    w = (int) (Settings.boardDesignWidth * scale);
	layout1 = new AbsoluteLayout(ctx);

	AbsoluteLayout.LayoutParams param1 = new AbsoluteLayout.LayoutParams(
		w, (int) (Settings.boardDesignHeight * scale), offsetX,
		offsetY);

	this.addView(layout1, param1);

	mode = activity.startMode;

	SharedPreferences pref = activity.getSharedPreferences(
		Settings.optionPrefKey, Context.MODE_PRIVATE);
	// Falls back to 2000 ms when no AUTOTIME value has been saved yet.
	autoDelay = pref.getInt("AUTOTIME", 2000);

	// Text sizes follow the same scale, in pixels: at scale 0.75 they become 52 and 48 px.
	buttonTextSize = (int) (70 * scale);
	smallTextSize = (int) (65 * scale);

	this.setBackgroundColor(Color.BLACK);
	layout1.setBackgroundResource(R.drawable.wboard);

	logoView = new ImageView(this.getContext());
	logoView.setBackgroundResource(R.drawable.addwigo);

	// The logo fills the top band from 15 units down. The ad container added later at (0,0) lies
	// over it, and BoardAdListener hides the logo once an ad loads.
	AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams(
		(int) (1440 * scale), (int) (210 * scale), (int) (0 * scale),
		(int) (15 * scale));
	layout1.addView(logoView, param);

	counterText = new TextView(ctx);
	counterText.setTextColor(Color.LTGRAY);
	counterText.setGravity(Gravity.RIGHT);

	counterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	AbsoluteLayout.LayoutParams param2 = new AbsoluteLayout.LayoutParams(
		(int) (300 * scale), (int) (90 * scale), (int) (1101 * scale),
		(int) (1692 * scale));
	layout1.addView(counterText, param2);

	// Every control button is a square of 225 design units.
	int buttonSize = (int) (225 * scale);

	// The buttons sit in a horizontal scroll view so a row wider than the layout can be scrolled
	// sideways; the order of the addView calls below is their order on screen.
	scrollButtons = new HorizontalScrollView(ctx);
	layout1.addView(scrollButtons, new AbsoluteLayout.LayoutParams(
		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
		(int) (6 * scale), (int) (2175 * scale)));
	LinearLayout buttonPanel = new LinearLayout(ctx);
	scrollButtons.addView(buttonPanel);

	openButton = new StateButton(ctx);
	openButton.setBackgrounds(R.drawable.zbutopen, R.drawable.zbutopenc);
	openButton.setOnClickListener(openClickListener);
	buttonPanel.addView(openButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	leftButton = new StateButton(ctx);
	leftButton.setBackgrounds(R.drawable.zbutll1, R.drawable.zbutll1c);
	leftButton.setOnClickListener(leftClickListener);
	buttonPanel.addView(leftButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	leftFastButton = new StateButton(ctx);
	leftFastButton.setBackgrounds(R.drawable.zbutlf1, R.drawable.zbutlf1c);
	leftFastButton.setOnClickListener(leftFastClickListener);
	buttonPanel.addView(leftFastButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	leftOneButton = new StateButton(ctx);
	leftOneButton.setBackgrounds(R.drawable.zbutl1, R.drawable.zbutl1c);
	leftOneButton.setOnClickListener(leftOneClickListener);
	buttonPanel.addView(leftOneButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	// The auto-play toggle has three state images; a click goes to autoClickListener and a long
	// press cycles the auto-play delay.
	autoButton = new ToggleImageButton(ctx);
	autoButton.setStateImages(R.drawable.zbutauto, R.drawable.zbutautoc,
		R.drawable.zbutautos);
	autoButton.setOnClickListener(autoClickListener);
	autoButton.setOnLongClickListener(new AutoTimeLongClickListener(this));
	buttonPanel.addView(autoButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	rightButton = new StateButton(ctx);
	rightButton.setBackgrounds(R.drawable.zbutr1, R.drawable.zbutr1c);
	rightButton.setOnClickListener(rightClickListener);
	buttonPanel.addView(rightButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	rightFastButton = new StateButton(ctx);
	rightFastButton.setBackgrounds(R.drawable.zbutrf1, R.drawable.zbutrf1c);
	rightFastButton.setOnClickListener(rightFastClickListener);
	buttonPanel.addView(rightFastButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	rightEndButton = new StateButton(ctx);
	rightEndButton.setBackgrounds(R.drawable.zbutrr1, R.drawable.zbutrr1c);
	rightEndButton.setOnClickListener(rightEndClickListener);
	buttonPanel.addView(rightEndButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	editButton = new ToggleImageButton(ctx);
	editButton.setStateImages(R.drawable.zbutedit, R.drawable.zbuteditc,
		R.drawable.zbutedits);
	editButton.setOnClickListener(editClickListener);
	buttonPanel.addView(editButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	countButton = new StateButton(ctx);
	countButton.setBackgrounds(R.drawable.zcount1, R.drawable.zcount1c);
	countButton.setOnClickListener(countClickListener);
	buttonPanel.addView(countButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	takeBackButton = new StateButton(ctx);
	takeBackButton.setBackgrounds(R.drawable.zbutrot1, R.drawable.zbutrot1c);
	takeBackButton.setOnClickListener(takeBackClickListener);
	buttonPanel.addView(takeBackButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	closeButton = new StateButton(ctx);
	closeButton.setBackgrounds(R.drawable.zbutx, R.drawable.zbutxc);
	closeButton.setOnClickListener(closeClickListener);
	buttonPanel.addView(closeButton, new LinearLayout.LayoutParams(
		buttonSize, buttonSize));

	// The panels below are 555 units tall inside a 450-unit scroll view, so their text can scroll
	// vertically; touches on it go to BoardTouchListener2.
	ScrollView interfacePanel = new ScrollView(ctx);
	interfacePanel.setOnTouchListener(new BoardTouchListener2(this));
	AbsoluteLayout panel3 = new AbsoluteLayout(ctx);
	interfacePanel.addView(panel3);
	layout1.addView(interfacePanel, new AbsoluteLayout.LayoutParams(
		(int) (Settings.boardDesignWidth * scale),
		(int) (450 * scale), 0, (int) (1695 * scale)));

	// The info, score and comment panels share origin (30,0) in panel3 and are switched by
	// visibility; only the info panel starts visible.
	infoPanel = new GameInfoView(ctx, scale);
	AbsoluteLayout.LayoutParams param3 = new AbsoluteLayout.LayoutParams(
		(int) (Settings.boardDesignWidth * scale),
		(int) (555 * scale), (int) (30 * scale), 0);
	panel3.addView(infoPanel, param3);
	infoPanel.setVisibility(View.VISIBLE);

	listPanel = new ScoreMessageView(ctx, scale);
	panel3.addView(listPanel, new AbsoluteLayout.LayoutParams(
		(int) (690 * scale), (int) (555 * scale), (int) (30 * scale),
		0));
	listPanel.setVisibility(View.INVISIBLE);

	movePanel = new MessageView(ctx, scale);
	panel3.addView(movePanel, new AbsoluteLayout.LayoutParams(
		(int) (900 * scale), (int) (555 * scale), (int) (30 * scale),
		0));
	movePanel.setVisibility(View.INVISIBLE);

	Context ctx2 = this.getContext();
	// Groups the status text with the two scoring buttons, whose clicks go to acceptClickListener
	// and exitClickListener.
	messageLayout = new AbsoluteLayout(ctx2);
	messageLayout.setBackgroundColor(Color.TRANSPARENT);
	messageText = new TextView(ctx2);
	messageText.setTextColor(Color.LTGRAY);
	messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
	messageLayout.addView(messageText, new AbsoluteLayout.LayoutParams(
		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 5, 5));

	Button acceptButton = new Button(ctx2);
	acceptButton.setText("사석지정");
	acceptButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
	messageLayout.addView(acceptButton,
		new AbsoluteLayout.LayoutParams((int) (360 * scale),
			(int) (240 * scale), (int) (6 * scale),
			(int) (210 * scale)));
	acceptButton.setOnClickListener(this.acceptClickListener);

	Button exitButton = new Button(ctx2);
	exitButton.setText("계가종료");
	exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
	messageLayout.addView(exitButton,
		new AbsoluteLayout.LayoutParams((int) (360 * scale),
			(int) (240 * scale), (int) (369 * scale),
			(int) (210 * scale)));
	exitButton.setOnClickListener(this.exitClickListener);

	// game.panelView points back to this view before the board panel attaches to the game.
	game = new GameController();
	game.setTrialMode(false);
	game.panelView = this;
	game.resultView = null;

	// Width and height both come from boardDesignWidth, so the board is square; it is placed 240
	// units down, below the top band.
	boardPanel = new BoardView(ctx, scale);

	w = (int) (Settings.boardDesignWidth * scale);
	int h = (int) (Settings.boardDesignWidth * scale);
	layout1.addView(boardPanel, new AbsoluteLayout.LayoutParams(w, h, 0,
		(int) (240 * scale)));
	boardPanel.attachGame(game);
	// Fills the info panel from the freshly created game's record and capture counts.
	refreshInfo();

	// Without wideScreen the ad is a fixed BANNER in a box the design width wide and 225 units
	// tall; with it, a SMART_BANNER spans the layout width.
	if (wideScreen == false) {
	    adView = new AdView(activity);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId("YOUR_AD_UNIT_ID");
	    adView.setAdListener(adListener);

	    Bundle extras = new Bundle();
	    // The max_ad_content_rating network extra passed to the AdMob adapter asks for ads rated
	    // no higher than T.
	    extras.putString("max_ad_content_rating", "T");
	    AdRequest adRequest = new AdRequest.Builder()
		    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
		    .build();

	    adView.loadAd(adRequest);

	    adContainer = new LinearLayout(this.getContext());
	    adContainer.setGravity(Gravity.CENTER);
	    adContainer.addView(adView, new LinearLayout.LayoutParams(
		    (int) (Settings.boardDesignWidth * scale),
		    (int) (225 * scale)));
	    layout1.addView(adContainer, new AbsoluteLayout.LayoutParams(
		    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
		    0));
	} else {
	    adView = new AdView(activity);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId("YOUR_AD_UNIT_ID");
	    adView.setAdListener(adListener);

	    Bundle extras = new Bundle();
	    extras.putString("max_ad_content_rating", "T");
	    AdRequest adRequest = new AdRequest.Builder()
		    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
		    .build();

	    adView.loadAd(adRequest);

	    adContainer = new LinearLayout(this.getContext());
	    adContainer.setGravity(Gravity.CENTER);
	    adContainer.addView(adView, new LinearLayout.LayoutParams(
		    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	    layout1.addView(adContainer, new AbsoluteLayout.LayoutParams(
		    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0,
		    0));
	}

	// The download is deferred to fetchHandler 10 ms later, so construction finishes before any
	// fetching starts.
	if (activity.url != null) {
	    showStatus("파일을 다운로드중입니다 !");
	    fetchHandler.sendEmptyMessageDelayed(0, 10);
	}
    }

    // Reads the whole response as MS949 (Korean) text; returns "" on any failure.
    public static String fetchText(String filepath) {
	StringBuilder buffer = new StringBuilder();
	String result = "";
	try {
	    // Gets null for non-HTTP URLs, non-200 responses or failed connects, and fetchText then
	    // returns an empty string.
	    InputStream inputStream = openStream(filepath);
	    if (inputStream == null)
		return "";
	    InputStreamReader reader2 = new InputStreamReader(inputStream,
		    "MS949");
	    char[] block = new char[4096];
	    // Reads 4096-char blocks until read returns -1 at end of stream (or 0), appending the
	    // first len chars of each block.
	    do {
		int len = reader2.read(block);
		if (len <= 0)
		    break;
		buffer.append(String.copyValueOf(block, 0, len));
	    } while (true);
	    reader2.close();
	    result = buffer.toString();
	} catch (Exception e) {
	    return result;
	}

	return result;
    }

    /**
     * Only an HttpURLConnection (HTTP or HTTPS) is configured and connected, as a GET that follows
     * redirects with 5-second connect and read timeouts. A stream comes back only for a 200
     * response; an exception inside, or any other scheme, yields null, while a malformed URL or an
     * openConnection failure throws to the caller.
     */
    private static InputStream openStream(String targetURL) throws IOException {
	URL url = new URL(targetURL);
	URLConnection uconn = url.openConnection();
	InputStream myInputStream = null;
	if (uconn instanceof HttpURLConnection) {
	    try {
		HttpURLConnection connection = (HttpURLConnection) uconn;
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		connection.setAllowUserInteraction(false);
		connection.setInstanceFollowRedirects(true);
		connection.setRequestMethod("GET");
		connection.connect();

		int response = connection.getResponseCode();
		if (response == HttpURLConnection.HTTP_OK) {
		    myInputStream = connection.getInputStream();
		}
	    } catch (Exception e) {

	    }

	}
	return myInputStream;
    }

    /**
     * The counter shows "current/total". In trial mode the next color is the opposite of the last
     * move's color. The comment panel is switched only while game.phase is 0, and an empty comment
     * shows the info panel.
     */
    public final void updateStatus() {
	counterText.setText(game.goBoard._moveCount + "/" + game.record.size);
	infoPanel.setBlackValue(Integer.toString(game.goBoard._history.blackCaptures));
	infoPanel.setWhiteValue(Integer.toString(game.goBoard._history.whiteCaptures));
	if (GameController.trialMode) {
	    if (game.lastMoveColor() == Settings.blackValue) {
		boardPanel.playerColor = Settings.whiteValue;
	    } else {
		boardPanel.playerColor = Settings.blackValue;
	    }
	}
	if (game.phase == 0) {
	    String m = game.currentComment();
	    if (m.isEmpty()) {
		infoPanel.setVisibility(View.VISIBLE);
		movePanel.setVisibility(View.INVISIBLE);
	    } else {
		infoPanel.setVisibility(View.INVISIBLE);
		movePanel.setVisibility(View.VISIBLE);
		movePanel.setMessage(game.currentComment());
	    }
	}
    }

    /**
     * Stores the text and posts message 0 to messageHandler 1 ms later, so the text is shown from
     * the handler's message loop after the caller returns.
     */
    public final void showStatus(String str) {
	message = str;
	messageHandler.sendEmptyMessageDelayed(0, 1);
    }

    /**
     * Copies the record header into infoPanel; komi goes into the method field via
     * Double.toString, so 6.5 shows as "6.5". Capture counts come from the board history, as in
     * updateStatus.
     */
    public final void refreshInfo() {
	infoPanel.setBlack(game.record.playerBlack);
	infoPanel.setWhite(game.record.playerWhite);
	infoPanel.setMethod(Double.toString(game.record.komi));
	infoPanel.setResult(game.record.result);
	infoPanel.setDate(game.record.date);
	infoPanel.setTournament(game.record.event);
	infoPanel.setBlackValue(Integer.toString(game.goBoard._history.blackCaptures));
	infoPanel.setWhiteValue(Integer.toString(game.goBoard._history.whiteCaptures));
    }

    /**
     * Resets move numbering, phase and trial mode, then the position, before parsing, so the
     * record loads into a clean game.
     */
    public final void loadGame(String m) {
	boardPanel.moveNumber = 0;
	game.setPhase(0);
	game.setTrialMode(false);
	game.reset();
	game.loadRecord(m);
    }

    public final void nextMove() {
	// Phases above 1 only ding. In phases 0 and 1 it steps only while moves remain; at the last
	// move nothing changes, but the status is still refreshed.
	if (game.phase > 1) {
	    SoundPlayer.play(SoundPlayer.soundDing);
	} else {
	    if (game.goBoard._moveCount < game.record.size) {
		SoundPlayer.play(SoundPlayer.soundStone);
		game.stepForward();
		boardPanel.invalidate();
	    }
	    updateStatus();
	}
    }

    /**
     * Clears the position and replays branchMove moves, which ViewModeClickListener sets to the
     * current move on entering trial mode; with branchMove 37 it calls stepForward 37 times.
     */
    public final void resetBoard() {
	SoundPlayer.play(SoundPlayer.soundDelete);
	game.goBoard.reset();
	for (int i = 0; i < game.goBoard.branchMove; i++) {
	    game.stepForward();
	}
	boardPanel.invalidate();
	updateStatus();
    }

    public final void refreshView() {
	updateStatus();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
	boolean processed = false;
	int action = event.getAction();
	// Unlike nextMove, a touch-down steps forward in any phase while moves remain. It returns true
	// even at the last move, so the rest of the gesture comes here; other actions return false.
	if (action == MotionEvent.ACTION_DOWN) {
	    if (game.goBoard._moveCount < game.record.size) {
		game.stepForward();
		boardPanel.invalidate();
		updateStatus();
		SoundPlayer.play(SoundPlayer.soundStone);
	    }
	    processed = true;
	}
	return processed;
    }
}
