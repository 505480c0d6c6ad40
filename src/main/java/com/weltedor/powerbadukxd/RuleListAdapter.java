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
 * Draws each rule name as a black checked row at the view's title text size.
 */
final class RuleListAdapter extends ArrayAdapter<String> {
	final GoBoardView owner;
	Context context;
	ArrayList<String> rules;

	public RuleListAdapter(GoBoardView goBoardView, Context context, ArrayList<String> rules) {
		super(context, R.layout.wproblist, rules);
		owner = goBoardView;
		this.context  = context;
		this.rules = rules;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		// Each call inflates a new row, so nothing from a recycled row carries over.
		View rowView = inflater.inflate(R.layout.wproblist, null);
		String rule = rules.get(position);
		// A null entry yields a blank row instead of an error.
		if(rule != null) {
			CheckedTextView textView = rowView.findViewById(R.id.ChTextView02);
			if(textView != null) {
				// The size is in raw pixels, so titleSize must already be in pixels.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.titleSize);
				textView.setText(rule);
				textView.setTextColor(Color.BLACK);
			}
		}
		return rowView;
	}
}
