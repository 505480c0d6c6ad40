/*
 * One file-browser row: its name, a folder flag, and a checked flag that starts false until the
 * adapter sets it.
 */
package com.weltedor.powerbadukxd;

final class FileEntry
{
  final FileActivity activity;
  boolean checked = false;
  boolean folder = false;
  String name = "";
  
  public FileEntry(FileActivity paramFileActivity, boolean paramBoolean, String paramString)
  {
    activity = paramFileActivity;
    checked = false;
    folder = paramBoolean;
    name = paramString;
  }
}
