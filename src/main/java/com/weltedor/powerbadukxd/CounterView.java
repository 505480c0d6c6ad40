/*
 * Builds and runs a two-sided byoyomi game clock screen. The constructor fits a fixed design-size
 * board into the display at one uniform scale. It places control buttons, an arrow image and two
 * sets of digit counters on that board: a main set tied to the black side and a mirror set tied to
 * the white side. It then builds a settings menu with presets, apply and cancel buttons and four
 * spinners, restores saved spinner positions from shared preferences, and ends with
 * updateFromSpinners, which loads the times and draws every counter. After that, touches drive
 * play: the first press starts timerHandler through startGame, and later presses switch the turn,
 * refill byoyomi counts and restart the timer, with the busy, running, paused and finished flags
 * deciding what a press does.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.weltedor.util.DigitCounterView;

/** CounterView */
public final class CounterView extends LinearLayout  {
	/** scale */
	double scale = 1;
	
	/** hasPendingChange */
	boolean hasPendingChange = false;
	
	/** scaledDown */
	boolean scaledDown = false;
	
	/** textSize */
	public int textSize = 90;

	/**
	 * Hosting activity, cast from the constructor's context, so this view can only be built inside
	 * a CounterActivity; it supplies the shared preferences read in the constructor.
	 */
	CounterActivity activity;
	
	/** minSide */
	int minSide;
	
	/** maxSide */
	int maxSide;
	
	/** screenWidth */
	int screenWidth;
	
	/** screenHeight */
	int screenHeight;
	
	/** board */
	AbsoluteLayout board;
	
	/** offsetX */
	int offsetX;
	
	/** offsetY */
	int offsetY;
	
	/** hour */
	public int hour = 0;
			
	/** minute */
	public int minute = 5;
	
	/** second */
	public int second = 2;
	
	/** count */
	public int count = 1;
	
	/** color */
	public int color = 5;
	
	/** busy */
	boolean busy = false;
		
	/** optionClick */
	public OnClickListener optionClick = new OptionClickListener(this);
	
	/** applyClick */
	public OnClickListener applyClick = new SaveSettingsClickListener(this);

	/** cancelClick */
	public OnClickListener cancelClick = new CancelClickListener(this);
	
	/** presetClick1 */
	public OnClickListener presetClick1 = new ModeOneClickListener(this);
	
	/** presetClick2 */
	public OnClickListener presetClick2 = new ModeTwoClickListener(this);
	
	/** presetClick3 */
	public OnClickListener presetClick3 = new ModeThreeClickListener(this);

	/** presetClick4 */
	public OnClickListener presetClick4 = new ModeFourClickListener(this);

	/** presetClick5 */
	public OnClickListener presetClick5 = new ModeFiveClickListener(this);
	
	/** presetClick6 */
	public OnClickListener presetClick6 = new ModeSixClickListener(this);
	
	/** stopClick */
	public OnClickListener stopClick = new StopClickListener(this);
	
	/** restartClick */
	public OnClickListener restartClick = new ResumeClickListener(this);
	
	/** pauseClick */
	public OnClickListener pauseClick = new PauseClickListener(this);
	
	/** timer */
	public TimerHandler timerHandler = new TimerHandler(this);
	
	/** running */
	boolean running = false;
	
	/** finished */
	boolean finished = false;
	
	/** paused */
	boolean paused = false;
	
	/** turn */
	int turn = Settings.blackValue;

	/** blackInByoyomi */
	boolean blackInByoyomi = false;
	
	/** whiteInByoyomi */
	boolean whiteInByoyomi = false;
	
	/** colorIndex */
	int colorIndex = 5;
	
	/** periods */
	int periods = 3;

	/** byoyomiSeconds */
	int byoyomiSeconds = 30;

	/** hourSaved */
	int hourSaved = 0;
	
	/** totalSecondsSaved */
	int totalSecondsSaved = 10 * 60;
	
	/** minuteSaved */
	int minuteSaved = 0;
	
	/** blackPeriodsLeft */
	int blackPeriodsLeft = 3;
	
	/** blackByoyomiLeft */
	int blackByoyomiLeft = 30;
	
	/** blackSecondsLeft */
	int blackSecondsLeft = 10 * 60;

	/** hourStart */
	int hourStart = 0;
	
	/** totalSecondsStart */
	int totalSecondsStart = 10 * 60;
	
	/** minuteStart */
	int minuteStart = 0;

