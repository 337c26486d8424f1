package com.lorvaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.holoeverywhere.widget.GridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.xkross.androidlwallpapers.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches MainActivity as Android does, with Robolectric as its host, draws its window
 * to target/screens/main.png and prints what it shows. Run with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// HoloEverywhere's inflater needs the package defined, as Android does on request.
		ViewCompat.class.getName();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Lets posted work finish so the picture shows the settled screen.
		shadowOf(activity.getMainLooper()).idle();

		View window = activity.getWindow().getDecorView();
		// The decor view must already be laid out; a width or height of 0 makes createBitmap
		// throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File file = new File("target/screens/main.png");
		// A relative path, so the file lands under the directory the tests run from.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality of 100 has no effect.
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		GridView grid = (GridView) activity.findViewById(R.id.gridView_main);
		System.out.println("Title: " + activity.getSupportActionBar().getTitle());
		// getChildCount counts only the cells laid out on screen, getCount every item of the
		// adapter.
		System.out.println("Thumbnails shown: " + grid.getChildCount() + " of " + grid.getCount());
		System.out.println("Picture: " + file.getAbsolutePath());
	}
}
