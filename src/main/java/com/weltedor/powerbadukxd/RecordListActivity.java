/*
 * Builds a full-screen view that shows game records fetched over HTTP and a scrollable popup menu
 * of sources. Every element sits on one fixed design grid, and each size and position is
 * multiplied by a single scale factor derived from the screen. The constructor works out scale and
 * the centring offsets, builds the board and the popup through buildLayout, queues a status
 * message and schedules a LoadHandler 100 ms later. reload, loadPage and loadMenuList fetch text
 * through openUrlStream, which yields a stream only on HTTP 200, and they turn every failure into
 * an empty string. The helper listener and handler classes receive this view and share its fields:
 * the list contents, the selected row, the source index and the popup.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Extends LinearLayout, so it is a view hosted by an activity rather than an activity itself. The
 * constructor adds exactly one child, boardLayout, and this view's centre gravity positions it.
 * The popup menu is not a child: it lives in a separate PopupWindow whose content is menuLayout.
 */
public final class RecordListActivity extends LinearLayout
{
	/**
	 * Set by casting the constructor's context, so this view can only be built with a
	 * ProgiboActivity context; any other Context fails at once with ClassCastException.
	 * isNetworkAvailable looks up the connectivity service through this field.
	 */
	ProgiboActivity activity;

	/**
	 * Shorter and longer display sides in pixels, taken from the display metrics whatever the
	 * current rotation. screenWidth and screenHeight copy them, so the whole layout is computed as
	 * if the device were held upright, even when it is built in landscape.
	 */
	int minSide;
	int maxSide;
	int screenWidth;
	int screenHeight;

	/**
	 * Container for every element of the main screen. Each child is placed at design coordinates
	 * multiplied by scale, relative to this container, and the container itself sits at offsetX,
	 * offsetY. Children therefore never add the offsets themselves.
	 */
	AbsoluteLayout boardLayout;
	/**
	 * Margins that centre the scaled board on the screen. In the dimension that decided scale the
	 * offset comes out as 0, because the truncated scaled size is either the screen size or one
	 * pixel less, and integer division of 0 or 1 by 2 gives 0. The other dimension takes all the
	 * spare space, split evenly.
	 */
	int offsetX;
	int offsetY;
	/**
	 * Ratio from design units to screen pixels. Every size and position in buildLayout is a design
	 * value times this ratio, truncated to int. The initial 1.0 only lasts until the constructor
	 * replaces it with the smaller of the width and height ratios.
	 */
	double scale = 1.0;
	/**
	 * True when the width ratio was the smaller one, or tied with the height ratio, and so decided
	 * scale. It is set only in the constructor and never cleared afterwards.
	 */
	boolean fitWidth = false;
	boolean scaledDown = false;
	/**
	 * Starts at the design size of 72. The constructor replaces it with 72 * scale truncated, for
	 * example 36 at scale 0.5 or 54 at scale 0.75. It is set before buildLayout creates the
	 * adapter, which receives this view, so any read of it from that point sees the scaled value.
	 */
	public int itemTextSize = 72;

	/**
	 * Text most recently passed to showMessage. The message queued to messageHandler carries no
	 * text of its own, so the text travels only through this field. A later showMessage call
	 * overwrites it even if an earlier queued message has not been handled yet.
	 */
	String message = "";
	/**
	 * Field initialisers run after super(context) returns and before the constructor body. This
	 * handler therefore already exists when the constructor calls showMessage.
	 */
	MessageHandler messageHandler = new MessageHandler(this);

	public int sourceIndex = 5;  // loadPage()가 읽을 목록 폴더를 정한다
	/**
	 * loadPage takes a parameter with the same name, which hides this field inside that method, so
	 * loadPage never reads it. Callers must pass the page number explicitly.
	 */
	public int pageIndex = 0;
	boolean loading = false;

	ListRefreshHandler listRefreshHandler = new ListRefreshHandler(this);

	ListView gameListView;
	/**
	 * Row strings handed to gameAdapter. reload first clears this list and then notifies the
	 * adapter, in that order.
	 */
	ArrayList<String> gameList;
	/**
	 * Raw, untyped list, created empty in buildLayout alongside gameList.
	 */
	ArrayList pageList;
	ListItemAdapter gameAdapter;
	
	/**
	 * Created at the end of buildLayout with menuLayout as its content and the same scaled size as
	 * boardLayout. reload dismisses it before starting a new load.
	 */
	PopupWindow popupWindow;
	public AbsoluteLayout menuLayout;
	
	/**
	 * -1 means no row is selected. It starts that way, and reload sets it back to -1.
	 */
	public int selectedIndex = -1;

