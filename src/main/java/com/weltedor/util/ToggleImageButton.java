package com.weltedor.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

/**
 * Button with a normal, a pressed and an "on" image. While checked it shows the "on" image, and
 * it stays clickable in both states.
 */
public final class ToggleImageButton extends Button {

	public int normalBackground = 0;
	public int pressedBackground = 0;
	public int checkedBackground = 0;
	public boolean checked = false;

	public ToggleImageButton(Context context) {
		super(context);
		this.setBackgroundColor(Color.TRANSPARENT);
		this.setClickable(true);
		this.setFocusable(false);
		this.setSoundEffectsEnabled(false);
	}

	public final void setStateImages(int normal, int pressed, int on) {
		normalBackground = normal;
		pressedBackground = pressed;
		checkedBackground = on;
		updateBackground();
	}

	public final void setChecked(boolean on) {
		checked = on;
		updateBackground();
	}

	private void updateBackground() {
		if (isPressed()) {
			setBackgroundResource(pressedBackground);
		}
		else if (checked) {
			setBackgroundResource(checkedBackground);
		}
		else {
			setBackgroundResource(normalBackground);
		}
	}

	@Override
	public final void setPressed(boolean pressed) {
		super.setPressed(pressed);
		// The image follows every press change, e.g. the finger sliding off or the click ending.
		updateBackground();
	}
}