	/** whitePeriodsLeft */
	int whitePeriodsLeft = 3;

	/** whiteByoyomiLeft */
	int whiteByoyomiLeft = 30;
	
	/** whiteSecondsLeft */
	int whiteSecondsLeft = 10 * 60;

	/** arrowView */
	ImageView arrowView;
	
	/** stopButton */
	StateButton stopButton;

	/** restartButton */
	StateButton restartButton;
	
	/** pauseButton */
	StateButton pauseButton;

	/** optionButton */
	StateButton optionButton;

	/** mainHours */
	DigitCounterView mainHours;
	
	/** mainMinutes */
	DigitCounterView mainMinutes;
	
	/** mainSeconds */
	DigitCounterView mainSeconds;
	
	/** periodCountView */
	DigitCounterView periodCountView;
	
	/** byoyomiSecondsView */
	DigitCounterView byoyomiSecondsView;
	
	/** mirrorHours */
	DigitCounterView mirrorHours;
	
	/** mirrorMinutes */
	DigitCounterView mirrorMinutes;
	
	/** mirrorSeconds */
	DigitCounterView mirrorSeconds;
	
	/** periodCountMirror */
	DigitCounterView periodCountMirror;
	
	/** byoyomiSecondsMirror */
	DigitCounterView byoyomiSecondsMirror;
	
	/** menuLayout */
	public AbsoluteLayout menuLayout;
	
	/** spinner */
	Spinner hourSpinner, minuteSpinner, secondSpinner, countSpinner;
	
	/** constructor */
	public CounterView(final Context context) {
		super(context);
		
		activity = (CounterActivity) context;
		
		setBackgroundColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		
		// Reads the full display size in pixels from the window manager; these metrics feed the
		// side lengths and the scale below.
		DisplayMetrics dm = new DisplayMetrics();
	    WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
	    wm.getDefaultDisplay().getMetrics(dm);
	    
	    // Whatever the orientation, minSide takes the shorter edge and maxSide the longer, so
	    // screenWidth is always the short side and screenHeight the long side; a 2400 by 1080
	    // display gives minSide 1080 and maxSide 2400.
	    if (dm.widthPixels < dm.heightPixels) {
	      minSide = dm.widthPixels;
	      maxSide = dm.heightPixels;
	    }
	    else {
	      minSide = dm.heightPixels;
	      maxSide = dm.widthPixels;
	    }
	    
	    screenWidth = minSide;
	    screenHeight = maxSide;
	    
	    // The long side is compared with the design height and the short side with the design
	    // width, and the smaller ratio is kept so the whole design fits; ratios 0.5 and 0.6 keep
	    // 0.5 with scaledDown false, while 0.6 and 0.5 keep 0.5 and set scaledDown.
	    double tmpScale1 = 1.0 * screenHeight / Settings.screenDesignHeight;
	    double tmpScale2 = 1.0 * screenWidth / Settings.screenDesignWidth;
	    
	    if (tmpScale1 <= tmpScale2)
	      scale = tmpScale1;
	    else {
	      scale = tmpScale2;
	      scaledDown = true;
	    }
	    
	    // The board is laid out landscape: its width follows the design height and its height the
	    // design width, both at the chosen scale and truncated to whole pixels.
	    int boardWidth = (int) (Settings.screenDesignHeight * scale);
	    int boardHeight = (int) (Settings.screenDesignWidth * scale);
	    
	    // Half of the spare length on the long side becomes offsetX and half of the spare on the
	    // short side becomes offsetY, centering the board; along the side that set the scale the
	    // spare is about zero.
	    offsetX = (screenHeight - boardWidth) / 2;
	    offsetY = (screenWidth - boardHeight) / 2;
		
		board = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams((int) (Settings.screenDesignHeight * scale),
				            (int) (Settings.screenDesignWidth * scale),
				            offsetX, offsetY); 
		
		addView(board, param);
		
	    // The saved values are spinner positions, not times: the defaults 0, 5, 2 and 1 select 0
	    // hours, 10 minutes, 30 seconds and 3 periods in updateFromSpinners, matching the field
	    // defaults of 600 seconds, 30 and 3.
	    SharedPreferences pref = activity.getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE);
	    hour = pref.getInt("HOUR", 0);
	    minute = pref.getInt("MIN", 5);
	    second = pref.getInt("SEC", 2);
	    count = pref.getInt("COUNT", 1);
	    color = pref.getInt("COLOR", 5);
	    
