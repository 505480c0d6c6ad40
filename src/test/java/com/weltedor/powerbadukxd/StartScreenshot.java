/*
 * Launches the app from its launcher intent, follows the splash to whatever screen it starts, and
 * renders that screen into a PNG. The first activity is built from the package's launch intent and
 * idled so its timed steps run. If it started another activity, that intent is built as
 * MainActivity and idled again. The last screen's decor view is then laid out at the display size
 * and drawn into a bitmap.
 */
package com.weltedor.powerbadukxd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Start command, not part of the test suite: mvn test -Dtest=StartScreenshot
 * Starts the manifest's launcher (with the download stand-in running), lets the splash run into the
 * main menu and saves the screen it reaches to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreenshot {

	@Test
	public void start() throws Exception {
		com.weltedor.DownloadHosts.start(); // for the screens that download
		Context c = RuntimeEnvironment.getApplication();
		Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		android.app.Activity screen = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// Advances the paused main looper's clock by five seconds so work the splash posts with a
		// delay runs inside this call.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Intent next = shadowOf(screen).getNextStartedActivity();
		// If nothing was started, the screenshot shows the splash itself.
		if (next != null) {
			screen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		}

		View decor = screen.getWindow().getDecorView();
		int w = c.getResources().getDisplayMetrics().widthPixels, h = c.getResources().getDisplayMetrics().heightPixels;
		// Lays the decor out explicitly at the pixel size of the configured qualifiers: 360x640 dp
		// at xhdpi (2x) is 720x1280, so the drawing covers the whole screen.
		decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File out = new File("target/screen.png");
		out.getParentFile().mkdirs();
		try (FileOutputStream f = new FileOutputStream(out)) {
			// PNG is lossless, so the quality value 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
		}
		System.out.println("screen " + screen.getClass().getSimpleName() + " saved to " + out.getAbsolutePath());
	}
}
