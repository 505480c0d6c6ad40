/*
 * Rotates a view about the vertical axis from one angle to another around a given pivot, building
 * each frame's matrix with a graphics Camera.
 */
package com.weltedor.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
      private final float fromDegrees;
      private final float toDegrees;
      private final float pivotX;
      private final float pivotY;
      private final float depth;
      /**
       * The constructor always sets depth 0 and reverse false, so the z translation below is 0.
       */
      private final boolean reverse;
      private Camera camera;

      public FlipAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth=0.0f;
        this.reverse=false;
      }
      
      @Override
      public final void initialize(int width, int height, int parentWidth, int parentHeight){
          super.initialize(width, height, parentWidth, parentHeight);
          // The camera exists only after initialize, which the animation framework calls before
          // applyTransformation.
          camera = new Camera();
      }

      @Override
      protected final void applyTransformation(float interpolatedTime, Transformation stateTrans){
          final float fromDegrees=this.fromDegrees;
           // Linear in interpolated time: from 0 to 90 gives 45 degrees at 0.5.
           float degrees = fromDegrees+(toDegrees-fromDegrees)*interpolatedTime;

          final float depth=this.depth;
          final float pivotX=this.pivotX;
          final float pivotY=this.pivotY;
          final Camera camera=this.camera;
          
          final Matrix matrix=stateTrans.getMatrix();

          // save and restore keep one frame's rotation from piling onto the next.
          camera.save();
          if (this.reverse){
              camera.translate(0.0f, 0.0f, depth*interpolatedTime);
          } else {
              camera.translate(0.0f, 0.0f, depth*(1.0f-interpolatedTime));
          }
          
          camera.rotateY(degrees);
          camera.getMatrix(matrix);
          camera.restore();

          // Shifting the pivot to the origin before and back after makes the turn happen about
          // (pivotX, pivotY) instead of the top-left corner.
          matrix.preTranslate(-pivotX, -pivotY);
          matrix.postTranslate(pivotX, pivotY);          
      }
}
