/*
 * Button whose image follows touches and an active flag. While ACTIVE it swaps between
 * normalBackground and pressedBackground on press and release; when not ACTIVE it swallows presses
 * and releases so no click fires.
 */
package com.weltedor.util;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StateButton extends Button {
   /**
    * Plain static ints, not constants; state is compared against them.
    */
   public static int STATE_IDLE  =0;
   public static int STATE_ACTIVE=1;
      
   public AbsoluteLayout.LayoutParams layoutParams=null;
   /**
    * Drawable resource ids; 0 means none, and setBackgroundResource(0) removes the background.
    */
   public int normalBackground =0;
   public int pressedBackground=0;     
   public int altBackground=0;

   public int state=STATE_ACTIVE;
      
   public StateButton(Context context){
     super(context);
        
     this.setBackgroundColor(Color.TRANSPARENT);

     this.setClickable(true);
     this.setFocusable(false);
     this.setSoundEffectsEnabled(false);     
   }

   public final void updateBackground(){
   	if (state==STATE_ACTIVE){
      
      if (this.isPressed()==true){
         this.setBackgroundResource(pressedBackground);
      } else {
         this.setBackgroundResource(normalBackground);
      }   		
        
      return;
   	}   	

   	// Not active: altBackground when set, otherwise the normal image.
   	if (altBackground>0) {
       this.setBackgroundResource(altBackground);
      	return;   		
   	}
   	
    this.setBackgroundResource(normalBackground);      	
   }
   
   @Override
   public final boolean onTouchEvent(final MotionEvent event){
   	final int actionId = event.getAction();
     if (actionId==MotionEvent.ACTION_DOWN) {
   	   // Returning true without calling super consumes the touch, so an inactive button never
   	   // reports a click.
   	   if (state!=STATE_ACTIVE) return true;   	   	
        this.setBackgroundResource(pressedBackground);
     } 
      if (actionId==MotionEvent.ACTION_UP){
   	   if (state!=STATE_ACTIVE) return true;   	   	
        this.setBackgroundResource(normalBackground);
     } 
      
      // Moves pick the image again from isPressed.
      if (actionId==MotionEvent.ACTION_MOVE){
   	   updateBackground();
     }
    
     // A cancelled touch goes back to the normal image even when not active.
     if (actionId==MotionEvent.ACTION_CANCEL) { 
        this.setBackgroundResource(normalBackground);
     }

     return super.onTouchEvent(event);    	
   }
}
