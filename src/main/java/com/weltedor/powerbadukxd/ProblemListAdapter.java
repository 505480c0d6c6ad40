package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/**
 * Draws each problem name as a black checked row at the view's title text size.
 */
final class ProblemListAdapter extends ArrayAdapter<String> {
	final GoBoardView owner;
	Context context;
	ArrayList<String> problems;

	public ProblemListAdapter(GoBoardView goBoardView, Context context, ArrayList<String> problems) {
		super(context, R.layout.wproblist, problems);
		owner = goBoardView;
		this.context  = context;
		this.problems = problems;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		// Each call inflates a new row, so nothing from a recycled row carries over.
		View rowView = inflater.inflate(R.layout.wproblist, null);
		String problem = problems.get(position);
		// A null entry yields a blank row instead of an error.
		if(problem != null) {
			CheckedTextView textView = (CheckedTextView) rowView.findViewById(R.id.ChTextView02);
			if(textView != null) {
				// The size is in raw pixels, so titleSize must already be in pixels.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.titleSize);
				textView.setText(problem);
				textView.setTextColor(Color.BLACK);
			}
		}
		return rowView;
	}
}