	/**
	 * Each listener object is built once, during field initialisation, with this view as its only
	 * argument. Because field initialisers run before the constructor body, every one of them
	 * already exists when buildLayout attaches them to buttons. If a listener were created later
	 * instead, the button would receive null and ignore taps. For most of the numbered names,
	 * loadMenuList has a case label with the same number.
	 */
	public OnClickListener popupCloseClickListener = new PopupCloseClickListener(this);
	public OnClickListener mode5006ClickListener = new Mode5006ClickListener(this);
	public OnClickListener mode5007ClickListener = new Mode5007ClickListener(this);
	public OnClickListener setMode5008Listener = new SetMode5008Listener(this);
	public OnClickListener setMode5009Listener = new SetMode5009Listener(this);
	public OnClickListener setMode5010Listener = new SetMode5010Listener(this);
	public OnClickListener setMode5011Listener = new SetMode5011Listener(this);
	public OnClickListener setMode5012Listener = new SetMode5012Listener(this);
	public OnClickListener setMode5013Listener = new SetMode5013Listener(this);
	public OnClickListener selectOption5014Listener = new SelectOption5014Listener(this);
	public OnClickListener selectOption5015Listener = new SelectOption5015Listener(this);
	public OnClickListener selectOption5016Listener = new SelectOption5016Listener(this);
	public OnClickListener selectOption5017Listener = new SelectOption5017Listener(this);
	public OnClickListener selectOption5018Listener = new SelectOption5018Listener(this);
	public OnClickListener mode5019ClickListener = new Mode5019ClickListener(this);
	public OnClickListener mode5020ClickListener = new Mode5020ClickListener(this);
	public OnClickListener mode5021ClickListener = new Mode5021ClickListener(this);
	public OnClickListener mode2001ClickListener = new Mode2001ClickListener(this);
	public OnClickListener mode2002ClickListener = new Mode2002ClickListener(this);
	public OnClickListener mode2003ClickListener = new Mode2003ClickListener(this);
	public OnClickListener mode2004ClickListener = new Mode2004ClickListener(this);
	public OnClickListener mode2005ClickListener = new Mode2005ClickListener(this);
	public OnClickListener mode2006ClickListener = new Mode2006ClickListener(this);
	public OnClickListener mode2007ClickListener = new Mode2007ClickListener(this);
	public OnClickListener mode2008ClickListener = new Mode2008ClickListener(this);
	public OnClickListener mode2009ClickListener = new Mode2009ClickListener(this);
	public OnClickListener mode2010ClickListener = new Mode2010ClickListener(this);
	public OnClickListener mode2011ClickListener = new Mode2011ClickListener(this);
	public OnClickListener mode2012ClickListener = new Mode2012ClickListener(this);
	public OnClickListener mode2013ClickListener = new Mode2013ClickListener(this);
	public OnClickListener mode2014ClickListener = new Mode2014ClickListener(this);
	public OnClickListener mode2015ClickListener = new Mode2015ClickListener(this);
	public OnClickListener mode2016ClickListener = new Mode2016ClickListener(this);
	public OnClickListener mode2017ClickListener = new Mode2017ClickListener(this);
	public OnClickListener mode2018ClickListener = new Mode2018ClickListener(this);
	public OnClickListener mode2019ClickListener = new Mode2019ClickListener(this);
	public OnClickListener setMode2020Listener = new SetMode2020Listener(this);
	public OnClickListener setMode2021Listener = new SetMode2021Listener(this);
	public OnClickListener setMode2022Listener = new SetMode2022Listener(this);
	public OnClickListener setMode2023Listener = new SetMode2023Listener(this);
	public OnClickListener setMode2024Listener = new SetMode2024Listener(this);
	public OnClickListener setMode2025Listener = new SetMode2025Listener(this);
	public OnClickListener setMode2026Listener = new SetMode2026Listener(this);
	public OnClickListener setMode2027Listener = new SetMode2027Listener(this);
	public OnClickListener setMode2028Listener = new SetMode2028Listener(this);
	public OnClickListener setMode2029Listener = new SetMode2029Listener(this);
	public OnClickListener setMode2030Listener = new SetMode2030Listener(this);
	public OnClickListener setMode2031Listener = new SetMode2031Listener(this);
	public OnClickListener setMode2032Listener = new SetMode2032Listener(this);
	public OnClickListener setMode2033Listener = new SetMode2033Listener(this);
	public OnClickListener setMode2034Listener = new SetMode2034Listener(this);
	public OnClickListener setMode2035Listener = new SetMode2035Listener(this);
	public OnClickListener setMode2036Listener = new SetMode2036Listener(this);
	public OnClickListener setMode2037Listener = new SetMode2037Listener(this);
	public OnClickListener setMode2038Listener = new SetMode2038Listener(this);
	public OnClickListener setMode2039Listener = new SetMode2039Listener(this);
	public OnClickListener setMode2040Listener = new SetMode2040Listener(this);
	public OnClickListener setMode2041Listener = new SetMode2041Listener(this);
	public OnClickListener setMode2042Listener = new SetMode2042Listener(this);
	public OnClickListener setMode2043Listener = new SetMode2043Listener(this);
	public OnClickListener setMode2044Listener = new SetMode2044Listener(this);
	public OnClickListener setMode2045Listener = new SetMode2045Listener(this);
	public OnClickListener setMode2046Listener = new SetMode2046Listener(this);
	public OnClickListener setMode2047Listener = new SetMode2047Listener(this);
	public OnClickListener setMode2048Listener = new SetMode2048Listener(this);
	public OnClickListener setMode2049Listener = new SetMode2049Listener(this);
	public OnClickListener setMode2050Listener = new SetMode2050Listener(this);
	public OnClickListener setMode2051Listener = new SetMode2051Listener(this);
	public OnClickListener setMode2052Listener = new SetMode2052Listener(this);
	public OnClickListener setMode2053Listener = new SetMode2053Listener(this);
	public OnClickListener setMode2054Listener = new SetMode2054Listener(this);
	public OnClickListener setMode2055Listener = new SetMode2055Listener(this);
	public OnClickListener setMode2056Listener = new SetMode2056Listener(this);
	public OnClickListener setMode2057Listener = new SetMode2057Listener(this);
	public OnClickListener setMode2058Listener = new SetMode2058Listener(this);
	public OnClickListener setMode2059Listener = new SetMode2059Listener(this);
	public OnClickListener setMode2060Listener = new SetMode2060Listener(this);
	public OnClickListener setMode2061Listener = new SetMode2061Listener(this);
	public OnClickListener setMode2062Listener = new SetMode2062Listener(this);
	public OnClickListener setMode2063Listener = new SetMode2063Listener(this);
	public OnClickListener setMode2064Listener = new SetMode2064Listener(this);
	public OnClickListener setMode2065Listener = new SetMode2065Listener(this);
	public OnClickListener setMode2066Listener = new SetMode2066Listener(this);
	public OnClickListener setMode2067Listener = new SetMode2067Listener(this);
	public OnClickListener setMode2068Listener = new SetMode2068Listener(this);
	public OnClickListener setMode2069Listener = new SetMode2069Listener(this);
	public OnClickListener setMode2101Listener = new SetMode2101Listener(this);
	public OnClickListener setMode2102Listener = new SetMode2102Listener(this);
	public OnClickListener setMode2103Listener = new SetMode2103Listener(this);
	public OnClickListener setMode2104Listener = new SetMode2104Listener(this);
	public OnClickListener setMode2105Listener = new SetMode2105Listener(this);
	public OnClickListener setMode2106Listener = new SetMode2106Listener(this);
	public OnClickListener setMode2107Listener = new SetMode2107Listener(this);
	public OnClickListener setMode2108Listener = new SetMode2108Listener(this);
	public OnClickListener setMode2109Listener = new SetMode2109Listener(this);
	public OnClickListener setMode2110Listener = new SetMode2110Listener(this);
	public OnClickListener setMode2111Listener = new SetMode2111Listener(this);
	public OnClickListener setMode2112Listener = new SetMode2112Listener(this);
	public OnClickListener setMode2113Listener = new SetMode2113Listener(this);
	public OnClickListener selectOption2114Listener = new SelectOption2114Listener(this);
	public OnClickListener selectOption2115Listener = new SelectOption2115Listener(this);
	public OnClickListener selectOption3001Listener = new SelectOption3001Listener(this);
	public OnClickListener selectOption3002Listener = new SelectOption3002Listener(this);
	public OnClickListener selectOption3003Listener = new SelectOption3003Listener(this);
	public OnClickListener selectOption3004Listener = new SelectOption3004Listener(this);
	public OnClickListener selectOption3005Listener = new SelectOption3005Listener(this);
	public OnClickListener selectOption3006Listener = new SelectOption3006Listener(this);
	public OnClickListener selectOption3007Listener = new SelectOption3007Listener(this);
	public OnClickListener selectOption3008Listener = new SelectOption3008Listener(this);
	public OnClickListener selectOption3009Listener = new SelectOption3009Listener(this);
	public OnClickListener selectOption3010Listener = new SelectOption3010Listener(this);
	public OnClickListener selectOption3011Listener = new SelectOption3011Listener(this);
	public OnClickListener selectOption3012Listener = new SelectOption3012Listener(this);
	public OnClickListener selectOption3013Listener = new SelectOption3013Listener(this);
	public OnClickListener selectOption3014Listener = new SelectOption3014Listener(this);
	public OnClickListener selectOption3015Listener = new SelectOption3015Listener(this);
	public OnClickListener selectOption3016Listener = new SelectOption3016Listener(this);
	public OnClickListener selectOption3101Listener = new SelectOption3101Listener(this);
	public OnClickListener selectOption3102Listener = new SelectOption3102Listener(this);
	public OnClickListener selectOption3103Listener = new SelectOption3103Listener(this);
	public OnClickListener selectOption3104Listener = new SelectOption3104Listener(this);
	public OnClickListener selectOption3105Listener = new SelectOption3105Listener(this);
	public OnClickListener selectOption3106Listener = new SelectOption3106Listener(this);
	public OnClickListener selectOption4001Listener = new SelectOption4001Listener(this);
	public OnClickListener selectOption4002Listener = new SelectOption4002Listener(this);
	public OnClickListener selectOption4003Listener = new SelectOption4003Listener(this);
	public OnClickListener selectOption4101Listener = new SelectOption4101Listener(this);
	public OnClickListener selectOption4102Listener = new SelectOption4102Listener(this);
	public OnClickListener selectOption4103Listener = new SelectOption4103Listener(this);
	public OnClickListener selectOption6001Listener = new SelectOption6001Listener(this);
	public OnClickListener selectOption6002Listener = new SelectOption6002Listener(this);
	public OnClickListener selectOption6003Listener = new SelectOption6003Listener(this);
	public OnClickListener selectOption6004Listener = new SelectOption6004Listener(this);
	public OnClickListener selectOption6005Listener = new SelectOption6005Listener(this);
	public OnClickListener selectOption6006Listener = new SelectOption6006Listener(this);
	public OnClickListener selectOption6007Listener = new SelectOption6007Listener(this);
	public OnClickListener selectOption6008Listener = new SelectOption6008Listener(this);
	public OnClickListener selectOption6009Listener = new SelectOption6009Listener(this);

