/*
 * Shows one message in a single light-gray TextView on a transparent background, with its text
 * size scaled from the given factor; setMessage replaces that text.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

//--------------- 메시지 뷰를 생성한다. ---------------//
public final class MessageView extends LinearLayout
{
	public MessageView(Context context, double scale) {
		super(context);

		this.scale = scale;

		paddingSize = (int)(30 * scale);
		setPadding(0, 0, 0, 0);

		// Raw pixel size, so scale 0.5 gives (int)35.0 = 35.
		textSize = (int)(70 * scale);

		{
			textView = new TextView(context);
			textView.setBackgroundColor(Color.TRANSPARENT);
			textView.setVerticalScrollBarEnabled(true);
			textView.setTextColor(Color.LTGRAY);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(textView, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0));
		}
	}


	/**
	 * The constructor overwrites these defaults, because initializers run before its body.
	 */
	double scale = 1.0;
	public int textSize = 70;
	

	int paddingSize;
	public TextView textView;
	
	
	public final void setMessage(String s) {
		textView.setText(s);
	}
	
}
