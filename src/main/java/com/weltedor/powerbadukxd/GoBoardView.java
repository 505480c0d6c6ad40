/*
 * Builds and runs the game-record screen. The constructor measures the display as portrait and
 * picks one scale that fits the 1440 by 2400 design board. It then places widgets on an
 * AbsoluteLayout at design coordinates times that scale. A GameController holds the record and
 * board state. Button listeners and touches call its step methods, then invalidate boardView and
 * call updateStatus, so the counter and capture counts stay current. Two focusable PopupWindows,
 * one for save fields and one for the twelve-row game-type list, are built here and shown later at
 * the centred board offset.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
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
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.weltedor.sgf.GameController;

import java.util.ArrayList;

public final class GoBoardView extends LinearLayout {
	/**
	 * Shorter and longer sides of the display in pixels, swapped when needed, so the layout is
	 * worked out for portrait whatever the current rotation.
	 */
	int screenWidth, screenHeight;

	// layout area: screen width and screen height including the navigation bar
	int sw, sh;

	Context context;

	AbsoluteLayout board;

	public BoardView boardView;
 
	public LinearLayout adArea;

	/**
	 * Design units to pixels: the smaller of sw/1440 and sh/2400, set in the constructor. Sizes
	 * and positions below are a design value times scale, truncated by the int cast.
	 */
	double scale = 1.0;

	/**
	 * widthFit is set when width is the limiting side. smallScreen becomes true only in that case
	 * with Settings.debugMode on, and it selects the smart-banner branch.
	 */
	boolean smallScreen = false, widthFit = false, heightFit = false;

	/**
	 * Values for scale 1.0. The constructor replaces them with 70, 65 and 80 times scale, used as
	 * pixel text sizes.
	 */
	public int labelSize = 70, buttonSize = 65, titleSize = 80;

	MakegiboActivity activity;

	/**
	 * Given to adView in both ad branches; its onAdLoaded hides logoView.
	 */
	AdListener adListener = new AdVisibilityListener(this);

	public AdView adView = null;

	public boolean adEnabled = false;

	boolean stepReady = true;

	TextView moveCounter;

	HorizontalScrollView scrollView;

	/**
	 * Eleven buttons of 225 by 225 design units, added in this order to the scrolling bottom row.
	 */
	StateButton optionButton, fileButton, saveButton, rewindButton,
			backTenButton, backOneButton, moveRightOneButton,
			forwardTenButton, moveRightEndButton, takeBackButton, closeButton;

	public ImageView logoView;

	public GameController engine;

	public AbsoluteLayout menuLayout;

	public GameInfoView infoPane;

	public ScoreMessageView commentPane;

	PopupWindow popupMenu;

	/**
	 * Save-popup fields, each 840 by 150 units at x 510, stacked 132 units apart from y 192 down
	 * to y 984.
	 */
	EditText titleField;
	EditText blackField;
	EditText whiteField;
	EditText ruleField;
	EditText resultField;
	EditText dateField;
	EditText eventField;

	String fileTitle, eventName, blackName, whiteName, resultText, dateText;

	Button menuSave, menuCancel;

	public AbsoluteLayout optionLayout;

	PopupWindow popupOption;

	public ResetHoldFlagHandler holdResetHandler = new ResetHoldFlagHandler(GoBoardView.this);

	public View.OnClickListener menuExitClick = new DismissPopupClickListener(GoBoardView.this);

	int selectedIndex = 0;

	/**
	 * Default game-type text, equal to row 0 of ruleNames so it agrees with selectedIndex 0; the
	 * constructor copies it into engine.record.rules.
	 */
	String ruleName = "호선 (덤 6.5)";

	public View.OnTouchListener savePopupTouchListener = new HideKeyboardTouchListener(GoBoardView.this);

	ArrayList ruleNames;

	ArrayAdapter adapterRule;

	ListView listRule;

	public View.OnClickListener menuSaveClick = new ShowSavePopupClickListener(GoBoardView.this);

	public ShowKeyboardHandler showKeyboardHandler = new ShowKeyboardHandler(GoBoardView.this);

	public HideKeyboardHandler hideKeyboardHandler = new HideKeyboardHandler(GoBoardView.this);

	public View.OnClickListener saveMenuOkClick = new SaveFileClickListener(GoBoardView.this);

	public View.OnClickListener saveMenuCancelClick = new CancelSavePopupClickListener(GoBoardView.this);

	/**
	 * Each of these is wired to one button in the bottom row. StepForwardListener,
	 * FastForwardListener and FastForwardToEndListener each step the engine, invalidate boardView
	 * and call updateStatus.
	 */
	public View.OnClickListener rewindClick = new UndoAllMovesClickListener(GoBoardView.this);

	public View.OnClickListener backTenClick = new UndoTenMovesClickListener(GoBoardView.this);

	public View.OnClickListener backOneClick = new UndoIfPossibleClickListener(
			GoBoardView.this);

	public View.OnClickListener stepForwardClick = new StepForwardListener(GoBoardView.this);

	public View.OnClickListener forwardTenClick = new FastForwardListener(GoBoardView.this);

	public View.OnClickListener moveRightEndClick = new FastForwardToEndListener(GoBoardView.this);

	// 한수무르자

	public View.OnClickListener stepBackClick = new StepBackListener(GoBoardView.this);

	public View.OnClickListener backToMenuClick = new BackToMenuListener(GoBoardView.this);

	public View.OnClickListener ruleClick = new RuleChangeListener(GoBoardView.this);;

	/**
	 * Game type set by HandicapSelectListener: 0 even game, 1 정선, 2 to 9 the handicap stones.
	 * The list row (0 to 11) is selectedIndex.
	 */
	public int ruleIndex = 0;

	public View.OnClickListener openClick = new OpenFileClickListener2(GoBoardView.this);

	ProgressUpdateHandler loadedHandler = new ProgressUpdateHandler(GoBoardView.this);

	public GoBoardView(Context originalContext) {
		super(originalContext);

		// The cast requires the view to be built by a MakegiboActivity; any other Context throws
		// ClassCastException here.
		activity = (MakegiboActivity) originalContext;
		this.setBackgroundColor(Color.BLACK);
		context = originalContext;
		this.setGravity(Gravity.CENTER);

		DisplayMetrics mt = new DisplayMetrics();
		((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(mt);

		// Example: a landscape 2340 by 1080 display gives screenWidth 1080 and screenHeight 2340.
		if (mt.widthPixels < mt.heightPixels) {
			screenWidth = mt.widthPixels;
			screenHeight = mt.heightPixels;
		} else {
			screenWidth = mt.heightPixels;
			screenHeight = mt.widthPixels;
		}

		int navigationBarHeight = 0;

		sw = screenWidth;
		sh = screenHeight;

		Resources resources = getResources();

		// Looks up the platform navigation bar height by resource name; when it is not found
		// resourceId is 0 and the height stays 0.
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			navigationBarHeight = resources.getDimensionPixelSize(resourceId);
		}

		sh += navigationBarHeight;

		// Example: sw 1080 and sh 2340 give fitWidth 0.75 and fitHeight 0.975, so scale is 0.75
		// and the board is width-fitted. sw 1600 and sh 2400 give 1.11 and 1.0, so scale is 1.0
		// and the board is height-fitted.
		double fitWidth = sw * 1. / Settings.boardDesignWidth, fitHeight = sh * 1. / Settings.boardDesignHeight;

		// A tie falls to the else branch and counts as width-fitted.
		if (fitWidth > fitHeight) {
			scale = fitHeight;
		} else {
			scale = fitWidth;

			widthFit = true;
			if (Settings.debugMode) {
				smallScreen = true;
			}
		}

		// Has to come after scale is chosen, because the offsets come from the scaled design size.
		computeScreenOffsets();

		int bWidth = 0;

		// A width-fitted board takes the full layout width rather than 1440 times scale, which the
		// int cast can leave one pixel short.
		if (widthFit) {
			bWidth = sw;
		} else {
			bWidth = (int) (Settings.boardDesignWidth * scale);
		}

		board = new AbsoluteLayout(originalContext);
		AbsoluteLayout.LayoutParams neoParam = new AbsoluteLayout.LayoutParams(
				bWidth, (int) (Settings.boardDesignHeight * scale),
				boardViewLeft, boardViewTop);

		this.addView(board, neoParam);

		labelSize = (int) (70 * scale);
		buttonSize = (int) (65 * scale);
		titleSize = (int) (80 * scale);

		this.setBackgroundColor(Color.BLACK);
		board.setBackgroundResource(R.drawable.wboard);

		logoView = new ImageView(getContext());
		logoView.setBackgroundResource(R.drawable.addwigo);

		// The logo spans the full design width at the top; adArea is later added at 0,0 over the
		// same area.
		neoParam = new AbsoluteLayout.LayoutParams((int) (1440 * scale),
				(int) (210 * scale), (int) (0 * scale), (int) (15 * scale));
		board.addView(logoView, neoParam);

		moveCounter = new TextView(originalContext);
		moveCounter.setTextColor(Color.LTGRAY);
		moveCounter.setGravity(Gravity.RIGHT);
		moveCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);

		// Right-aligned in a 300 by 90 unit box whose right edge is at x 1401.
		neoParam = new AbsoluteLayout.LayoutParams((int) (300 * scale),
				(int) (90 * scale), (int) (1101 * scale), (int) (1692 * scale));
		board.addView(moveCounter, neoParam);

		scrollView = new HorizontalScrollView(originalContext);
		// The x of 5 is raw pixels and is not scaled, unlike the y of 2175 design units.
		neoParam = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT,
				AbsoluteLayout.LayoutParams.WRAP_CONTENT, 5,
				(int) (2175 * scale));
		board.addView(scrollView, neoParam);

		// Eleven 225-unit buttons make a 2475-unit row on a 1440-unit board, so the row is wider
		// than the board and scrolls sideways.
		LinearLayout horzLayout = new LinearLayout(originalContext);
		scrollView.addView(horzLayout);

		optionButton = new StateButton(originalContext);
		optionButton.setBackgrounds(R.drawable.zbutoption,
				R.drawable.zbutoptionc);
		optionButton.setOnClickListener(ruleClick);
		horzLayout.addView(optionButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		fileButton = new StateButton(originalContext);
		fileButton.setBackgrounds(R.drawable.zbutopen, R.drawable.zbutopenc);
		fileButton.setOnClickListener(openClick);
		horzLayout.addView(fileButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		saveButton = new StateButton(originalContext);
		saveButton.setBackgrounds(R.drawable.zbutsave, R.drawable.zbutsavec);
		saveButton.setOnClickListener(menuSaveClick);
		horzLayout.addView(saveButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		rewindButton = new StateButton(originalContext);
		rewindButton.setBackgrounds(R.drawable.zbutll1, R.drawable.zbutll1c);
		rewindButton.setOnClickListener(rewindClick);
		horzLayout.addView(rewindButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		backTenButton = new StateButton(originalContext);
		backTenButton.setBackgrounds(R.drawable.zbutlf1,
				R.drawable.zbutlf1c);
		backTenButton.setOnClickListener(backTenClick);
		horzLayout.addView(backTenButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		backOneButton = new StateButton(originalContext);
		backOneButton.setBackgrounds(R.drawable.zbutl1, R.drawable.zbutl1c);
		backOneButton.setOnClickListener(backOneClick);
		horzLayout.addView(backOneButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		moveRightOneButton = new StateButton(originalContext);
		moveRightOneButton.setBackgrounds(R.drawable.zbutr1, R.drawable.zbutr1c);
		moveRightOneButton.setOnClickListener(stepForwardClick);
		horzLayout.addView(moveRightOneButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		forwardTenButton = new StateButton(originalContext);
		forwardTenButton.setBackgrounds(R.drawable.zbutrf1,
				R.drawable.zbutrf1c);
		forwardTenButton.setOnClickListener(forwardTenClick);
		horzLayout.addView(forwardTenButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		moveRightEndButton = new StateButton(originalContext);
		moveRightEndButton.setBackgrounds(R.drawable.zbutrr1,
				R.drawable.zbutrr1c);
		moveRightEndButton.setOnClickListener(moveRightEndClick);
		horzLayout.addView(moveRightEndButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		takeBackButton = new StateButton(originalContext);
		takeBackButton.setBackgrounds(R.drawable.zbutrot1, R.drawable.zbutrot1c);
		takeBackButton.setOnClickListener(stepBackClick);

		horzLayout.addView(takeBackButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		closeButton = new StateButton(originalContext);
		closeButton.setBackgrounds(R.drawable.zbutx, R.drawable.zbutxc);
		closeButton.setOnClickListener(backToMenuClick);
		horzLayout.addView(closeButton, new LinearLayout.LayoutParams(
				(int) (225 * scale), (int) (225 * scale)));

		// Info area under the counter, 450 units tall from y 1695, holding the info and score
		// panes at the same origin.
		ScrollView optScroll = new ScrollView(originalContext);
		optScroll.setOnTouchListener(new RepeatTouchListener(GoBoardView.this));

		AbsoluteLayout inoptScroll = new AbsoluteLayout(originalContext);
		optScroll.addView(inoptScroll);
		
		neoParam = new AbsoluteLayout.LayoutParams(
				(int) (Settings.boardDesignWidth * scale), (int) (450 * scale), 0, (int) (1695 * scale));
		board.addView(optScroll, neoParam);

		infoPane = new GameInfoView(originalContext, scale);
		neoParam = new AbsoluteLayout.LayoutParams( (int) (Settings.boardDesignWidth * scale), (int) (555 * scale), (int) (30 * scale), 0);
		inoptScroll.addView(infoPane, neoParam);
		infoPane.setVisibility(VISIBLE);

		// Sits at the same spot as infoPane and starts hidden, so only the info pane shows at
		// first.
		commentPane = new ScoreMessageView(originalContext, scale);
		neoParam = new AbsoluteLayout.LayoutParams( (int) (690 * scale), (int) (555 * scale), (int) (30 * scale), 0);
		inoptScroll.addView(commentPane, neoParam);
		commentPane.setVisibility(INVISIBLE);

		// Content of the save popup: a cancel and a save button above seven single-line fields, on
		// the zback_menu1c background.
		menuLayout = new AbsoluteLayout(originalContext);
		menuLayout.setFocusable(true);
		menuLayout.setFocusableInTouchMode(true);
		menuLayout.setOnTouchListener(savePopupTouchListener);

		menuLayout.setBackgroundResource(R.drawable.zback_menu1c);

		menuCancel = new Button(originalContext);
		menuCancel.setText("취 소");
		menuCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		menuCancel.setOnClickListener(saveMenuCancelClick);

		// Cancel and save sit side by side at y 1203, at x 360 and x 810, each 300 by 180 units.
		neoParam = new AbsoluteLayout.LayoutParams((int) (300 * scale),
				(int) (180 * scale), (int) (360 * scale), (int) (1203 * scale));
		menuLayout.addView(menuCancel, neoParam);

		menuSave = new Button(originalContext);
		menuSave.setText("저 장");
		menuSave.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		menuSave.setOnClickListener(saveMenuOkClick);

		neoParam = new AbsoluteLayout.LayoutParams((int) (300 * scale),
				(int) (180 * scale), (int) (810 * scale), (int) (1203 * scale));
		menuLayout.addView(menuSave, neoParam);

		titleField = new EditText(originalContext);
		titleField.setTextColor(Color.WHITE);
		titleField.setSingleLine();
		titleField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		titleField.setPadding(15, 0, 0, 5);

		neoParam = new AbsoluteLayout.LayoutParams((int) (840 * scale),
				(int) (150 * scale), (int) (510 * scale), (int) (192 * scale));
		menuLayout.addView(titleField, neoParam);

		blackField = new EditText(originalContext);
		blackField.setTextColor(Color.WHITE);
		blackField.setSingleLine();
		blackField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		blackField.setPadding(15, 0, 0, 5);

		neoParam = new AbsoluteLayout.LayoutParams((int) (840 * scale),
				(int) (150 * scale), (int) (510 * scale), (int) (324 * scale));
		menuLayout.addView(blackField, neoParam);

		whiteField = new EditText(originalContext);
		whiteField.setTextColor(Color.WHITE);
		whiteField.setSingleLine();
		whiteField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		whiteField.setPadding(15, 0, 0, 5);

		neoParam = new AbsoluteLayout.LayoutParams((int) (840 * scale),
				(int) (150 * scale), (int) (510 * scale), (int) (456 * scale));
		menuLayout.addView(whiteField, neoParam);

		ruleField = new EditText(originalContext);
		ruleField.setTextColor(Color.WHITE);
		ruleField.setSingleLine();
		ruleField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		ruleField.setPadding(15, 0, 0, 5);

		neoParam = new AbsoluteLayout.LayoutParams((int) (840 * scale),
				(int) (150 * scale), (int) (510 * scale), (int) (588 * scale));
		menuLayout.addView(ruleField, neoParam);

		resultField = new EditText(originalContext);
		resultField.setTextColor(Color.WHITE);
		resultField.setSingleLine();
		resultField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		resultField.setPadding(15, 0, 0, 5);

		neoParam = new AbsoluteLayout.LayoutParams((int) (840 * scale),
				(int) (150 * scale), (int) (510 * scale), (int) (720 * scale));
		menuLayout.addView(resultField, neoParam);

		dateField = new EditText(originalContext);
		dateField.setTextColor(Color.WHITE);
		dateField.setSingleLine();
		dateField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		dateField.setPadding(15, 0, 0, 5);

		neoParam = new AbsoluteLayout.LayoutParams((int) (840 * scale),
				(int) (150 * scale), (int) (510 * scale), (int) (852 * scale));
		menuLayout.addView(dateField, neoParam);

		eventField = new EditText(originalContext);
		eventField.setTextColor(Color.WHITE);
		eventField.setSingleLine();
		eventField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
		eventField.setPadding(15, 0, 0, 5);

		neoParam = new AbsoluteLayout.LayoutParams((int) (840 * scale),
				(int) (150 * scale), (int) (510 * scale), (int) (984 * scale));
		menuLayout.addView(eventField, neoParam);

		// Sized to the whole scaled board. The final true makes the popup focusable, so its
		// EditText fields can take text input.
		popupMenu = new PopupWindow(menuLayout,
				(int) (Settings.boardDesignWidth * scale),
				(int) (Settings.boardDesignHeight * scale), true);
		popupMenu.setAnimationStyle(android.R.style.Animation_Translucent);

		optionLayout = new AbsoluteLayout(getContext());
		optionLayout.setBackgroundResource(R.drawable.zback_main2);

		StateButton closeMenuButton;
		closeMenuButton = new StateButton(getContext());
		closeMenuButton.setBackgrounds(R.drawable.zmenu_exit,
				R.drawable.zmenu_exitc);
		closeMenuButton.setOnClickListener(menuExitClick);

		neoParam = new AbsoluteLayout.LayoutParams((int) (300 * scale),
				(int) (180 * scale), (int) (1065 * scale),
				(int) (2130 * scale));
		optionLayout.addView(closeMenuButton, neoParam);

		// Raw list handed to RuleListAdapter while still empty; the rows are added further down.
		ruleNames = new ArrayList();

		adapterRule = new RuleListAdapter(GoBoardView.this, originalContext,
				ruleNames);
		listRule = new ListView(originalContext);
		listRule.setAdapter(adapterRule);
		listRule.setBackgroundColor(Color.TRANSPARENT);
		// A transparent list with a zero cache colour hint lets the zback_main2 background show
		// through, also while scrolling.
		listRule.setCacheColorHint(0);

		listRule.setDivider(new ColorDrawable(Color.LTGRAY));
		listRule.setDividerHeight((int) (6 * scale));

		// One row selectable at a time; HandicapSelectListener sets ruleIndex from the clicked
		// row.
		listRule.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listRule.setOnItemClickListener(new HandicapSelectListener(GoBoardView.this));

		// Twelve rows: three even-game komi choices, 정선, then handicaps of 2 to 9 stones in rows 4
		// to 11.
		ruleNames.add("호선 (덤 6.5)");
		ruleNames.add("호선 (덤 7.5)");
		ruleNames.add("호선 (덤 5.5)");

		ruleNames.add("정선");
		ruleNames.add("접바둑 2점");
		ruleNames.add("접바둑 3점");
		ruleNames.add("접바둑 4점");
		ruleNames.add("접바둑 5점");
		ruleNames.add("접바둑 6점");
		ruleNames.add("접바둑 7점");
		ruleNames.add("접바둑 8점");
		ruleNames
				.add("접바둑 9점");
		

		// Needed because the rows were added after ruleNames was handed to the adapter.
		adapterRule.notifyDataSetChanged();

		neoParam = new AbsoluteLayout.LayoutParams((int) (1320 * scale),
				(int) (1620 * scale), (int) (60 * scale), (int) (510 * scale));
		optionLayout.addView(listRule, neoParam);

		// Same size and focus setting as popupMenu; shown only through showRulePopup.
		popupOption = new PopupWindow(optionLayout,
				(int) (Settings.boardDesignWidth * scale),
				(int) (Settings.boardDesignHeight * scale), true);
		popupOption.setAnimationStyle(android.R.style.Animation_Translucent);

		// The controller starts in trial mode, gets this view as its boardView, and takes ruleName
		// as the record's game type.
		engine = new GameController();
		engine.setTrialMode(true);
		engine.boardView = this;
		engine.record.rules = ruleName;

		// The board square is 1440 by 1440 design units from y 240, between the logo strip and the
		// counter.
		boardView = new BoardView(originalContext, scale);

		AbsoluteLayout.LayoutParams popParam = new AbsoluteLayout.LayoutParams(
				(int) (Settings.boardDesignWidth * scale),
				(int) (Settings.boardDesignWidth * scale), 0, (int) (240 * scale));
		board.addView(boardView, popParam);

		boardView.attachGame(engine);

		// Fills infoPane from the new record, so engine and infoPane must both exist before this
		// call.
		refreshInfo();

		// Only a width-fitted layout in debug mode takes the else branch. Every other case gets a
		// fixed BANNER in a 1440 by 225 unit area, with content capped at rating T.
		if (!smallScreen) {
			adView = new AdView(activity);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdListener(adListener);

			Bundle bundle = new Bundle();
			// AdMob network extra that caps the content rating of served ads.
			bundle.putString("max_ad_content_rating", "T");

			AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(
					AdMobAdapter.class, bundle).build();

			adView.loadAd(adRequest);

			adArea = new LinearLayout(getContext());
			adArea.setGravity(Gravity.CENTER);
			adArea.addView(adView, new LinearLayout.LayoutParams(
					(int) (Settings.boardDesignWidth * scale),
					(int) (225 * scale)));
			// adArea is added last at 0,0, so it is drawn over logoView, which stays visible until
			// AdVisibilityListener.onAdLoaded hides it.
			board.addView(adArea, new AbsoluteLayout.LayoutParams(
					AbsoluteLayout.LayoutParams.WRAP_CONTENT,
					AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0));

		} else {
			adView = new AdView(activity);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdListener(adListener);

			Bundle bundle = new Bundle();
			// The smart banner fills the board width and uses a stricter G rating cap.
			bundle.putString("max_ad_content_rating", "G");

			AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(
					AdMobAdapter.class, bundle).build();

			adView.loadAd(adRequest);

			adArea = new LinearLayout(getContext());
			adArea.setGravity(Gravity.CENTER);
			adArea.addView(adView, new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			board.addView(adArea, new AbsoluteLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0));

		}

	}

	/**
	 * Static so listeners can report storage errors through any owner. The button is handled by
	 * DismissDialogClickListener.
	 */
	static void showSdcardError(GoBoardView owner, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
		builder.setTitle("SDCARD 오류");
		builder.setMessage(message);
		// The builder takes owner.activity as its context, because an AlertDialog needs an
		// Activity to show on.
		builder.setPositiveButton("닫기", new DismissDialogClickListener(owner));
		builder.show();
	}

	/**
	 * Centred board origin in pixels, written by computeScreenOffsets and used both for the board
	 * layout and for the rule popup position.
	 */
	int boardViewLeft;
	int boardViewTop;

	/**
	 * The counter reads _moveCount/record.size, for example "12/250". playerColor is set to the
	 * opposite of lastMoveColor, and only while trialMode is on.
	 */
	public void updateStatus() {
		moveCounter.setText(engine.goBoard._moveCount + "/" + engine.record.size);

		infoPane.setBlackValue(Integer.toString(engine.goBoard._history.blackCaptures));

		infoPane.setWhiteValue(Integer.toString(engine.goBoard._history.whiteCaptures));

		// trialMode is read from the GameController class, not from engine. Example: after a black
		// move, playerColor becomes white.
		if (GameController.trialMode) {
			if (engine.lastMoveColor() == Settings.blackValue) {
				boardView.playerColor = Settings.whiteValue;
			} else {
				boardView.playerColor = Settings.blackValue;
			}
		}
	}

	/**
	 * Always plays black, whatever boardView.playerColor says; engine.redraw runs before the view
	 * is invalidated.
	 */
	public void placeBlackStone(int x, int y) {
		engine.tryMove(x, y, Settings.blackValue);

		engine.redraw();

		boardView.invalidate();

	}

	/**
	 * Copies all record metadata plus both capture counts. updateStatus refreshes only the counts,
	 * so this is the call to make after the record itself changes.
	 */
	public void refreshInfo() {
		infoPane.setBlack(engine.record.playerBlack);
		infoPane.setWhite(engine.record.playerWhite);
		infoPane.setMethod(engine.record.rules);
		infoPane.setResult(engine.record.result);
		infoPane.setDate(engine.record.date);
		infoPane.setTournament(engine.record.event);

		infoPane.setBlackValue(Integer.toString(engine.goBoard._history.blackCaptures));

		infoPane.setWhiteValue(Integer.toString(engine.goBoard._history.whiteCaptures));
	}

	/**
	 * Refreshes only the counter and capture counts; record metadata in infoPane is left as it
	 * was.
	 */
	public void refreshAll() {
		updateStatus();

	}

	/**
	 * Offsets are recomputed first so the popup lands exactly over the board; with NO_GRAVITY, x
	 * and y are plain offsets.
	 */
	public void showRulePopup() {
		computeScreenOffsets();
		popupOption.showAtLocation(GoBoardView.this, Gravity.NO_GRAVITY, boardViewLeft, boardViewTop);
		popupOption.update();
	}

	// a touch on the view steps forward one move while moves remain
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Anything other than a consumed ACTION_DOWN returns false, so Android delivers no further
		// events of that gesture. Once the last move is reached, touches do nothing.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& engine.goBoard._moveCount < engine.record.size) {
			engine.stepForward();
			boardView.invalidate();
			updateStatus();
			SoundPlayer.play(SoundPlayer.soundStone);

			return true;

		}

		return false;

	}

	// centers the design-sized board inside the layout area
	private void computeScreenOffsets() {
		int bWidth = (int) (Settings.boardDesignWidth * scale);
		int bHeight = (int) (Settings.boardDesignHeight * scale);
		// Example: sw 1080, sh 2340 and scale 0.75 give a 1080 by 1800 board, so left is 0 and top
		// is (2340 - 1800) / 2 = 270.
		boardViewLeft = (sw - bWidth) / 2;
		boardViewTop = (sh - bHeight) / 2;
	}
}
