/*
 * Static helpers for one shared, reused toast centred on screen and a plain alert dialog with a
 * single closing button.
 */
package com.weltedor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class MessageUtil {
   /**
    * The only toast in use; created by the first showToast, then updated in place so a new message
    * replaces the old one.
    */
   static android.widget.Toast toast=null;

   public final static void cancelToast(){
    if (toast!=null){
       toast.cancel();
    }
   }

   public final static void showToast(final Context context, final String msg, final int duration){
    // The first call shows msg even when it is empty; only later calls treat an empty msg as a
    // request to hide.
    if (toast==null){
       // The application's context is kept, so no screen stays referenced once it closes.
       toast=Toast.makeText(context.getApplicationContext(), msg, duration);
       toast.setGravity(Gravity.CENTER, 0, 0);
       toast.show();
       return;
    }
        
    if (msg.isEmpty()) {
       toast.cancel();
       return;
    }
        
    toast.setText(msg);
    toast.setDuration(duration);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
   }

   public final static void showDialog(final Context context, final String title, final String msg){      
     new AlertDialog.Builder(context)
     .setTitle(title)
     .setMessage(msg)
     .setPositiveButton("닫  기", new DismissListener()).show();
   }
}
