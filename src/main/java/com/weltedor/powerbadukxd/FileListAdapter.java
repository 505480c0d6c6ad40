/*
 * Builds each file-browser row from a FileEntry: an icon sized from activity.scale and a white
 * label sized by activity.titleTextSize in pixels. The icon is the folder image for folders,
 * otherwise a check or empty-check image chosen by the entry's checked flag, and the file row at
 * activity.listPosition is marked checked as it is drawn.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

final class FileListAdapter
  extends ArrayAdapter
{
  final FileActivity activity;
  Context context;
  ArrayList items;
  
  public FileListAdapter(FileActivity paramFileActivity, Context paramContext, ArrayList paramArrayList)
  {
    super(paramContext, R.layout.wfilelist, paramArrayList);
    activity = paramFileActivity;
    context = paramContext;
    items = paramArrayList;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // A new row is inflated on every call, using the layout inflater of the stored context cast to
    // an Activity.
    LayoutInflater localLayoutInflater = ((Activity)context).getLayoutInflater();
    View localView = localLayoutInflater.inflate(R.layout.wfilelist, null);
    FileEntry localFileEntry = (FileEntry)items.get(paramInt);
    // The checked flag is set on the entry itself and nothing here clears it, so it stays set
    // after listPosition changes.
    if ((paramInt == activity.listPosition) && (!localFileEntry.folder)) {
      localFileEntry.checked = true;
    }
    if (localFileEntry != null)
    {
      ImageView localImageView = localView.findViewById(R.id.ImageView01);
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)localImageView.getLayoutParams();
      // Icon box of 135 by 240 design pixels, scaled and truncated; e.g. scale 2.0 gives 270 by
      // 480.
      localLayoutParams.width = ((int)(135.0D * activity.scale));
      localLayoutParams.height = ((int)(240.0D * activity.scale));
      localLayoutParams.gravity = Gravity.CENTER_VERTICAL;
      localImageView.setLayoutParams(localLayoutParams);
      TextView localTextView = localView.findViewById(R.id.TextView01);
      localTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.titleTextSize);
      if (localImageView != null) {
        // Folder wins over checked: a folder entry always shows the folder icon.
        if (localFileEntry.folder) {
          localImageView.setImageResource(R.drawable.wfolder);
        } else if (localFileEntry.checked) {
          localImageView.setImageResource(R.drawable.wcheck);
        } else {
          localImageView.setImageResource(R.drawable.wuncheck);
        }
      }
      if (localTextView != null)
      {
        localTextView.setText(localFileEntry.name);
        localTextView.setTextColor(Color.WHITE);
      }
    }
    return localView;
  }
}
