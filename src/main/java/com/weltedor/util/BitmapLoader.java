package com.weltedor.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Loads drawable images at their design pixel size times scale, without the density scaling of
 * the resource folder.
 */
public final class BitmapLoader {

	/**
	 * Gives null when the resource cannot be decoded.
	 */
	public static Bitmap load(Resources res, int resId, double scale) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
		if (bitmap == null) {
			return null;
		}
		// For example, a 75 pixel stone at scale 0.5 becomes 37 pixels.
		int width = Math.max(1, (int)(bitmap.getWidth() * scale));
		int height = Math.max(1, (int)(bitmap.getHeight() * scale));
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	public static Drawable loadScaled(Resources res, int resId, double scale) {
		Bitmap bitmap = load(res, resId, scale);
		if (bitmap == null) {
			return null;
		}
		return new BitmapDrawable(res, bitmap);
	}
}
