/*
 * A transparent, silent, non-focusable button that swaps its background drawables itself. It shows
 * the pressed image while touched, the normal one otherwise, and an optional disabled image when
 * state is not active. Touch down and up are consumed without reaching Button in the idle state,
 * so the button does not click then. Call setBackgrounds before use, since the resource ids start
 * at 0.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StateButton extends Button {

public AbsoluteLayout.LayoutParams layoutParams = null;	

public static int STATE_IDLE = 0;

public static int STATE_ACTIVE = 1;

public int normalBackground = 0;

public int pressedBackground = 0;

public int disabledBackground = 0;

public int state = STATE_ACTIVE;

public StateButton(Context context)
{
	super(context);
	this.setBackgroundColor(Color.TRANSPARENT);
	this.setClickable(true);
	this.setFocusable(false);
	this.setSoundEffectsEnabled(false);
}

private void updateBackground()
{
	if (state == STATE_ACTIVE) {
		if (isPressed()) {
			setBackgroundResource(pressedBackground);
		}
		else {
			setBackgroundResource(normalBackground);
		}
	}
	else {
		// A disabled image id of 0 counts as unset, so the normal image is shown instead.
		if (disabledBackground > 0) {
			setBackgroundResource(disabledBackground);		
		}
		else {
			setBackgroundResource(normalBackground);
		}
	}
}

public final void setBackgrounds(int normal, int pressed)
{
	normalBackground = normal;
	pressedBackground = pressed;
	state = STATE_ACTIVE;
	updateBackground();
}

@Override
public final boolean onTouchEvent(MotionEvent e)
{
	int action = e.getAction();
	if (action == MotionEvent.ACTION_DOWN) {
		if (state != STATE_ACTIVE) {
			return true;
		}
		setBackgroundResource(pressedBackground);
	}
	if (action == MotionEvent.ACTION_UP) {
		if (state != STATE_ACTIVE) {
			return true;
		}
		setBackgroundResource(normalBackground);
	}
	// On a move the current pressed state picks the image, so sliding off or back on the button
	// updates it.
	if (action == MotionEvent.ACTION_MOVE) {
		updateBackground();
	}
	if (action == MotionEvent.ACTION_CANCEL) {
		// Cancel restores the normal image even when idle.
		setBackgroundResource(normalBackground);
	}
	return super.onTouchEvent(e);
}
}