	public OnClickListener reloadIfConnectedListener = new ReloadIfConnectedListener(this);
	public OnClickListener reloadPage0Listener = new ReloadPage0Listener(this);
	public OnClickListener reloadPage1Listener = new ReloadPage1Listener(this);
	public OnClickListener reloadPage2Listener = new ReloadPage2Listener(this);
	public int cornerTapCount = 0;
	
	/**
	 * Attached in buildLayout to a 150-by-150 button in the top-left corner of the board that has
	 * no background images set.
	 */
	public OnClickListener cornerTapListener = new CornerTapListener(this);
	
	public OnClickListener refreshClickListener = new RefreshClickListener(this);
	/**
	 * These four listeners go to the bottom row of buttons in buildLayout, from left to right:
	 * giboWeb, ama, ai, and popupShow on the far right.
	 */
	public OnClickListener giboWebClickListener = new GiboWebClickListener(this);
	public OnClickListener amaClickListener = new AmaClickListener(this);
	public OnClickListener aiClickListener = new AiClickListener(this);
	public OnClickListener popupShowClickListener = new PopupShowClickListener(this);
	public OnClickListener backClickListener = new BackClickListener(this);
    /**
     * Attached to the button drawn with the refresh images at the top left, so tapping that button
     * runs sortClickListener.
     */
    public OnClickListener sortClickListener = new SortClickListener(this);
    /**
     * Starts false, and reload resets it to false before each load.
     */
    boolean sortAscending = false;
    /**
     * The copy and paste listeners go to the two stacked buttons at the top right of the board.
     */
    public OnClickListener copyClickListener = new CopyClickListener(this);
    public OnClickListener pasteClickListener = new PasteClickListener(this);
    
    /**
     * The suppression covers the deprecated getDefaultDisplay and AbsoluteLayout calls in the
     * constructor and in buildLayout.
     */
    @SuppressWarnings("deprecation")
	public RecordListActivity(Context context)
    {
		super(context);

		activity = (ProgiboActivity)context;

		// Black fills the margins that offsetX and offsetY leave around the board on screens whose
		// shape differs from the design.
		setBackgroundColor(Color.BLACK);
		setGravity(Gravity.CENTER);

		// The metrics describe the display's current pixel size. On a rotated device, width and
		// height therefore arrive swapped, and the comparison below undoes that.
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);

		// When both sides are equal the else branch runs, which gives the same minSide and maxSide
		// either way.
		if(dm.widthPixels < dm.heightPixels)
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

		// 게임 해상도를 정한다.
		double widthScale = 1.0 * screenWidth / Settings.boardDesignWidth;
		double heightScale = 1.0 * screenHeight / Settings.boardDesignHeight;
		// The smaller ratio wins, so the whole design fits on screen. For example, a widthScale of
		// 0.75 and a heightScale of 0.8 give scale 0.75 and set fitWidth to true: the board fills
		// the width and leaves space above and below it.
		if(widthScale <= heightScale)
		{
			scale = widthScale;
			fitWidth = true;
		}
		else
		{
			scale = heightScale;
		}
		// Truncation keeps the scaled board no larger than the screen in either dimension, so both
		// offsets are 0 or more. Example: on a 1080-by-1920 screen with a scaled board of 1080 by
		// 1800, offsetX is (1080 - 1080) / 2 = 0 and offsetY is (1920 - 1800) / 2 = 60.
		int intScaledScreenWidth = (int)(Settings.boardDesignWidth * scale);
		int intScaledScreenHeight = (int)(Settings.boardDesignHeight * scale);
		offsetX = (screenWidth - intScaledScreenWidth) / 2;
		offsetY = (screenHeight - intScaledScreenHeight) / 2;

		boardLayout = new AbsoluteLayout(context);

