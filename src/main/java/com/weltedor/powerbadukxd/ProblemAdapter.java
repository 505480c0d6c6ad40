package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

// 커스터마이징 하기위해서 ArrayAdapter 상속

final class ProblemAdapter extends ArrayAdapter
{
	final GameBoardLayout layout;

	Context context;

	ArrayList items;

	public ProblemAdapter(GameBoardLayout layout, Context context, ArrayList arr)
	{
		super(context, R.layout.wproblist, arr);
		this.layout = layout;
		this.context = context;
		items = arr;

	}

	/**
	 * Inflates a fresh row on each call and shows the title in black at layout.textSize pixels.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View convView = null;

		//inflating the layout
		convView = ((Activity) context).getLayoutInflater().inflate(R.layout.wproblist, null);

		// Rows with a null title, or a template lacking the text view, are returned unfilled.
		String myTitle = (String)items.get(position);

		// Populate the data into the template view using the data object
		if (myTitle != null)
		{
			CheckedTextView title_view = convView.findViewById(R.id.ChTextView02);
			if (title_view != null)
			{
				title_view.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.textSize);
				title_view.setText(myTitle);
				title_view.setTextColor(Color.BLACK);
	        }
		}

	    // Return the completed view to render on screen
	    return convView;
    }
};
