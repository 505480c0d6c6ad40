/*
 * Lays out light-gray text rows at absolute positions, with every size derived from the scale
 * passed in, and offers setters that fill them. Rows 0 and 1 each pair a wide left-aligned label
 * with a narrow right-aligned value box laid over the label's right end. Rows 2 to 4 hold single
 * labels, and row 5 holds a full-width tournament label. Caption setters put a fixed caption and "
 * : " before the text, while the two value setters show the text unchanged.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

public final class GameInfoView extends AbsoluteLayout
{
    public GameInfoView(Context context, double scale) {
		super(context);

		this.scale = scale;

		int y = 0;
		// Row pitch in pixels; scale 0.5 gives (int)45.0 = 45, so with y at 0, row k starts at
		// 45k.
		rowHeight = (int)(90 * scale);
		setPadding(0, 0, 0, 0);
		Context c = getContext();

		// Sizes are set in raw pixels (COMPLEX_UNIT_PX), so they follow scale alone; scale 0.5
		// gives (int)32.5 = 32.
		textSize = (int)(65 * scale);
		{
			blackLabel = new TextView(c);
			blackLabel.setTextColor(Color.LTGRAY);
			blackLabel.setGravity(Gravity.LEFT);
			blackLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(blackLabel, new LayoutParams((int)(900 * scale), rowHeight, 0, y + 0 * rowHeight));
			
			blackValue = new TextView(c);
			blackValue.setTextColor(Color.LTGRAY);
			blackValue.setGravity(Gravity.RIGHT);
			blackValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// Spans x 750 to 900 scaled, ending where the 900-wide label ends, so the value is
			// drawn over the label's right part.
			addView(blackValue, new LayoutParams((int)(150 * scale), rowHeight, (int) (750 * scale), y + 0 * rowHeight));
			
			whiteLabel = new TextView(c);
			whiteLabel.setTextColor(Color.LTGRAY);
			whiteLabel.setGravity(Gravity.LEFT);
			whiteLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(whiteLabel, new LayoutParams((int)(900 * scale), rowHeight, 0, y + 1 * rowHeight));

			whiteValue = new TextView(c);
			whiteValue.setTextColor(Color.LTGRAY);
			whiteValue.setGravity(Gravity.RIGHT);
			whiteValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(whiteValue, new LayoutParams((int)(150 * scale), rowHeight, (int) (750 * scale), y + 1 * rowHeight));
			
			resultLabel = new TextView(c);
			resultLabel.setTextColor(Color.LTGRAY);
			resultLabel.setGravity(Gravity.LEFT);
			resultLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(resultLabel, new LayoutParams((int)(900 * scale), rowHeight, 0, y + 2 * rowHeight));

			dateLabel = new TextView(c);
			dateLabel.setTextColor(Color.LTGRAY);
			dateLabel.setGravity(Gravity.LEFT);
			dateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(dateLabel, new LayoutParams((int)(900 * scale), rowHeight, 0, y + 3 * rowHeight));

			methodLabel = new TextView(c);
			methodLabel.setTextColor(Color.LTGRAY);
			methodLabel.setGravity(Gravity.LEFT);
			methodLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			addView(methodLabel, new LayoutParams((int)(900 * scale), rowHeight, 0, y + 4 * rowHeight));

			tournamentLabel = new TextView(c);
			tournamentLabel.setTextColor(Color.LTGRAY);
			tournamentLabel.setGravity(Gravity.LEFT);
			tournamentLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// Full width and content height, unlike the fixed 900-by-rowHeight rows above, so long
			// text can wrap onto more lines.
			addView(tournamentLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, y + 5 * rowHeight));

		}
	}


	/**
	 * Initializers run after super(context) but before the constructor body, which then overwrites
	 * scale and textSize with scaled values.
	 */
	double scale = 1.0;
	public int textSize = 65;
	int rowHeight;

    TextView blackLabel;
    TextView blackValue;
    TextView whiteLabel;
    TextView whiteValue;
    TextView methodLabel;
    TextView resultLabel;
    TextView dateLabel;
    TextView tournamentLabel;

    /**
     * String concatenation turns a null v into the text null after the caption.
     */
    public final void setBlack(String v) {
        blackLabel.setText("\ud751 : " + v);
    }

    public final void setBlackValue(String v) {
        blackValue.setText(v);
    }

    public final void setWhite(String v) {
        whiteLabel.setText("\ubc31 : " + v);
    }

    public final void setWhiteValue(String v) {
        whiteValue.setText(v);
    }

    public final void setMethod(String v) {
        methodLabel.setText("\ubc29\uc2dd : " + v);
    }

    public final void setResult(String v) {
        resultLabel.setText("\uacb0\uacfc : " + v);
    }

    public final void setDate(String v) {
        dateLabel.setText("\ub0a0\uc9dc : " + v);
    }

    public final void setTournament(String v) {
        tournamentLabel.setText("\uae30\uc804 : " + v);
    }

}
