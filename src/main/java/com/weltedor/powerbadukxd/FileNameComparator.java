/*
 * Compares two File objects by name alone, descending when the activity's sortByName is true and
 * ascending otherwise; String.compareTo makes the order case-sensitive.
 */
package com.weltedor.powerbadukxd;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator
  implements Comparator
{
  final FileActivity activity;
  
  public FileNameComparator(FileActivity paramFileActivity)
  {
    activity = paramFileActivity;
  }
  
  public final int compare(Object paramObject1, Object paramObject2)
  {
    String str1 = ((File)paramObject1).getName();
    String str2 = ((File)paramObject2).getName();
    if (activity.sortByName) {
      return str2.compareTo(str1);
    }
    return str1.compareTo(str2);
  }
}
