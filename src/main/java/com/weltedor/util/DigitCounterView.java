/*
 * Draws a non-negative integer as a row of digit images, left to right, from ten drawables loaded
 * at construction. Callers set digitCount and call setValue; onDraw then renders exactly
 * digitCount digits, padding with leading zeros and dropping higher digits that do not fit.
 */
package com.weltedor.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.weltedor.powerbadukxd.R;

public final class DigitCounterView extends View {
  double scale =2.0;
  public Drawable digits[]=new Drawable[10];   

  int width;   
  int height;
  
  public int digitCount=1;
  public int value=0;
  
  Resources res;
  
  public DigitCounterView(Context context, double xscale){
    super(context);
    
    scale=xscale;     
            
    // Each digit cell is 120 by 180 at scale 1.0; at scale 0.5 it is 60 by 90, and digit n starts
    // n*60 px from the left.
    width = (int)(120.0*scale);
    height= (int)(180.0*scale);
		     
		this.setBackgroundColor(Color.TRANSPARENT);

		res=this.getResources();
		
	  digits[0]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount0, scale);
	  digits[1]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount1, scale);
	  digits[2]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount2, scale);
	  digits[3]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount3, scale);
	  digits[4]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount4, scale);
	  digits[5]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount5, scale);
	  digits[6]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount6, scale);
	  digits[7]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount7, scale);
	  digits[8]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount8, scale);
	  digits[9]=BitmapLoader.loadScaled(res, R.drawable.zdigitcount9, scale);	  	
  }
   
  public final void setValue(final int v){
   	// Negative values are clamped to 0 before the redraw is requested.
   	if (v<=0){ value=0; }
   	else {
   	  	value=v;
   	}   	
   	
   	this.invalidate();
  }

    @Override
    public final void onDraw(final Canvas canvas){
    	long xv;
    	long xu;
  	
      // A count of 0 or less draws nothing.
      if (digitCount<=0) {
         return;
      }
      
      xv=value;
      
      int dt=0;
      int digitNo=0;

      for (int i=digitCount-1; i>=0; i--){
          xu=1;
      	  // xu is 10 to the power of the position; e.g. digitCount 3 and value 1234: xu 100 gives
      	  // (1234/100)%10=2 and xv becomes 1034, then 3, then 4, so 234 is shown.
      	  for (int k=0; k<i; k++) xu*=10;

      	  if (xv<1) xv=0;

      	  dt=(int)((xv/xu) % 10);

          // A missing image leaves its cell blank, but the next digit still moves one cell right.
          if (digits[dt]!=null) {
             digits[dt].setBounds(digitNo*width, 0, digitNo*width + width, height);
             digits[dt].draw(canvas);
          }

          digitNo++;

          xv -= xu*dt;
	    }
    }
}
