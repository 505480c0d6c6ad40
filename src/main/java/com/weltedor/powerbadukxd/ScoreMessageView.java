/*
 * A horizontal container holding one transparent, light gray text view whose text size scales with
 * the given factor. setMessage replaces the shown text.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ScoreMessageView extends LinearLayout {
	double scale = 1.0;
	int smallTextSize;
	public int textSize = 70;
	public TextView textView;

	public ScoreMessageView(Context context, double scale) {
		super(context);
		this.scale = scale;
		smallTextSize = (int) (30 * this.scale);
		// Sizes are in pixels scaled from a base of 70, so a scale of 1.5 gives 105 px. The cast
		// truncates any fraction, so 1.01 gives 70 rather than 70.7.
		textSize = (int) (70 * this.scale);
		textView = new TextView(context);
		textView.setBackgroundColor(Color.TRANSPARENT);
		textView.setVerticalScrollBarEnabled(true);
		textView.setTextColor(Color.LTGRAY);
		// COMPLEX_UNIT_PX applies the already scaled value as raw pixels, with no further density
		// scaling.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		addView(textView, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.FILL_PARENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0));
	}

	public final void setMessage(String message) {
		textView.setText(message);
	}
}