		// boardLayout takes the scaled design size at the centring offsets. Its own children use
		// coordinates relative to it, so buildLayout adds no offsets.
		AbsoluteLayout.LayoutParams boardAlp = new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth  * scale), (int)(Settings.boardDesignHeight * scale), offsetX, offsetY);
		addView(boardLayout, boardAlp);

		itemTextSize = (int)(72 * scale);
		buildLayout(context);
		
		// The status text goes through showMessage, so it appears when messageHandler handles its
		// queued message, not during construction.
		showMessage("아래의 버튼을 클릭하세요 !");
		
		// The 100 ms delay lets the constructor return, and the view be attached, before
		// LoadHandler runs. The handler is not stored in a field, so nothing in this class can
		// cancel that pending message.
		new LoadHandler(this).sendEmptyMessageDelayed(0, 100);
    }

	/**
	 * Fills boardLayout with the title, the list, the top buttons and the bottom bar. It then
	 * builds the popup menu inside menuLayout and finally creates the PopupWindow. It reads scale
	 * and the listener fields, so it must run after both are set, which the constructor ensures by
	 * calling it last but two.
	 */
	private void buildLayout(Context context)
	{
		setBackgroundColor(Color.BLACK);
		
		// menuLayout further down uses the same background drawable.
		boardLayout.setBackgroundResource(R.drawable.zback_main2);

		ImageView titleImage = new ImageView(context);
		titleImage.setBackgroundResource(R.drawable.wmain_title1);

		// The title spans design x 375 to 1080 and y 75 to 255. That places it between the sort
		// button on the left and the copy and paste buttons on the right.
		AbsoluteLayout.LayoutParams alp = new AbsoluteLayout.LayoutParams((int)(705 * scale), (int)(180 * scale), (int)(375 * scale), (int)(75 * scale));
		boardLayout.addView(titleImage, alp);
		
		// Both lists start empty, so the list view shows no rows until something fills gameList
		// and notifies the adapter.
		pageList = new ArrayList();
		gameList = new ArrayList();

		gameAdapter = new ListItemAdapter(this, context, gameList);
		gameListView = new ListView(context);
		gameListView.setAdapter(gameAdapter);
		gameListView.setBackgroundColor(Color.TRANSPARENT);
		// A transparent cache colour hint keeps the board background visible while the list
		// scrolls, instead of a solid fill behind the rows.
		gameListView.setCacheColorHint(Color.TRANSPARENT);
		gameListView.setDivider(new ColorDrawable(Color.LTGRAY));
		// Divider thickness scales like everything else: 6 design units become 3 pixels at scale
		// 0.5, and (int)(4.5) = 4 pixels at scale 0.75.
		gameListView.setDividerHeight((int)(6 * scale));
		// Single choice mode is what lets reload uncheck a row through setItemChecked.
		gameListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Row taps go to an ItemClickListener that is given this view.
		gameListView.setOnItemClickListener(new ItemClickListener(this));
		
		// The list occupies design x 30 to 1410 and y 480 to 2100. It ends 15 units above the
		// bottom bar, which starts at 2115.
		alp = new AbsoluteLayout.LayoutParams((int)(1380 * scale), (int)(1620 * scale), (int)(30 * scale), (int)(480 * scale));
		boardLayout.addView(gameListView, alp);

		
		StateButton refreshButton = new StateButton(context);
		refreshButton.setBackgrounds(R.drawable.zbut_refreshc, R.drawable.zbut_refresh);
		refreshButton.setOnClickListener(sortClickListener);
		// The sort button covers design x 84 to 354 and y 90 to 360, to the left of the title.
		alp = new AbsoluteLayout.LayoutParams((int)(270 * scale), (int)(270 * scale), (int)(84 * scale), (int)(90 * scale));
		boardLayout.addView(refreshButton, alp);
		
		StateButton copyButton = new StateButton(context);
		copyButton.setBackgrounds(R.drawable.but_clip, R.drawable.but_clip);
		copyButton.setOnClickListener(copyClickListener);
		// The copy button sits at design x 1200 to 1410 and y 0 to 210. Like the paste button, it
		// uses the same image for both of its background states.
		alp = new AbsoluteLayout.LayoutParams((int)(210 * scale), (int)(210 * scale), (int)(1200 * scale), (int)(0 * scale));
		boardLayout.addView(copyButton, alp);
		
		StateButton pasteButton = new StateButton(context);
		pasteButton.setBackgrounds(R.drawable.but_fav, R.drawable.but_fav);
		pasteButton.setOnClickListener(pasteClickListener);
		// The paste button starts at y 225, which leaves a 15-unit gap below the copy button, and
		// ends at 435.
		alp = new AbsoluteLayout.LayoutParams((int)(210 * scale), (int)(210 * scale), (int)(1200 * scale), (int)(225 * scale));
		boardLayout.addView(pasteButton, alp);
		
		// No backgrounds are set on this button. It covers design x 0 to 150 and y 0 to 150, which
		// overlaps the sort button's corner from x 84 and y 90. Because it is added later, it is
		// drawn above that overlap and receives touches there before the sort button does.
		StateButton cornerTapButton = new StateButton(context);
		cornerTapButton.setOnClickListener(cornerTapListener);
		alp = new AbsoluteLayout.LayoutParams((int)(150 * scale), (int)(150 * scale), (int)(0 * scale), (int)(0 * scale));
		boardLayout.addView(cornerTapButton, alp);

		StateButton giboWebButton = new StateButton(context);
		giboWebButton.setBackgrounds(R.drawable.zlist9, R.drawable.zlist9);
		giboWebButton.setOnClickListener(giboWebClickListener);
		// Four 360-by-270 buttons fill the bottom bar from y 2115 to 2385. Each x is 3 units plus
		// a multiple of 360, summed in doubles before a single truncation. At scale 0.75, for
		// example, the second button starts at (int)(2.25 + 270) = 272, exactly where the first
		// one ends: its x of (int)2.25 = 2 plus its width of 270.
		alp = new AbsoluteLayout.LayoutParams((int)(360 * scale), (int)(270 * scale), (int)(3*scale), (int)(2115 * scale));
		boardLayout.addView(giboWebButton, alp);

		StateButton amaButton = new StateButton(context);
		amaButton.setBackgrounds(R.drawable.zlist10, R.drawable.zlist10);
		amaButton.setOnClickListener(amaClickListener);
		// The second button starts at design x 363, right after the first one.
		alp = new AbsoluteLayout.LayoutParams((int)(360 * scale), (int)(270 * scale), (int)(3*scale + 360*scale), (int)(2115 * scale));
		boardLayout.addView(amaButton, alp);
		
		StateButton aiButton = new StateButton(context);
		aiButton.setBackgrounds(R.drawable.zlist11, R.drawable.zlist11);
		aiButton.setOnClickListener(aiClickListener);
		// The third button starts at design x 723.
		alp = new AbsoluteLayout.LayoutParams((int)(360 * scale), (int)(270 * scale), (int)(3*scale + 720*scale), (int)(2115 * scale));
		boardLayout.addView(aiButton, alp);
		
		StateButton listButton = new StateButton(context);
		listButton.setBackgrounds(R.drawable.zlist6, R.drawable.zlist6);
		listButton.setOnClickListener(popupShowClickListener);
		// The fourth and last button starts at design x 1083 and ends at 1443.
		alp = new AbsoluteLayout.LayoutParams((int)(360 * scale), (int)(270 * scale), (int)(3*scale + 1080*scale), (int)(2115 * scale));
		boardLayout.addView(listButton, alp);
		
		// pop-up menu
		menuLayout = new AbsoluteLayout(getContext());
		// menuLayout is public and becomes the whole content of popupWindow. Everything in the
		// menu is added to it within this method.
		menuLayout.setBackgroundResource(R.drawable.zback_main2);
		
        StateButton xButton = new StateButton(getContext());
        // The close button is the only element here that gets two different images for its two
        // background states.
        xButton.setBackgrounds(R.drawable.zmenu_x, R.drawable.zmenu_xc);
        xButton.setOnClickListener(popupCloseClickListener);
        // The close button sits at design x 1230 to 1440 and y 2205 to 2415, below the scroll
        // area, which ends at 2175. It therefore stays fixed while the menu scrolls.
        alp = new AbsoluteLayout.LayoutParams((int)(210 * scale), (int)(210 * scale), (int)(1230 * scale), (int)(2205 * scale));
        menuLayout.addView(xButton, alp);
        
        ScrollView menuScroll = new ScrollView(context);
		// The scroll area spans the full design width from y 465 to 2175. Above 465 the popup
		// shows only its background.
		alp = new AbsoluteLayout.LayoutParams((int)(Settings.boardDesignWidth * scale), (int)(1710 * scale), (int)(0 * scale), (int)(465 * scale));
		menuLayout.addView(menuScroll, alp);
		
		// A ScrollView can host only one direct child, so every header and row is added to this
		// vertical LinearLayout rather than to the ScrollView itself.
		LinearLayout menuList = new LinearLayout(context);
		menuList.setOrientation(LinearLayout.VERTICAL);
		menuScroll.addView(menuList);

		// 2020-2012
		{
	        // Each group opens with a centred header row: a 750-by-270 button that has an image
	        // but no click listener. Rows of three clickable buttons follow the header.
	        LinearLayout subMenuList = new LinearLayout(context);
	        subMenuList.setGravity(Gravity.CENTER);
	        menuList.addView(subMenuList);
	        
	        StateButton menuItem = new StateButton(context);
			menuItem.setBackgrounds(R.drawable.znamee0, R.drawable.znamee0);
			subMenuList.addView(menuItem, new LinearLayout.LayoutParams((int)(750 * scale), (int)(270 * scale)));
	
	        // Rows are AbsoluteLayouts added without layout parameters. The vertical LinearLayout
	        // therefore gives them full width and wrap-content height, and AbsoluteLayout measures
	        // that height from its children as 270 * scale.
	        AbsoluteLayout subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
			menuItem.setBackgrounds(R.drawable.zyear2020, R.drawable.zyear2020);
			menuItem.setOnClickListener(mode5020ClickListener);
	        // Columns start at design x 90, 510 and 930 with a width of 420 each, so they touch:
	        // 90 + 420 = 510 and 510 + 420 = 930. The third column ends at 1350. Every row uses y
	        // 0 because each row is its own container.
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2019, R.drawable.zyear2019);
	        menuItem.setOnClickListener(mode5019ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2018, R.drawable.zyear2018);
	        // In this group the codes descend left to right and row by row, from 5020 down to
	        // 5012. The listener prefixes differ from button to button, but each one is attached
	        // the same way, with setOnClickListener.
	        menuItem.setOnClickListener(selectOption5018Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        // Each new row is a fresh AbsoluteLayout, so the same x values repeat. Only the outer
	        // LinearLayout stacks the rows vertically.
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	        
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2017, R.drawable.zyear2017);
	        menuItem.setOnClickListener(selectOption5017Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2016, R.drawable.zyear2016);
	        menuItem.setOnClickListener(selectOption5016Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2015, R.drawable.zyear2015);
	        menuItem.setOnClickListener(selectOption5015Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	        
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2014, R.drawable.zyear2014);
	        menuItem.setOnClickListener(selectOption5014Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2013, R.drawable.zyear2013);
	        // The last two buttons of this group use setMode listeners, while the three before
	        // them use selectOption listeners.
	        menuItem.setOnClickListener(setMode5013Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.zyear2012, R.drawable.zyear2012);
	        menuItem.setOnClickListener(setMode5012Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
		}
        
        // 인공지능
        {
	        // The second group has its own header image and two rows of codes from the 6000 range.
	        LinearLayout subMenuList = new LinearLayout(context);
	        subMenuList.setGravity(Gravity.CENTER);
	        menuList.addView(subMenuList);
	        
	        StateButton menuItem = new StateButton(context);
			menuItem.setBackgrounds(R.drawable.nameai0, R.drawable.nameai0);
			subMenuList.addView(menuItem, new LinearLayout.LayoutParams((int)(750 * scale), (int)(270 * scale)));
	
	        AbsoluteLayout subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znameai01, R.drawable.znameai01);
	        // The first row runs 6001, 6002, 6003.
	        menuItem.setOnClickListener(selectOption6001Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znameai02, R.drawable.znameai02);
	        menuItem.setOnClickListener(selectOption6002Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znameai03, R.drawable.znameai03);
	        menuItem.setOnClickListener(selectOption6003Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znameai06, R.drawable.znameai06);
	        // The second row runs 6006, 6005, 6009. It follows the image names rather than
	        // ascending codes, so moving a button means changing its image, its listener and its x
	        // together.
	        menuItem.setOnClickListener(selectOption6006Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znameai05, R.drawable.znameai05);
	        menuItem.setOnClickListener(selectOption6005Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znameai09, R.drawable.znameai09);
	        menuItem.setOnClickListener(selectOption6009Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
        }
        
        {
	        // The third and longest group holds 2000-range codes in an order set by the images
	        // rather than by number. It is followed by rows for 2101 to 2115.
	        LinearLayout subMenuList = new LinearLayout(context);
	        subMenuList.setGravity(Gravity.CENTER);
	        menuList.addView(subMenuList);
	        
	        StateButton menuItem = new StateButton(context);
			menuItem.setBackgrounds(R.drawable.znamec0, R.drawable.znamec0);
			subMenuList.addView(menuItem, new LinearLayout.LayoutParams((int)(750 * scale), (int)(270 * scale)));
	
	        AbsoluteLayout subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm01, R.drawable.znamecm01);
	        // The first row runs 2001, 2004, 2007. The codes in this group never run in numeric
	        // order across a row.
	        menuItem.setOnClickListener(mode2001ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm04, R.drawable.znamecm04);
	        menuItem.setOnClickListener(mode2004ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm07, R.drawable.znamecm07);
	        menuItem.setOnClickListener(mode2007ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm03, R.drawable.znamecm03);
	        menuItem.setOnClickListener(mode2003ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm16, R.drawable.znamecm16);
	        menuItem.setOnClickListener(mode2016ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm19, R.drawable.znamecm19);
	        menuItem.setOnClickListener(mode2019ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm02, R.drawable.znamecm02);
	        menuItem.setOnClickListener(mode2002ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm05, R.drawable.znamecm05);
	        menuItem.setOnClickListener(mode2005ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm11, R.drawable.znamecm11);
	        menuItem.setOnClickListener(mode2011ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm13, R.drawable.znamecm13);
	        menuItem.setOnClickListener(mode2013ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm28, R.drawable.znamecm28);
	        // Listeners with setMode prefixes appear in the same rows as mode-prefixed ones; the
	        // prefix does not change how a button is wired.
	        menuItem.setOnClickListener(setMode2028Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm22, R.drawable.znamecm22);
	        menuItem.setOnClickListener(setMode2022Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm15, R.drawable.znamecm15);
	        menuItem.setOnClickListener(mode2015ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm06, R.drawable.znamecm06);
	        menuItem.setOnClickListener(mode2006ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm09, R.drawable.znamecm09);
	        menuItem.setOnClickListener(mode2009ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm51, R.drawable.znamecm51);
	        // This row mixes 2051, 2020 and 2014, and its first two buttons use setMode listeners.
	        menuItem.setOnClickListener(setMode2051Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm20, R.drawable.znamecm20);
	        menuItem.setOnClickListener(setMode2020Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm14, R.drawable.znamecm14);
	        menuItem.setOnClickListener(mode2014ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm18, R.drawable.znamecm18);
	        menuItem.setOnClickListener(mode2018ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm52, R.drawable.znamecm52);
	        menuItem.setOnClickListener(setMode2052Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm12, R.drawable.znamecm12);
	        menuItem.setOnClickListener(mode2012ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm30, R.drawable.znamecm30);
	        menuItem.setOnClickListener(setMode2030Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm38, R.drawable.znamecm38);
	        menuItem.setOnClickListener(setMode2038Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm53, R.drawable.znamecm53);
	        menuItem.setOnClickListener(setMode2053Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm17, R.drawable.znamecm17);
	        menuItem.setOnClickListener(mode2017ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm55, R.drawable.znamecm55);
	        menuItem.setOnClickListener(setMode2055Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm21, R.drawable.znamecm21);
	        menuItem.setOnClickListener(setMode2021Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm44, R.drawable.znamecm44);
	        menuItem.setOnClickListener(setMode2044Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm10, R.drawable.znamecm10);
	        menuItem.setOnClickListener(mode2010ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm46, R.drawable.znamecm46);
	        menuItem.setOnClickListener(setMode2046Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm36, R.drawable.znamecm36);
	        menuItem.setOnClickListener(setMode2036Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm56, R.drawable.znamecm56);
	        menuItem.setOnClickListener(setMode2056Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm57, R.drawable.znamecm57);
	        menuItem.setOnClickListener(setMode2057Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm58, R.drawable.znamecm58);
	        menuItem.setOnClickListener(setMode2058Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm08, R.drawable.znamecm08);
	        menuItem.setOnClickListener(mode2008ClickListener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm26, R.drawable.znamecm26);
	        menuItem.setOnClickListener(setMode2026Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm29, R.drawable.znamecm29);
	        menuItem.setOnClickListener(setMode2029Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm59, R.drawable.znamecm59);
	        menuItem.setOnClickListener(setMode2059Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm60, R.drawable.znamecm60);
	        menuItem.setOnClickListener(setMode2060Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm61, R.drawable.znamecm61);
	        menuItem.setOnClickListener(setMode2061Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm24, R.drawable.znamecm24);
	        menuItem.setOnClickListener(setMode2024Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm41, R.drawable.znamecm41);
	        menuItem.setOnClickListener(setMode2041Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm67, R.drawable.znamecm67);
	        menuItem.setOnClickListener(setMode2067Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm62, R.drawable.znamecm62);
	        menuItem.setOnClickListener(setMode2062Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm25, R.drawable.znamecm25);
	        menuItem.setOnClickListener(setMode2025Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm40, R.drawable.znamecm40);
	        menuItem.setOnClickListener(setMode2040Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm50, R.drawable.znamecm50);
	        menuItem.setOnClickListener(setMode2050Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm39, R.drawable.znamecm39);
	        menuItem.setOnClickListener(setMode2039Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
			
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm34, R.drawable.znamecm34);
	        menuItem.setOnClickListener(setMode2034Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm47, R.drawable.znamecm47);
	        menuItem.setOnClickListener(setMode2047Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecm31, R.drawable.znamecm31);
	        menuItem.setOnClickListener(setMode2031Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);

	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw01, R.drawable.znamecw01);
	        // From here the rows use codes 2101 to 2115, still three to a row in image order:
	        // 2101, 2102, 2104, then 2103, 2105, 2106.
	        menuItem.setOnClickListener(setMode2101Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw02, R.drawable.znamecw02);
	        menuItem.setOnClickListener(setMode2102Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw04, R.drawable.znamecw04);
	        menuItem.setOnClickListener(setMode2104Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw03, R.drawable.znamecw03);
	        menuItem.setOnClickListener(setMode2103Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw05, R.drawable.znamecw05);
	        menuItem.setOnClickListener(setMode2105Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw06, R.drawable.znamecw06);
	        menuItem.setOnClickListener(setMode2106Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw07, R.drawable.znamecw07);
	        menuItem.setOnClickListener(setMode2107Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw08, R.drawable.znamecw08);
	        menuItem.setOnClickListener(setMode2108Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw09, R.drawable.znamecw09);
	        menuItem.setOnClickListener(setMode2109Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw10, R.drawable.znamecw10);
	        menuItem.setOnClickListener(setMode2110Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw11, R.drawable.znamecw11);
	        menuItem.setOnClickListener(setMode2111Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw12, R.drawable.znamecw12);
	        menuItem.setOnClickListener(setMode2112Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
			menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw13, R.drawable.znamecw13);
	        menuItem.setOnClickListener(setMode2113Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw14, R.drawable.znamecw14);
	        // The last two buttons of this group use selectOption listeners, but they are wired in
	        // the same way as the setMode ones before them.
	        menuItem.setOnClickListener(selectOption2114Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamecw15, R.drawable.znamecw15);
	        menuItem.setOnClickListener(selectOption2115Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
        }
        
        {
	        // The fourth group holds 3000-range codes, then 3101 to 3106, and ends with a row for
	        // the 4100 codes.
	        LinearLayout subMenuList = new LinearLayout(context);
	        subMenuList.setGravity(Gravity.CENTER);
	        menuList.addView(subMenuList);
	        
	        StateButton menuItem = new StateButton(context);
			menuItem.setBackgrounds(R.drawable.znamej0, R.drawable.znamej0);
			subMenuList.addView(menuItem, new LinearLayout.LayoutParams((int)(750 * scale), (int)(270 * scale)));
	
	        AbsoluteLayout subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	        
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej01, R.drawable.znamej01);
	        // The first row runs 3001, 3008, 3003. The rows after it also depart from numeric
	        // order, with 3002 and 3009 appearing only in the third row.
	        menuItem.setOnClickListener(selectOption3001Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej08, R.drawable.znamej08);
	        menuItem.setOnClickListener(selectOption3008Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej03, R.drawable.znamej03);
	        menuItem.setOnClickListener(selectOption3003Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej04, R.drawable.znamej04);
	        menuItem.setOnClickListener(selectOption3004Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej05, R.drawable.znamej05);
	        menuItem.setOnClickListener(selectOption3005Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej06, R.drawable.znamej06);
	        menuItem.setOnClickListener(selectOption3006Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej07, R.drawable.znamej07);
	        menuItem.setOnClickListener(selectOption3007Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej02, R.drawable.znamej02);
	        menuItem.setOnClickListener(selectOption3002Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej09, R.drawable.znamej09);
	        menuItem.setOnClickListener(selectOption3009Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej10, R.drawable.znamej10);
	        menuItem.setOnClickListener(selectOption3010Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej11, R.drawable.znamej11);
	        menuItem.setOnClickListener(selectOption3011Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej12, R.drawable.znamej12);
	        menuItem.setOnClickListener(selectOption3012Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej13, R.drawable.znamej13);
	        menuItem.setOnClickListener(selectOption3013Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej15, R.drawable.znamej15);
	        menuItem.setOnClickListener(selectOption3015Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamej16, R.drawable.znamej16);
	        menuItem.setOnClickListener(selectOption3016Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamejw01, R.drawable.znamejw01);
	        // These two rows cover 3101 to 3106 in ascending order.
	        menuItem.setOnClickListener(selectOption3101Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamejw02, R.drawable.znamejw02);
	        menuItem.setOnClickListener(selectOption3102Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamejw03, R.drawable.znamejw03);
	        menuItem.setOnClickListener(selectOption3103Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamejw04, R.drawable.znamejw04);
	        menuItem.setOnClickListener(selectOption3104Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamejw05, R.drawable.znamejw05);
	        menuItem.setOnClickListener(selectOption3105Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamejw06, R.drawable.znamejw06);
	        menuItem.setOnClickListener(selectOption3106Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	        
	        subMenuList2 = new AbsoluteLayout(context);
	        menuList.addView(subMenuList2);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamedw2, R.drawable.znamedw2);
	        // This row orders its codes 4102, 4101, 4103, matching the image names dw2, dw1, dw3.
	        menuItem.setOnClickListener(selectOption4102Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(90 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamedw1, R.drawable.znamedw1);
	        menuItem.setOnClickListener(selectOption4101Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(510 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
	
	        menuItem = new StateButton(context);
	        menuItem.setBackgrounds(R.drawable.znamedw3, R.drawable.znamedw3);
	        menuItem.setOnClickListener(selectOption4103Listener);
	        alp = new AbsoluteLayout.LayoutParams((int)(420 * scale), (int)(270 * scale), (int)(930 * scale), (int)(0 * scale));
	        subMenuList2.addView(menuItem, alp);
        }

		// The popup takes the same scaled size as boardLayout. It is created focusable through the
		// last argument, so it takes input focus while it is shown. It is only created here;
		// reload dismisses it.
		popupWindow = new PopupWindow(menuLayout, (int)(Settings.boardDesignWidth * scale), (int)(Settings.boardDesignHeight * scale), true);
		// The platform's translucent animation style is used when the popup appears and
		// disappears.
		popupWindow.setAnimationStyle(android.R.style.Animation_Translucent);
	}
	
    /**
     * Returns true when the Wi-Fi network or the mobile network is connected; any other transport
     * type counts as unavailable. getNetworkInfo can return null on a device without that kind of
     * network, and null is treated as not connected. It reads the connectivity service through the
     * activity field.
     */
    public boolean isNetworkAvailable()
    {
    	ConnectivityManager conMan = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    	boolean isWifi = wifiInfo != null ? wifiInfo.isConnected() : false;
    	NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    	boolean isMobile = mobileInfo != null ? mobileInfo.isConnected() : false;
    	if(isWifi || isMobile)
    		return true;
    	
    	return false;
    }

    /**
     * Empties the list and starts a new MenuListLoadTask. Without a network it only shows the
     * message, and the current list, selection and popup stay as they are.
     */
    public final void reload()
    {
    	if(!isNetworkAvailable())
		{
			showMessage("데이터 통신망이 연결되지 않았거나 원활하지 않습니다 !");
			return;
		}

    	// The check mark is cleared before the list is emptied, while selectedIndex still refers
    	// to a row. selectedIndex is then reset, as the other loaders do, so the bookmark button
    	// cannot read a row of the old list.
    	gameListView.setItemChecked(selectedIndex, false);
    	selectedIndex = -1;
    	// The adapter must be told whenever its backing list changes. Without
    	// notifyDataSetChanged, the ListView keeps the old row count and can throw an
    	// IllegalStateException on its next layout.
    	gameList.clear();
    	gameAdapter.notifyDataSetChanged();
		// Closes the source menu, in case it is open, before the list is refilled.
		popupWindow.dismiss();
    	// The tick sound plays when the load starts, not when it finishes.
    	SoundPlayer.play(SoundPlayer.soundTickRepeat);
    	// sortAscending is cleared before the task is created, so the flag already reads false when the
    	// task begins.
    	sortAscending = false;
		// The task receives this view and works on its fields. execute returns immediately, so
		// reload never waits for the download.
		new MenuListLoadTask(RecordListActivity.this).execute("");
    }

    /**
     * Stores the text and queues an empty message with a 1 ms delay, so the caller never waits for
     * the display to update. Calls made before that message is handled each queue one message, but
     * only the last text remains in the message field.
     */
    public final void showMessage(String text)
	{ 
		message = text;
		messageHandler.sendEmptyMessageDelayed(0, 1);
	}
	
	/**
	 * Downloads one list page for the current sourceIndex and returns its text. Sources 5, 3, 4, 2
	 * and 1 each read their own folder, and every other value reads a default folder. The file
	 * name is page, plus the given number, plus .txt, so a pageIndex of 3 requests page3.txt. A
	 * missing page, a non-200 status, a timeout or a read error all return an empty string, which
	 * callers cannot tell apart from an empty file. Android forbids network access on the main
	 * thread, so this method must be called from a background thread.
	 */
	public final String loadPage(int pageIndex)
	{
		// With the default sourceIndex of 5, this first branch runs.
		if(sourceIndex == 5)
		{
			String pathName = "http://www.gibo-host.example/pbaduk/fileoro/page" + pageIndex + ".txt";
	
			String pageContent = "";
			try
			{
				InputStream inputStream = openUrlStream(pathName);
				// null means openUrlStream saw a non-HTTP URL, a non-200 status or a failure while
				// connecting.
				if(inputStream == null)
					return "";
					
				// The body is decoded as MS949. Bytes stored in another encoding would decode into
				// wrong characters without any exception being raised.
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "MS949");
				StringBuilder sb = new StringBuilder();
				// The body is read in 4096-character chunks. Reader.read returns -1 at the end of
				// the stream, which ends the loop. It returns at least one character otherwise,
				// because the buffer is not empty, so the > 0 test never stops early.
				char[] charBuffer = new char[4096];
	
				int readChars = 0;
				while((readChars = inputStreamReader.read(charBuffer)) > 0)
					sb.append(String.copyValueOf(charBuffer, 0, readChars));
	
				// Closing the reader also closes the HTTP input stream underneath it.
				inputStreamReader.close();
				pageContent = sb.toString();
			}
			catch(Exception e)
			{
				// pageContent is assigned only as the last step of the try block. On any exception
				// it is therefore still empty, and this returns an empty string.
				return pageContent;
			}

			return pageContent;
		}
		else if(sourceIndex == 3) // 한국
		{
			// sourceIndex 3 runs the same steps against its own folder; its first page, for
			// example, is page0.txt.
			String pathName = "http://www.gibo-host.example/pbaduk/filekorea/page" + pageIndex + ".txt";
	
			String pageContent = "";
			try
			{
				InputStream inputStream = openUrlStream(pathName);
				if(inputStream == null)
					return "";
					
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "MS949");
				StringBuilder sb = new StringBuilder();
				char[] charBuffer = new char[4096];
	
				int readChars = 0;
				while((readChars = inputStreamReader.read(charBuffer)) > 0)
					sb.append(String.copyValueOf(charBuffer, 0, readChars));
	
				inputStreamReader.close();
				pageContent = sb.toString();
			}
			catch(Exception e)
			{
				return pageContent;
			}

			return pageContent;
		}
		else if(sourceIndex == 4)
		{
			// sourceIndex 4 runs the same download and decoding against its own folder.
			String pathName = "http://www.gibo-host.example/pbaduk/fileai/page" + pageIndex + ".txt";
	
			String pageContent = "";
			try
			{
				InputStream inputStream = openUrlStream(pathName);
				if(inputStream == null)
					return "";
					
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "MS949");
				StringBuilder sb = new StringBuilder();
				char[] charBuffer = new char[4096];
	
				int readChars = 0;
				while((readChars = inputStreamReader.read(charBuffer)) > 0)
					sb.append(String.copyValueOf(charBuffer, 0, readChars));
	
				inputStreamReader.close();
				pageContent = sb.toString();
			}
			catch(Exception e)
			{
				return pageContent;
			}

			return pageContent;
		}
		else if(sourceIndex == 2)
		{
			// sourceIndex 2 runs the same download and decoding against its own folder.
			String pathName = "http://www.gibo-host.example/pbaduk/fileama/page" + pageIndex + ".txt";
	
			String pageContent = "";
			try
			{
				InputStream inputStream = openUrlStream(pathName);
				if(inputStream == null)
					return "";
					
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "MS949");
				StringBuilder sb = new StringBuilder();
				char[] charBuffer = new char[4096];
	
				int readChars = 0;
				while((readChars = inputStreamReader.read(charBuffer)) > 0)
					sb.append(String.copyValueOf(charBuffer, 0, readChars));
	
				inputStreamReader.close();
				pageContent = sb.toString();
			}
			catch(Exception e)
			{
				return pageContent;
			}

			return pageContent;
		}
		else if(sourceIndex == 1)
		{
			// sourceIndex 1 runs the same download and decoding against its own folder.
			String pathName = "http://www.gibo-host.example/pbaduk/fileworld/page" + pageIndex + ".txt";
	
			String pageContent = "";
			try
			{
				InputStream inputStream = openUrlStream(pathName);
				if(inputStream == null)
					return "";
					
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "MS949");
				StringBuilder sb = new StringBuilder();
				char[] charBuffer = new char[4096];
	
				int readChars = 0;
				while((readChars = inputStreamReader.read(charBuffer)) > 0)
					sb.append(String.copyValueOf(charBuffer, 0, readChars));
	
				inputStreamReader.close();
				pageContent = sb.toString();
			}
			catch(Exception e)
			{
				return pageContent;
			}

			return pageContent;
		}
		else
		{
			// Every value not tested above reads this default folder, including 0, negative values
			// and anything above 5.
			String pathName = "http://www.gibo-host.example/pbaduk/file/page" + pageIndex + ".txt";
	
			String pageContent = "";
			try
			{
				InputStream inputStream = openUrlStream(pathName);
				if(inputStream == null)
					return "";
					
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "MS949");
				StringBuilder sb = new StringBuilder();
				char[] charBuffer = new char[4096];
	
				int readChars = 0;
				while((readChars = inputStreamReader.read(charBuffer)) > 0)
					sb.append(String.copyValueOf(charBuffer, 0, readChars));
	
				inputStreamReader.close();
				pageContent = sb.toString();
			}
			catch(Exception e)
			{
				return pageContent;
			}

			return pageContent;
		}
	}
	
    /**
     * Downloads the game list for one menu code and returns its text, using the same blocking HTTP
     * read and MS949 decoding as loadPage. Because it is static, it uses no field of the view and
     * needs no instance. The code selects a file name under one base folder, .txt is appended, and
     * failures produce an empty string just as in loadPage.
     */
    public final static String loadMenuList(int fileIndex)
	{
		String gamePath = "http://www.gibo-host.example/pbaduk/gibodb/";
		
		// Codes fall into ranges, some with gaps: 2001 to 2067, 2101 to 2115, 3001 to 3016, 3101
		// to 3106, 4101 to 4103, 5006 to 5030 and 6001 to 6009. Each listed code maps to one file
		// name.
		switch(fileIndex)
		{
			case 2001: gamePath += "커제"; break;
			case 2002: gamePath += "천야오예"; break;
			case 2003: gamePath += "퉈자시"; break;
			case 2004: gamePath += "미위팅"; break;
			case 2005: gamePath += "스웨"; break;
			case 2006: gamePath += "저우루이양"; break;
			case 2007: gamePath += "롄샤오"; break;
			case 2008: gamePath += "구리"; break;
			case 2009: gamePath += "리친청"; break;
			case 2010: gamePath += "황윈쑹"; break;
			case 2011: gamePath += "탕웨이싱"; break;
			case 2012: gamePath += "탄샤오"; break;
			case 2013: gamePath += "장웨이제"; break;
			case 2014: gamePath += "판윈뤄"; break;
			case 2015: gamePath += "왕시"; break;
			case 2016: gamePath += "판팅위"; break;
			case 2017: gamePath += "펑리야오"; break;
			case 2018: gamePath += "퉁멍청"; break;
			case 2019: gamePath += "구쯔하오"; break;
			case 2020: gamePath += "리쉬안하오"; break;
			case 2021: gamePath += "멍타이링"; break;
			case 2022: gamePath += "양딩신"; break;
			case 2023: gamePath += "저우허시"; break;
			case 2024: gamePath += "구링이"; break;
			case 2025: gamePath += "우광야"; break;
			case 2026: gamePath += "마오루이룽"; break;
			case 2027: gamePath += "랴오싱원"; break;
			case 2028: gamePath += "셰얼하오"; break;
			case 2029: gamePath += "추쥔"; break;
			case 2030: gamePath += "타오신란"; break;
			case 2031: gamePath += "셰허"; break;
			case 2032: gamePath += "후야오위"; break;
			case 2033: gamePath += "차이징"; break;
			case 2034: gamePath += "쑨텅위"; break;
			case 2035: gamePath += "쿵제"; break;
			case 2036: gamePath += "당이페이"; break;
			case 2038: gamePath += "쉬자양"; break;
			case 2039: gamePath += "샤천쿤"; break;
			case 2040: gamePath += "저우허양"; break;
			case 2041: gamePath += "리저"; break;
			case 2042: gamePath += "중원징"; break;
			case 2043: gamePath += "안둥쉬"; break;
			case 2044: gamePath += "류싱"; break;
			case 2045: gamePath += "파오원야오"; break;
			case 2046: gamePath += "장타오"; break;
			case 2047: gamePath += "주위안하오"; break;
			case 2048: gamePath += "펑취안"; break;
			case 2049: gamePath += "천셴"; break;
			case 2050: gamePath += "리밍"; break;
			case 2051: gamePath += "셰커"; break;
			case 2052: gamePath += "랴오위안허"; break;
			case 2053: gamePath += "자오천위"; break;
			case 2055: gamePath += "판인"; break;
			case 2056: gamePath += "한이저우"; break;
			case 2057: gamePath += "딩하오"; break;
			case 2058: gamePath += "리웨이칭"; break;
			case 2059: gamePath += "양카이원"; break;
			case 2060: gamePath += "왕쩌진"; break;
			case 2061: gamePath += "천쯔젠"; break;
			case 2062: gamePath += "이링타오"; break;
			case 2063: gamePath += "궈원차오"; break;
			case 2064: gamePath += "천하오"; break;
			// 2065 and 2066 append the same names as 2048 and 2049, so each of those pairs loads
			// the identical file.
			case 2065: gamePath += "펑취안"; break;
			case 2066: gamePath += "천셴"; break;
			case 2067: gamePath += "룽이"; break;

			case 2101: gamePath += "위즈잉"; break;
			case 2102: gamePath += "왕천싱"; break;
			case 2103: gamePath += "쑹룽후이"; break;
			case 2104: gamePath += "루자"; break;
			case 2105: gamePath += "루이나이웨이"; break;
			case 2106: gamePath += "탕이"; break;
			case 2107: gamePath += "천이밍"; break;
			case 2108: gamePath += "리허"; break;
			case 2109: gamePath += "왕샹윈"; break;
			case 2110: gamePath += "루민취안"; break;
			case 2111: gamePath += "판양"; break;
			case 2112: gamePath += "저우홍위"; break;
			case 2113: gamePath += "차오유인"; break;
			case 2114: gamePath += "판웨이징"; break;
			case 2115: gamePath += "가오싱"; break;

			case 3001: gamePath += "이야마"; break;
			case 3002: gamePath += "무라카와"; break;
			case 3003: gamePath += "이치리키"; break;
			case 3004: gamePath += "이다"; break;
			case 3005: gamePath += "다카오"; break;
			case 3006: gamePath += "하네"; break;
			case 3007: gamePath += "유키"; break;
			case 3008: gamePath += "야마시타"; break;
			case 3009: gamePath += "고노"; break;
			case 3010: gamePath += "장쉬"; break;
			case 3011: gamePath += "요다"; break;
			case 3012: gamePath += "조치훈"; break;
			case 3013: gamePath += "모토키"; break;
			case 3015: gamePath += "시바노"; break;
			case 3016: gamePath += "타츠야"; break;
		
			case 3101: gamePath += "셰이민"; break;
			case 3102: gamePath += "리나"; break;
			case 3103: gamePath += "아오키"; break;
			case 3104: gamePath += "무카이"; break;
			case 3105: gamePath += "오쿠다"; break;
			case 3106: gamePath += "기베"; break;
				
			case 4101: gamePath += "쑤성팡"; break;
			case 4102: gamePath += "헤이자자"; break;
			case 4103: gamePath += "장카이신"; break;
			
			case 5006: gamePath += "2006"; break;
			case 5007: gamePath += "2007"; break;
			case 5008: gamePath += "2008"; break;
			case 5009: gamePath += "2009"; break;
			case 5010: gamePath += "2010"; break;
			case 5011: gamePath += "2011"; break;
			case 5012: gamePath += "2012"; break;
			case 5013: gamePath += "2013"; break;
			case 5014: gamePath += "2014"; break;
			case 5015: gamePath += "2015"; break;
			case 5016: gamePath += "2016"; break;
			case 5017: gamePath += "2017"; break;
			case 5018: gamePath += "2018"; break;
			case 5019: gamePath += "2019"; break;
			case 5020: gamePath += "2020"; break;
			case 5021: gamePath += "2021"; break;
			case 5022: gamePath += "2022"; break;
			case 5023: gamePath += "2023"; break;
			case 5024: gamePath += "2024"; break;
			case 5025: gamePath += "2025"; break;
			case 5026: gamePath += "2026"; break;
			case 5027: gamePath += "2027"; break;
			case 5028: gamePath += "2028"; break;
			case 5029: gamePath += "2029"; break;
			case 5030: gamePath += "2030"; break;
		
			case 6001: gamePath += "알파고"; break;
			case 6002: gamePath += "엘프고"; break;
			case 6003: gamePath += "절예"; break;
			case 6004: gamePath += "봉황"; break;
			case 6005: gamePath += "릴라"; break;
			case 6006: gamePath += "Golaxy"; break;
			case 6007: gamePath += "AQ"; break;
			case 6008: gamePath += "돌바람"; break;
			case 6009: gamePath += "인공지능기타"; break;
			
			// Any code without its own case, such as 2037, 3014 or 4001, falls back to the 2001
			// file instead of failing.
			default: gamePath += "커제"; break;
		}
		// The extension is added once, after the switch, so every case appends only the bare name.
		gamePath += ".txt";
		
		String pageContent = "";
		try
		{
			InputStream inputStream = openUrlStream(gamePath);
			// null covers the same failures here as it does in loadPage.
			if(inputStream == null)
				return "";
			
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "MS949");
			StringBuilder sb = new StringBuilder();
			char[] charBuffer = new char[4096];
			int readChars = 0;
			while((readChars = inputStreamReader.read(charBuffer)) > 0)
			{
				sb.append(String.copyValueOf(charBuffer, 0, readChars));
			}
			inputStreamReader.close();
			pageContent = sb.toString();
		}
		catch(Exception e)
		{
			// As in loadPage, pageContent is set only after the read finishes, so this returns an
			// empty string.
			return pageContent;
		}
		
		return pageContent;
	}
	
	/**
	 * Sends a GET request and returns the body stream only for HTTP 200. Any other status, a
	 * non-HTTP URL or an exception during the request yields null. Exceptions from building the
	 * URL or creating the connection object are not caught here; they propagate to the caller,
	 * whose own catch turns them into an empty result. The caller owns the returned stream and
	 * must close it.
	 */
	private static InputStream openUrlStream(String pathName) throws IOException
	{	
		InputStream inputStream = null;
		URL url = new URL(pathName);
		URLConnection urlConnection = url.openConnection();
		// A URL with a scheme other than http or https produces a different connection type, which
		// skips the request and returns null.
		if(urlConnection instanceof HttpURLConnection)
		{
			try
			{
				final HttpURLConnection hConnection = (HttpURLConnection) urlConnection;

				// Connect and read timeouts are 5000 ms each. The read timeout applies to each
				// blocking read separately, so a slow but steady download can take longer than
				// five seconds in total.
				hConnection.setConnectTimeout(5000);
				hConnection.setReadTimeout(5000);
				hConnection.setAllowUserInteraction(false);
				// Redirects are followed automatically, but HttpURLConnection does not follow one
				// that changes protocol, such as from http to https. That response arrives as a
				// 3xx code, so the method returns null.
				hConnection.setInstanceFollowRedirects(true);
				hConnection.setRequestMethod("GET");
				hConnection.connect();
				// getResponseCode blocks until the status line arrives, or until the timeouts
				// above give up.
				int responseCode = hConnection.getResponseCode();
				if(responseCode == HttpURLConnection.HTTP_OK)
					inputStream = hConnection.getInputStream();
			}
			catch(Exception e)
			{
				// Failures inside the request are swallowed here, leaving inputStream null, so the
				// method returns null instead of throwing.
				;
			}
		}
		
		return inputStream;
	}
	
	/**
	 * Encodes text in application/x-www-form-urlencoded form using its UTF-8 bytes. A space
	 * becomes +, and each non-ASCII character becomes percent escapes of its UTF-8 bytes; for
	 * example, a b becomes a+b. On any exception the method returns an empty string.
	 */
	public final static String encodeUrl(String text)
	{
		String encodedText = "";
		
		try
		{
			encodedText = URLEncoder.encode(text, "UTF-8");
		}
		catch(Exception e)
		{
			;
		}
		
		return encodedText;
	}
}