	    // The saved color is used directly as the arrow color index, which updateArrow recognises
	    // from 0 to 5.
	    colorIndex = color;
	    
	    // Text size follows the same scale, so a scale of 0.5 gives 45.
	    textSize = (int) (90 * scale);
	      
	    setBackgroundColor(Color.BLACK);

    	board.setBackgroundResource(R.drawable.zcounter_back);
    	
	    // arrowView must exist before updateArrow runs, since updateArrow sets its background.
	    // Every child below is placed by multiplying its design width, height, x and y by scale
	    // and truncating, so at scale 0.5 the arrow is 144 by 141 at 463, 126.
	    arrowView = new ImageView(context);
    	updateArrow();
    	param = new AbsoluteLayout.LayoutParams((int) (288 * scale), (int) (282 * scale), (int) (927 * scale), (int) (252 * scale));
        board.addView(arrowView, param);
        
        // The four control buttons share one design column at x 2136, spaced 390 design units
        // apart from y 30; each gets two backgrounds and one of the listener fields.
        stopButton = new StateButton(context);
        stopButton.setBackgrounds(R.drawable.zbutx, R.drawable.zbutxc);
        stopButton.setOnClickListener(stopClick);
    	param = new AbsoluteLayout.LayoutParams((int) (225 * scale), (int) (225 * scale), (int) (2136 * scale), (int) (30 * scale));
        board.addView(stopButton, param);

        restartButton = new StateButton(context);
        restartButton.setBackgrounds(R.drawable.zbutr1, R.drawable.zbutr1c);
        restartButton.setOnClickListener(restartClick);
    	param = new AbsoluteLayout.LayoutParams((int) (225 * scale), (int) (225 * scale), (int) (2136 * scale), (int) (420 * scale));
        board.addView(restartButton, param);
        
        pauseButton = new StateButton(context);
        pauseButton.setBackgrounds(R.drawable.zbutton_pause, R.drawable.zbutton_pausec);
        pauseButton.setOnClickListener(pauseClick);
    	param = new AbsoluteLayout.LayoutParams((int) (225 * scale), (int) (225 * scale), (int) (2136 * scale), (int) (810 * scale));
        board.addView(pauseButton, param);

        optionButton = new StateButton(context);
        optionButton.setBackgrounds(R.drawable.zbutton_option, R.drawable.zbutton_optionc);
        optionButton.setOnClickListener(optionClick);
    	param = new AbsoluteLayout.LayoutParams((int) (225 * scale), (int) (225 * scale), (int) (2136 * scale), (int) (1200 * scale));
        board.addView(optionButton, param);

