/*
 * Portrait file browser that lists the game-record files and subfolders of one folder under
 * external storage. onCreate works out a layout scale from the screen size, restores the last
 * folder from shared preferences (falling back to the storage root), and wires the list, its
 * adapter and a sort button. onStart then calls showDirectory, which rebuilds the items list that
 * the adapter displays. Every folder shown is written back under FILEFOLDER, so the next launch
 * opens there; item clicks and the sort toggle go to listener classes that get this activity.
 */
package com.weltedor.powerbadukxd;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltedor.util.StateButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileActivity extends Activity {	
	Context context;
	LinearLayout root;
    	
  /**
   * Smaller of the width and height ratios to the board design size; pixel sizes below are
   * multiplied by it.
   */
  double scale=1.0;
  /**
   * True when the width ratio was the smaller or equal one and so became scale.
   */
  boolean widthLimited=false;
    
  int fullHeight;
  int screenWidth;
    
  int shortSide;
  int longSide;
    
  boolean loaded=false;

  TextView pathView;
  /**
   * Backing list shared with adapter; showDirectory clears and refills it, then notifies the
   * adapter.
   */
  ArrayList items;  
  
  ListView  listView;
  FileListAdapter adapter;

  String  currentPath="";  /*  current file folder  */
  String  rootPath="";     /*  external storage path   */

  /**
   * Cleared each time showDirectory runs.
   */
  boolean pending=false; /* pending "showDirectory" ?  */
  
  public int titleTextSize;     /*  header text size  */
  public int listPosition=0;
  public int titleBaseSize=70;

  boolean sortByName=false;
  
  /**
   * commit writes synchronously, so the folder is stored before showDirectory goes on to read the
   * disk.
   */
  private void saveFolder(String path) {
	 SharedPreferences sharedPref = getSharedPreferences(Settings.optionPrefKey, MODE_PRIVATE);
	 SharedPreferences.Editor editor;	
	 editor = sharedPref.edit();
     editor.putString("FILEFOLDER", path);
     editor.commit();
  }     	

  final public void showDirectory(final String newPath) {
  	 // One pass of replace collapses each pair of slashes: "/a//b" becomes "/a/b", but "/a///b"
  	 // only becomes "/a//b".
  	 String xpath = newPath.replace("//", "/"); 
  	 saveFolder(xpath);
  	 
     pending=false;
      
     pathView.setText(xpath);
     items.clear();

     // Any path longer than one character gets a ".." entry first; the bare root "/" gets none.
     if (xpath.length()>1) {
        //add  "..(upper)" entry
        FileEntry fileSystemEntry=new FileEntry(this, true, "..");
        items.add(fileSystemEntry);
     }

     // listFiles returns null when the path is not a readable folder, for example before the
     // storage permission is granted; the list then holds only "..", if anything.
     final java.io.File[] fileList=new File(xpath).listFiles();     

     ArrayList allList=new ArrayList();

     if (fileList!=null)
     {
         for (int i=0; i<fileList.length; i++){
            allList.add(fileList[i]);
         }
     }

    //sort entries
    {
        // Entries are sorted once here, so folders and files each keep this order in the two
        // passes below.
        Collections.sort(allList, new FileNameComparator(this));
    }

    for (int i=0; i<allList.size(); i++) {     	   
      File file=(File)allList.get(i);
      
      // Folders come first and only readable ones are listed; their names get a trailing slash.
      if ((file.canRead()) && (file.isDirectory())) {	
        FileEntry fileSystemEntry=new FileEntry(this, true, file.getName().concat("/"));
	    items.add(fileSystemEntry);
	  }      
    }    

    //Now add non-folders
    for (int i=0; i<allList.size(); i++){
      File file=(File)allList.get(i);
          
      // This second pass skips every folder, readable or not, and keeps matching files without
      // checking canRead.
      if (file.isDirectory()) continue;
        
      String fileName=file.getName();
      boolean ext=false;
      
      // Extension matching is case-sensitive in two forms only: "game.sgf" and "GAME.SGF" pass,
      // but "game.Sgf" is left out.
      ext |= fileName.endsWith(".sgf");
      ext |= fileName.endsWith(".SGF");
      
      ext |= fileName.endsWith(".vgf");
      ext |= fileName.endsWith(".VGF");
      
      ext |= fileName.endsWith(".xgf");
      ext |= fileName.endsWith(".XGF");
      
      ext |= fileName.endsWith(".ngf");
      ext |= fileName.endsWith(".NGF");
      
      ext |= fileName.endsWith(".gib");
      ext |= fileName.endsWith(".GIB");
            
      if (!ext) continue;

      FileEntry fileSystemEntry=new FileEntry(this, false, file.getName());
      items.add(fileSystemEntry);
    }
    
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      
      // The permission request is asynchronous and onCreate goes on without the answer; until it
      // is granted, listFiles yields null and the folder shows empty.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
              ActivityCompat.requestPermissions(this,
                      new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                      1);
          }
      }      
    
      DisplayMetrics metrics=new DisplayMetrics();
      {         
         WindowManager wm=(WindowManager)this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
         Display display=wm.getDefaultDisplay();
         display.getMetrics(metrics);
         
         // Short and long sides are taken from the smaller and larger dimension, so the values do
         // not depend on how the device is held when this runs.
         if (metrics.widthPixels<metrics.heightPixels) {
            shortSide = metrics.widthPixels;
            longSide  = metrics.heightPixels;            
         } else {
            shortSide = metrics.heightPixels;
            longSide  = metrics.widthPixels;            
         }
      }

      screenWidth = shortSide;

      int dpc=longSide;

      Resources resources = this.getResources();
      // The system navigation-bar height, when that resource exists, is added to the long side so
      // fullHeight counts it as well.
      int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

      if (resourceId > 0) {
         dpc +=resources.getDimensionPixelSize(resourceId);
      }

      fullHeight=dpc;

      double scx=(screenWidth*1.0)/Settings.boardDesignWidth;
      double scy=(fullHeight*1.0)/Settings.boardDesignHeight;

      // The smaller ratio wins so the design fits both ways; e.g. scx 0.5 and scy 0.6 give scale
      // 0.5 with widthLimited true, and titleTextSize becomes 70*0.5=35 px.
      if (scx<=scy){
        scale=scx;
        widthLimited=true;
      } else {
        scale=scy;
      }

      titleTextSize=(int)(titleBaseSize*scale);
  
      // Initial list scroll position passed by the caller under "listpos", 0 when absent.
      listPosition = getIntent().getIntExtra("listpos", 0);
     
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      this.setContentView(R.layout.wfexplorer);
      context=this;

      root=this.findViewById(R.id.linearLayout1);

      setTitle("*.sgf, *.xgf, Oro Gibo, Tygem Gibo");
      
      SharedPreferences settings=getSharedPreferences(Settings.optionPrefKey, MODE_PRIVATE);
      // SORT is only read into sortByName here; showDirectory orders entries through
      // FileNameComparator.
      sortByName = settings.getBoolean("SORT", false);
      
      rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
      String xcurrentPath=settings.getString("FILEFOLDER", rootPath);

      // A saved folder whose path does not contain the storage root is replaced by the root, and
      // the root is saved at once.
      if (xcurrentPath.indexOf(rootPath)<0) {
      	 this.currentPath=rootPath;
      	 this.saveFolder(rootPath);
      } else {
         this.currentPath=xcurrentPath;
      }

      currentPath = currentPath.replace("//", "/");

      // A saved folder that no longer exists falls back to the root; any exception from the check
      // is ignored and the path kept.
      try{
         File f=new File(currentPath);

         if ( ! f.exists() ) {
        	currentPath=rootPath;
         }
      } catch (Exception e){
      };

      items=new ArrayList();
      adapter=new FileListAdapter(this, this, items);

      pathView=findViewById(R.id.TextView01);

      pathView.setBackgroundColor(Color.WHITE);
      pathView.setTextColor(Color.BLACK);

      pathView.setGravity(android.view.Gravity.CENTER_VERTICAL);
      pathView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

      {
         LinearLayout.LayoutParams lyParam=(LinearLayout.LayoutParams)pathView.getLayoutParams();
         // Header height scales with the layout: 150 px at scale 1.0, 75 px at 0.5.
         lyParam.height=(int)(150.0*scale);
         pathView.setLayoutParams(lyParam);
      }

      root=this.findViewById(R.id.linearLayout1);
      
      {
         LinearLayout.LayoutParams lyParam=(LinearLayout.LayoutParams)root.getLayoutParams();
         lyParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
         lyParam.height= LinearLayout.LayoutParams.WRAP_CONTENT;
         root.setLayoutParams(lyParam);
      }

      // The sort button sits in an AbsoluteLayout inserted at index 0, ahead of the other
      // children: a 165-unit square placed at (45, 30), each value times scale.
      AbsoluteLayout xlayout=new AbsoluteLayout(context);

      final StateButton sortFilename=new StateButton(context);
      sortFilename.normalBackground  =R.drawable.zfolder_asc;
      sortFilename.pressedBackground =R.drawable.zfolder_asc2;      

      // Starting ACTIVE lets StateButton swap to the pressed image on touch.
      sortFilename.state=StateButton.STATE_ACTIVE;
      sortFilename.updateBackground();
      
      xlayout.addView(sortFilename, new AbsoluteLayout.LayoutParams((int)(165.0*scale), (int)(165.0*scale), (int)(45*scale), (int)(30*scale)));
      sortFilename.setOnClickListener(new SortToggleListener(this));
      root.addView(xlayout, 0);

      listView=findViewById(R.id.ListView01);
      listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

      listView.setAdapter(adapter);

      listView.setDividerHeight((int)(3*scale));
      
      // The adapter is still empty here; items are filled only when onStart calls showDirectory.
      listView.setSelection(listPosition);
      
      adapter.notifyDataSetChanged();
      listView.setOnItemClickListener(new FileItemClickListener(this));
  }

  @Override 
  public boolean onKeyDown(final int keyCode, final KeyEvent event){
  	 boolean retval=true;
  	
  	 // Volume keys are consumed for the music stream; Back is not intercepted, so the default
  	 // handling applies to it.
  	 if (keyCode==KeyEvent.KEYCODE_VOLUME_UP){
  	    AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
  	    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
  	    return retval;
  	}
  	  
  	if (keyCode==KeyEvent.KEYCODE_VOLUME_DOWN){
  	   AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
  	   audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
  	   return retval;  		
  	}
  	
    retval=super.onKeyDown(keyCode, event);
    return retval;
  }

  @Override
  protected void onResume(){
      super.onResume(); 
  }  

  @Override
  protected void onStart(){
     super.onStart();
     // Runs on every start, so returning to this screen lists currentPath from disk again.
     showDirectory(currentPath);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus){
      super.onWindowFocusChanged(hasFocus);
  }   
}
