/*
 * Adapts a list of strings for RecordListActivity. Each getView call inflates the wgibolist row,
 * finds its CheckedTextView and puts the item text there in black at the owner's itemTextSize; the
 * context is cast to Activity to get the inflater.
 */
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

/** ListItemAdapter */
final class ListItemAdapter extends ArrayAdapter {
	/** owner */
	final RecordListActivity owner;

	/** context */
	Context context;
	
	/** items */
	ArrayList items;
	
	/** constructor */
	public ListItemAdapter(RecordListActivity owner, final Context context, final ArrayList items) {
		super(context, R.layout.wgibolist, items);
		
		this.owner = owner;
		this.context = context;
		this.items = items;
	}
	
	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused; the null root means
		// the layout's own root parameters are not applied.
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.wgibolist, null);
		
		String item = (String) items.get(position);

		if (item != null) {
			CheckedTextView textView = view.findViewById(R.id.ChTextView01);

			if (textView != null) {
				// The size is in raw pixels taken from owner.itemTextSize, so it is not scaled by
				// density.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.itemTextSize);

				textView.setText(item);
				textView.setTextColor(Color.BLACK);
			}
		}
		
		return view;
	}
}
