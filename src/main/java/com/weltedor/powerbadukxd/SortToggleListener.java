/*
 * On click, flips the activity's sortByName flag, stores it under "SORT" in the private
 * preferences file Settings.optionPrefKey with a synchronous commit, then re-lists the folder
 * shown in pathView so the new order appears.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class SortToggleListener
  implements View.OnClickListener
{
  final FileActivity activity;
  
  SortToggleListener(FileActivity paramFileActivity)
  {
    activity = paramFileActivity;
  }
  
  public final void onClick(View paramView)
  {
    activity.sortByName = (!activity.sortByName);
    SharedPreferences localSharedPreferences = activity.getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    localEditor.putBoolean("SORT", activity.sortByName);
    localEditor.commit();
    activity.showDirectory(activity.pathView.getText().toString());
  }
}
