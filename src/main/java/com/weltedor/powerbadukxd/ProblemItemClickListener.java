/*
 * Starts a new problem when a list row is tapped. Taps are ignored while problemList is empty.
 * Without a connected Wi-Fi or mobile network an error dialog appears. Otherwise the row position
 * becomes selectedItem, is saved in the bookmark preferences under the level, is highlighted, and
 * the menu slides out while ProblemDownloadTask starts the download.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.AdapterView;

// --------------------------------------------
// ListView 선택시 선택에 따라서 새로운 게임을 실행하는 클릭 리스너 클래스
// --------------------------------------------
final class ProblemItemClickListener implements AdapterView.OnItemClickListener 
{
  final GameBoardLayout	owner;

  ProblemItemClickListener(GameBoardLayout owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View v, int position, long id)
  {
    if( owner.problemList.size() > 0 == false )
        return;
    
    // 네트워크 연결 확인
    ConnectivityManager manager =
    (ConnectivityManager)owner.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
  
    // getNetworkInfo can return null when the device lacks that network type; null counts as not
    // connected.
    NetworkInfo networkInfo
    =manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    boolean isWifiAvailable = false;
    boolean isMobileAvailable = false;

    if (networkInfo != null)
      isWifiAvailable = networkInfo.isConnected();

    networkInfo =manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    
    if (networkInfo != null)
      isMobileAvailable = networkInfo.isConnected();

    boolean isAvailable = (isWifiAvailable || isMobileAvailable) ? true : false;

    if (isAvailable == false)
    {
      // With no Wi-Fi or mobile connection, the dialog is shown; its Close button finishes the
      // activity.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
      builder.setTitle("네트워크 연결 오류");
      builder.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !");
      builder.setPositiveButton("닫기", new ErrorDialogListener(owner));
      
      builder.show();
      
      return;
    }

    owner.selectedItem = position;
    // The key is the level as text. Example: level 1003 stores the tapped position under "1003".
    // commit() writes synchronously, before the menu slides out.
    SharedPreferences pref = owner.activity.getSharedPreferences(Settings.bookmarkPrefKey, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putInt(Integer.toString(owner.level), owner.selectedItem);
    editor.commit();
    
    owner.listView.setSelection(owner.selectedItem);
    // Makes the list rebuild its rows after the selection changes.
    owner.problemAdapter.notifyDataSetChanged( );
    owner.slideOutMenu();
    
    // A fresh task per tap, since an AsyncTask can execute only once.
    ProblemDownloadTask task = new ProblemDownloadTask(owner);
    task.execute("");
  }
}