        // The main hour, minute and second counters sit on one row at design y 633, 261 units
        // apart; the mirror hour, minute and second counters repeat that row shifted right by 1002
        // units.
        mainHours = new DigitCounterView(context, scale);
        mainHours.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (186 * scale), (int) (633 * scale));
        board.addView(mainHours, param);

        mainMinutes = new DigitCounterView(context, scale);
        mainMinutes.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (447 * scale), (int) (633 * scale));
        board.addView(mainMinutes, param);

        mainSeconds = new DigitCounterView(context, scale);
        mainSeconds.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (708 * scale), (int) (633 * scale));
        board.addView(mainSeconds, param);

        // Period and byoyomi counters form a second row at design y 1032; the period counter is
        // one digit wide, which covers the 1 to 9 periods updateFromSpinners can choose.
        periodCountView = new DigitCounterView(context, scale);
        periodCountView.digitCount = 1;
    	param = new AbsoluteLayout.LayoutParams((int) (120 * scale), (int) (180 * scale), (int) (291 * scale), (int) (1032 * scale));
        board.addView(periodCountView, param);

        byoyomiSecondsView = new DigitCounterView(context, scale);
        byoyomiSecondsView.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (669 * scale), (int) (1032 * scale));
        board.addView(byoyomiSecondsView, param);

        mirrorHours = new DigitCounterView(context, scale);
        mirrorHours.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (1188 * scale), (int) (633 * scale));
        board.addView(mirrorHours, param);

        mirrorMinutes = new DigitCounterView(context, scale);
        mirrorMinutes.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (1449 * scale), (int) (633 * scale));
        board.addView(mirrorMinutes, param);

        mirrorSeconds = new DigitCounterView(context, scale);
        mirrorSeconds.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (1710 * scale), (int) (633 * scale));
        board.addView(mirrorSeconds, param);

        periodCountMirror = new DigitCounterView(context, scale);
        periodCountMirror.digitCount = 1;
    	param = new AbsoluteLayout.LayoutParams((int) (120 * scale), (int) (180 * scale), (int) (1299 * scale), (int) (1032 * scale));
        board.addView(periodCountMirror, param);

        byoyomiSecondsMirror = new DigitCounterView(context, scale);
        byoyomiSecondsMirror.digitCount = 2;
    	param = new AbsoluteLayout.LayoutParams((int) (240 * scale), (int) (180 * scale), (int) (1674 * scale), (int) (1032 * scale));
        board.addView(byoyomiSecondsMirror, param);
        
        //Menu
	    Context c = getContext();

	    // The menu's children are added here, but the constructor does not add menuLayout itself
	    // to this view; hideMenu animates it. Its buttons and spinners use the same scaled design
	    // coordinates.
	    menuLayout = new AbsoluteLayout(c);
	    
	    menuLayout.setBackgroundResource(R.drawable.zcounter_menu);
	    
	    // The six preset buttons form a 3 by 2 grid, with columns 330 units apart and rows at 750
	    // and 1080; each gets only a listener and no setBackgrounds call.
	    StateButton presetButton1 = new StateButton(c);
	    presetButton1.setOnClickListener(presetClick1);
	    menuLayout.addView(presetButton1, new AbsoluteLayout.LayoutParams((int) (288 * scale), (int) (282 * scale), (int) (870 * scale), (int) (750 * scale)));

	    StateButton presetButton2 = new StateButton(c);
	    presetButton2.setOnClickListener(presetClick2);
	    menuLayout.addView(presetButton2, new AbsoluteLayout.LayoutParams((int) (288 * scale), (int) (282 * scale), (int) (1200 * scale), (int) (750 * scale)));

	    StateButton presetButton3 = new StateButton(c);
	    presetButton3.setOnClickListener(presetClick3);
	    menuLayout.addView(presetButton3, new AbsoluteLayout.LayoutParams((int) (288 * scale), (int) (282 * scale), (int) (1530 * scale), (int) (750 * scale)));

	    StateButton presetButton4 = new StateButton(c);
	    presetButton4.setOnClickListener(presetClick4);
	    menuLayout.addView(presetButton4, new AbsoluteLayout.LayoutParams((int) (288 * scale), (int) (282 * scale), (int) (870 * scale), (int) (1080 * scale)));

	    StateButton presetButton5 = new StateButton(c);
	    presetButton5.setOnClickListener(presetClick5);
	    menuLayout.addView(presetButton5, new AbsoluteLayout.LayoutParams((int) (288 * scale), (int) (282 * scale), (int) (1200 * scale), (int) (1080 * scale)));

	    StateButton presetButton6 = new StateButton(c);
	    presetButton6.setOnClickListener(presetClick6);
	    menuLayout.addView(presetButton6, new AbsoluteLayout.LayoutParams((int) (288 * scale), (int) (282 * scale), (int) (1530 * scale), (int) (1080 * scale)));

	    StateButton applyButton = new StateButton(c);
	    applyButton.setBackgrounds(R.drawable.zbutton_apply, R.drawable.zbutton_applyc);
	    applyButton.setOnClickListener(applyClick);
	    menuLayout.addView(applyButton, new AbsoluteLayout.LayoutParams((int) (330 * scale), (int) (198 * scale), (int) (1980 * scale), (int) (825 * scale)));	

	    StateButton cancelButton = new StateButton(c);
	    cancelButton.setBackgrounds(R.drawable.zbutton_cancel, R.drawable.zbutton_cancelc);
	    cancelButton.setOnClickListener(cancelClick);
	    menuLayout.addView(cancelButton, new AbsoluteLayout.LayoutParams((int) (330 * scale), (int) (198 * scale), (int) (1980 * scale), (int) (1095 * scale)));
	    
	    // Each spinner opens as a dialog and is filled from a string-array resource. setSelection
	    // restores the saved position, and updateFromSpinners maps that position, not the item
	    // text, to a value.
	    hourSpinner = new Spinner(c, Spinner.MODE_DIALOG);
	    menuLayout.addView(hourSpinner, new AbsoluteLayout.LayoutParams((int) (510 * scale), (int) (240 * scale), (int) (858 * scale), (int) (99 * scale)));
	    
	    ArrayAdapter<CharSequence> hourAdapter = ArrayAdapter.createFromResource(
	    		c, R.array.counter_hour, R.layout.wsimple_spinner_item);
	    hourAdapter.setDropDownViewResource(R.layout.wsimple_spinner_dropdown_item); 
	    hourSpinner.setAdapter(hourAdapter);
	    hourSpinner.setSelection(hour);
	    
	    minuteSpinner = new Spinner(c, Spinner.MODE_DIALOG);
	    menuLayout.addView(minuteSpinner, new AbsoluteLayout.LayoutParams((int) (510 * scale), (int) (240 * scale), (int) (1398 * scale), (int) (99 * scale)));
	    
	    ArrayAdapter<CharSequence> minuteAdapter = ArrayAdapter.createFromResource(
	    		c, R.array.counter_min, R.layout.wsimple_spinner_item);
	    minuteAdapter.setDropDownViewResource(R.layout.wsimple_spinner_dropdown_item); 
	    minuteSpinner.setAdapter(minuteAdapter);
	    minuteSpinner.setSelection(minute);

	    secondSpinner = new Spinner(c, Spinner.MODE_DIALOG);
	    menuLayout.addView(secondSpinner, new AbsoluteLayout.LayoutParams((int) (510 * scale), (int) (240 * scale), (int) (858 * scale), (int) (432 * scale)));
	    
	    ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(
	    		c, R.array.counter_sec, R.layout.wsimple_spinner_item);
	    secondAdapter.setDropDownViewResource(R.layout.wsimple_spinner_dropdown_item); 
	    secondSpinner.setAdapter(secondAdapter);
	    secondSpinner.setSelection(second);
	    
	    countSpinner = new Spinner(c, Spinner.MODE_DIALOG);
	    menuLayout.addView(countSpinner, new AbsoluteLayout.LayoutParams((int) (510 * scale), (int) (240 * scale), (int) (1398 * scale), (int) (432 * scale)));
	    
	    ArrayAdapter<CharSequence> countAdapter = ArrayAdapter.createFromResource(
	    		c, R.array.counter_count, R.layout.wsimple_spinner_item);
	    countAdapter.setDropDownViewResource(R.layout.wsimple_spinner_dropdown_item); 
	    countSpinner.setAdapter(countAdapter);
	    countSpinner.setSelection(count);

	    // This runs last because it reads all four spinners and writes every digit counter, so all
	    // of them must already exist; it loads the restored settings into both sides.
	    updateFromSpinners();
	}

	/** updateArrow */
	public final void updateArrow() {
		// Pause wins over color: while paused, the pause image shows whatever colorIndex is.
		// Otherwise colorIndex 0 to 5 picks the blue, cyan, green, magenta, orange or yellow
		// arrow, and turn picks the black variant only for blackValue. An index outside 0 to 5
		// matches no branch and leaves the last background in place.
		if (paused) {
			arrowView.setBackgroundResource(R.drawable.zarrowpause);
		} else {
			if (colorIndex == 0) {
				if (turn == Settings.blackValue) {
					arrowView.setBackgroundResource(R.drawable.zarrowblueb);
				} else {
					arrowView.setBackgroundResource(R.drawable.zarrowbluew);					
				}
			}

			if (colorIndex == 1) {
				if (turn == Settings.blackValue) {
					arrowView.setBackgroundResource(R.drawable.zarrowcyanb);
				} else {
					arrowView.setBackgroundResource(R.drawable.zarrowcyanw);					
				}
			}
			
			if (colorIndex == 2) {
				if (turn == Settings.blackValue) {
					arrowView.setBackgroundResource(R.drawable.zarrowgreenb);
				} else {
					arrowView.setBackgroundResource(R.drawable.zarrowgreenw);					
				}
			}
			
			if (colorIndex == 3) {
				if (turn == Settings.blackValue) {
					arrowView.setBackgroundResource(R.drawable.zarrowmagentab);
				} else {
					arrowView.setBackgroundResource(R.drawable.zarrowmagentaw);					
				}
			}

			if (colorIndex == 4) {
				if (turn == Settings.blackValue) {
					arrowView.setBackgroundResource(R.drawable.zarroworangeb);
				} else {
					arrowView.setBackgroundResource(R.drawable.zarroworangew);					
				}
			}
			
			if (colorIndex == 5) {
				if (turn == Settings.blackValue) {
					arrowView.setBackgroundResource(R.drawable.zarrowyellowb);
				} else {
					arrowView.setBackgroundResource(R.drawable.zarrowyelloww);					
				}
			}
		}
	}
	
	/** startGame */
	public final void startGame() {
		// onTouchEvent calls this while the clock is not running: it plays a tick, marks the clock
		// running and unpaused, starts timerHandler, and redraws the arrow so a pause image is
		// replaced by the current turn's arrow.
		SoundPlayer.play(SoundPlayer.soundTick);

		running = true;
		paused = false;
		
		timerHandler.start();
		
		updateArrow();
	}

	/** hideMenu */
	public final void hideMenu() {
		// busy is cleared before the slide-out starts, so presses reach onTouchEvent again while
		// the menu is still animating away.
		busy = false;

		Animation anim = AnimationUtils.loadAnimation(getContext(), 
	    		R.anim.score_slideout_top2bottom);
		// Fill-after keeps the menu at its slid-out end position once the animation finishes,
		// instead of snapping back.
		anim.setFillAfter(true);
	    anim.setAnimationListener(new HideMenuAnimationListener(this));
	    
	    menuLayout.startAnimation(anim);
	}
	
	/** selectColor */
	public final void selectColor(final int index) {
		// index is 1-based: index 1 gives colorIndex 0 and index 6 gives 5. color is kept equal to
		// colorIndex, the field the constructor fills from the COLOR preference.
		SoundPlayer.play(SoundPlayer.soundTick);

		colorIndex = index - 1;

		color = colorIndex;
		
		updateArrow();
	}
	
	/** reset */
	public final void reset() {
		// The timer is stopped and pending what-0 messages are dropped first, so nothing already
		// queued is handled against the reset state.
		timerHandler.stop();
		timerHandler.removeMessages(0);
		
		running = false;
		finished = false;
		paused = false;
		
		turn = Settings.blackValue;

		blackInByoyomi = false;
		whiteInByoyomi = false;
		
		// These are fixed values (600 seconds, 3 periods, 30-second byoyomi), not the spinner
		// choices, and no digit counter is redrawn here; updateFromSpinners is what applies the
		// spinner choices and refreshes the counters.
		periods = 3;
		byoyomiSeconds = 30;
		hourSaved = 0;
		totalSecondsSaved = 10 * 60;
		minuteSaved = 0;
		blackPeriodsLeft = 3;
		blackByoyomiLeft = 30;
		blackSecondsLeft = 10 * 60;
		hourStart = 0;
		totalSecondsStart = 10 * 60;
		minuteStart = 0;
		whitePeriodsLeft = 3;
		whiteByoyomiLeft = 30;
		whiteSecondsLeft = 10 * 60;
		
		updateArrow();
	}

	/** setPeriodCount */
	public final void setPeriodCount(int newPeriods) {
		// Changes only the main period display; blackPeriodsLeft keeps its value.
		periodCountView.setValue(newPeriods);
	}
	
	/** updateFromSpinners */
	public final void updateFromSpinners() {
		int hours, minutes;
		
		// Positions 0 to 4 map to 1, 3, 5, 7 and 9 periods. Any other position, including the -1 a
		// Spinner reports when nothing is selected, gives 1.
		count = countSpinner.getSelectedItemPosition(); 
		
		switch (count) {
		case 0:
			periods = 1;
			break;
		case 1:
			periods = 3;
			break;
		case 2:
			periods = 5;
			break;
		case 3:
			periods = 7;
			break;
		case 4:
			periods = 9;
			break;
		default:
			periods = 1;
			break;
		}
		
		// The periods left for both sides begin equal to the chosen count.
		blackPeriodsLeft = periods;
		whitePeriodsLeft = periods;
		periodCountView.setValue(periods);
		periodCountMirror.setValue(periods);

		// Positions 0 to 5 give 10 to 60 seconds in steps of 10, position 6 gives 90 and anything
		// else gives 30; both sides then start byoyomi with the full value.
		second = secondSpinner.getSelectedItemPosition(); 

		switch (second) {
		case 0:
			byoyomiSeconds = 10;
			break;
		case 1:
			byoyomiSeconds = 20;
			break;
		case 2:
			byoyomiSeconds = 30;
			break;
		case 3:
			byoyomiSeconds = 40;
			break;
		case 4:
			byoyomiSeconds = 50;
			break;
		case 5:
			byoyomiSeconds = 60;
			break;
		case 6:
			byoyomiSeconds = 90;
			break;
		default:
			byoyomiSeconds = 30;
			break;
		}
		
		blackByoyomiLeft = byoyomiSeconds;
		whiteByoyomiLeft = byoyomiSeconds;
		byoyomiSecondsView.setValue(byoyomiSeconds);
		byoyomiSecondsMirror.setValue(byoyomiSeconds);

		// hour and minute keep the spinner positions; the two switches below turn them into actual
		// hours and minutes.
		hour = hourSpinner.getSelectedItemPosition(); 
		minute = minuteSpinner.getSelectedItemPosition(); 
		
		// Positions 0 to 10 are the hour itself, 11 to 14 jump to 12, 15, 18 and 24, and any other
		// position gives 0.
		switch (hour) {
		case 0:
			hours = 0;
			break;
		case 1:
			hours = 1;
			break;
		case 2:
			hours = 2;
			break;
		case 3:
			hours = 3;
			break;
		case 4:
			hours = 4;
			break;
		case 5:
			hours = 5;
			break;
		case 6:
			hours = 6;
			break;
		case 7:
			hours = 7;
			break;
		case 8:
			hours = 8;
			break;
		case 9:
			hours = 9;
			break;
		case 10:
			hours = 10;
			break;
		case 11:
			hours = 12;
			break;
		case 12:
			hours = 15;
			break;
		case 13:
			hours = 18;
			break;
		case 14:
			hours = 24;
			break;
		default:
			hours = 0;
			break;
		}

		// Positions 0 to 3 are 0 to 3 minutes, then 5, 10, 15, 20, 30, 40 and 50. The default is 1
		// minute, not 0, so an unselected spinner gives 1 minute.
		switch (minute) {
		case 0:
			minutes = 0;
			break;
		case 1:
			minutes = 1;
			break;
		case 2:
			minutes = 2;
			break;
		case 3:
			minutes = 3;
			break;
		case 4:
			minutes = 5;
			break;
		case 5:
			minutes = 10;
			break;
		case 6:
			minutes = 15;
			break;
		case 7:
			minutes = 20;
			break;
		case 8:
			minutes = 30;
			break;
		case 9:
			minutes = 40;
			break;
		case 10:
			minutes = 50;
			break;
		default:
			minutes = 1;
			break;
		}
		
		// Position 11 for hours and 8 for minutes give 12*3600 + 30*60 = 45000 seconds. Only
		// blackSecondsLeft and whiteSecondsLeft change; totalSecondsSaved and totalSecondsStart keep
		// their previous values.
		blackSecondsLeft = hours * 3600 + minutes * 60;
		whiteSecondsLeft = blackSecondsLeft;
		
		// A 24-hour setting shows 24 hours. Seconds are always 0 here, since totals are whole
		// minutes.
		int displayHours = blackSecondsLeft / 3600;
		// Example: hour position 2 and minute position 6 give 8100 seconds, shown as 8100 / 3600 =
		// 2 hours, 135 % 60 = 15 minutes and 0 seconds.
		int displayMinutes = (blackSecondsLeft / 60) % 60;
		int displaySeconds = blackSecondsLeft % 60;
		
		// Both sides show the same starting time.
		mainHours.setValue(displayHours);
		mainMinutes.setValue(displayMinutes);
		mainSeconds.setValue(displaySeconds);
		
		mirrorHours.setValue(displayHours);
		mirrorMinutes.setValue(displayMinutes);
		mirrorSeconds.setValue(displaySeconds);
	}
	
	/** setPeriodCountMirror */
	public final void setPeriodCountMirror(int newPeriods) {
		// Changes only the mirror period display; whitePeriodsLeft keeps its value.
		periodCountMirror.setValue(newPeriods);
	}
	
	/** onByoyomiSecondsChanged */
	public final void onByoyomiSecondsChanged(final int newByoyomiSeconds) {
		byoyomiSecondsView.setValue(newByoyomiSeconds);
		
		// A count voice plays only for 1 to 9 while this side is in byoyomi. Other values only
		// update the display.
		if (blackInByoyomi) {
			switch (newByoyomiSeconds) {
			case 1:
				SoundPlayer.play(SoundPlayer.soundCount1);
				break;
			case 2:
				SoundPlayer.play(SoundPlayer.soundCount2);
				break;
			case 3:
				SoundPlayer.play(SoundPlayer.soundCount3);
				break;
			case 4:
				SoundPlayer.play(SoundPlayer.soundCount4);
				break;
			case 5:
				SoundPlayer.play(SoundPlayer.soundCount5);
				break;
			case 6:
				SoundPlayer.play(SoundPlayer.soundCount6);
				break;
			case 7:
				SoundPlayer.play(SoundPlayer.soundCount7);
				break;
			case 8:
				SoundPlayer.play(SoundPlayer.soundCount8);
				break;
			case 9:
				SoundPlayer.play(SoundPlayer.soundCount9);
				break;
			}
		}		
	}

	/** onByoyomiSecondsMirrorChanged */
	public final void onByoyomiSecondsMirrorChanged(final int newByoyomiSeconds) {
		// The mirror side is gated by whiteInByoyomi, the main side by blackInByoyomi.
		byoyomiSecondsMirror.setValue(newByoyomiSeconds);

		// The mirror side uses the same nine sound cases as the main side, so a count from 1 to 9
		// sounds the same for either player.
		if (whiteInByoyomi) {
			switch (newByoyomiSeconds) {
			case 1:
				SoundPlayer.play(SoundPlayer.soundCount1);
				break;
			case 2:
				SoundPlayer.play(SoundPlayer.soundCount2);
				break;
			case 3:
				SoundPlayer.play(SoundPlayer.soundCount3);
				break;
			case 4:
				SoundPlayer.play(SoundPlayer.soundCount4);
				break;
			case 5:
				SoundPlayer.play(SoundPlayer.soundCount5);
				break;
			case 6:
				SoundPlayer.play(SoundPlayer.soundCount6);
				break;
			case 7:
				SoundPlayer.play(SoundPlayer.soundCount7);
				break;
			case 8:
				SoundPlayer.play(SoundPlayer.soundCount8);
				break;
			case 9:
				SoundPlayer.play(SoundPlayer.soundCount9);
				break;
			}
		}
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		boolean rc;
		// Only ACTION_DOWN is handled here; presses of a second finger carry other action values
		// and fall through to the superclass.
		int action = event.getAction();
		
		switch (action) {
	    case MotionEvent.ACTION_DOWN:
	    	// While busy, a press does nothing but is still consumed. Otherwise a finished clock
	    	// only dings, a clock that is not running starts with black to move, and a paused
	    	// running clock ignores the press.
	    	if (!busy) {
	    		if (finished) {
	    			SoundPlayer.play(SoundPlayer.soundDing);
	    		} else {
	    			if (!running) {
	    				startGame();
	    			} else {
	    				if ((!paused) && (!finished)) {
		    				SoundPlayer.play(SoundPlayer.soundTick);

	    					// The timer is stopped and pending what-0 messages are dropped before
	    					// the turn changes, so nothing queued for the previous turn is handled
	    					// after the switch; timerHandler.start resumes it once the arrow shows
	    					// the new turn.
	    					timerHandler.stop();
		    				timerHandler.removeMessages(0);
		    				
		    				// On every switch, a side already in byoyomi gets its byoyomi
		    				// count refilled to the full byoyomiSeconds and redrawn. This happens
		    				// whichever player just moved.
		    				if (turn == Settings.blackValue) {
		    					turn = Settings.whiteValue;
		    					
				    			if (whiteInByoyomi) {
				    				whiteByoyomiLeft = byoyomiSeconds;
				    				byoyomiSecondsMirror.setValue(byoyomiSeconds);
				    			}
				    			
				    			if (blackInByoyomi) {
				    				blackByoyomiLeft = byoyomiSeconds;
				    				byoyomiSecondsView.setValue(byoyomiSeconds);
				    			}
		    				} else {
		    					turn = Settings.blackValue;
		    					
				    			if (blackInByoyomi) {
				    				blackByoyomiLeft = byoyomiSeconds;
				    				byoyomiSecondsView.setValue(byoyomiSeconds);
				    			}
				    			
				    			if (whiteInByoyomi) {
				    				whiteByoyomiLeft = byoyomiSeconds;
				    				byoyomiSecondsMirror.setValue(byoyomiSeconds);
				    			}
		    				}
		    				
		    				updateArrow();
		    				
		    				timerHandler.start();
	    				}		    				
	    			}
	    		}
	    	}
	    	
	    	// Returning true for every press, even an ignored one, keeps this view receiving the
	    	// rest of that gesture.
	    	rc = true;
	    	
	    	break;
	    case MotionEvent.ACTION_MOVE :
	    default:
	    	// Moves and all other actions go to LinearLayout's default handling, which decides the
	    	// return value.
	    	rc = super.onTouchEvent(event);
	    	
	    	break;
	    }
		
		return rc;
	}
}
