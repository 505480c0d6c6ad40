/*
 * Handles a tap on a file-browser row: ".." moves to the parent folder unless currentPath already
 * equals rootPath, a folder opens in place, and a file ends the activity with RESULT_OK carrying
 * its list position and full path.
 */
package com.weltedor.powerbadukxd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileItemClickListener
  implements AdapterView.OnItemClickListener
{
  final FileActivity activity;
  
  FileItemClickListener(FileActivity paramFileActivity)
  {
    activity = paramFileActivity;
  }
  
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    FileEntry localFileEntry = (FileEntry)activity.listView.getItemAtPosition(paramInt);
    String str = localFileEntry.name;
    if (str == "..")
    {
      if (!activity.currentPath.equals(activity.rootPath))
      {
        File localFile = new File(activity.currentPath).getParentFile();
        activity.currentPath = localFile.toString();
        // getParentFile drops the trailing separator, so it is put back for later name
        // concatenation; the root path "/" has length 1 and already ends with one.
        if (activity.currentPath.length() > 1)
        {
          activity.currentPath = (activity.currentPath + "/");
        }
        activity.showDirectory(activity.currentPath);
      }
      return;
    }
    // currentPath is expected to end in a separator, so the row name is appended directly.
    File localFile = new File(activity.currentPath + str);
    if (localFile.isDirectory())
    {
      activity.currentPath = (activity.currentPath + str);
      activity.showDirectory(activity.currentPath);
    }
    else
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("listpos", paramInt);
      localIntent.putExtra("path", activity.currentPath + str);
      activity.setResult(Activity.RESULT_OK, localIntent);
      activity.finish();
    }
  }
}
