package com.lorvaren;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.xkross.androidlwallpapers.R;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.holoeverywhere.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest {

	private Detail open(int position, boolean waitForImage) throws InterruptedException {
		Intent intent = new Intent(App.app(), Detail.class).putExtra(MainActivity.KEY_ITEM, position);
		Detail detail = Robolectric.buildActivity(Detail.class, intent).setup().get();
		ImageView image = (ImageView) detail.findViewById(R.id.imageView);
		// Picasso decodes on a background thread: the real sleep gives that thread time, and
		// idling delivers the result. After 100 rounds it gives up quietly, and callers that need
		// the image then fail on a null drawable.
		for (int i = 0; waitForImage && image.getDrawable() == null && i < 100; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		return detail;
	}

	private static int colour(int resDrawable) {
		// Assumes the resource decodes to a BitmapDrawable; pixel (0, 0) is what identifies the
		// image.
		return ((BitmapDrawable) App.app().getResources().getDrawable(resDrawable)).getBitmap().getPixel(0, 0);
	}

	/** The text of the Crouton shown now, which then has its time and leaves. */
	private static String crouton(Detail detail) {
		App.idle();
		// Read before advancing the clock: five seconds later the container is empty again, so the
		// next action's Crouton is the only one shown.
		String text = App.texts(detail.findViewById(R.id.croutonContainer));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		return text;
	}

	@Test
	public void showsImageAndSavesIt() throws Exception {
		Detail detail = open(2, true);
		Bitmap shown = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.imageView)).getDrawable()).getBitmap();
		assertEquals(colour(ImageManager.RES_DRAWABLE_FULL[2]), shown.getPixel(0, 0));

		detail.findViewById(R.id.lay_save).performClick();
		// Position 2 is saved with the one-based number 3.
		File saved = new File(Environment.getExternalStorageDirectory(), "AndroidLollipop/Wallpaper_3.jpg");
		Bitmap written = BitmapFactory.decodeStream(new FileInputStream(saved));
		assertEquals(shown.getWidth(), written.getWidth());
		// JPEG is lossy, so red, green and blue (shifts 16, 8 and 0) each need only be within 8;
		// alpha is not compared.
		int expected = shown.getPixel(5, 5), actual = written.getPixel(5, 5);
		for (int shift = 0; shift < 24; shift += 8) {
			assertTrue(Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) < 8);
		}
		assertTrue(crouton(detail).contains("Saved to " + saved.getAbsolutePath()));
	}

	@Test
	public void sharesTheWrittenFile() throws Exception {
		Detail detail = open(2, true);
		detail.findViewById(R.id.lay_share).performClick();
		Intent chooser = App.started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/*", share.getType());
		String path = share.getParcelableExtra(Intent.EXTRA_STREAM).toString();
		// Sharing uses one fixed file name, so each share overwrites the previous file.
		assertTrue(path.endsWith("Nexus5Wallpaper.jpg"));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Nexus5Wallpaper.jpg").length() > 0);
	}

	@Test
	public void setsWallpaperOnConfirmOnly() throws Exception {
		Detail detail = open(2, true);
		WallpaperManager wallpapers = WallpaperManager.getInstance(detail);
		detail.findViewById(R.id.lay_setas).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		App.idle();
		// Cancelling must leave the system wallpaper unset.
		assertNull(shadowOf(wallpapers).getBitmap(1 /* FLAG_SYSTEM */));

		detail.findViewById(R.id.lay_setas).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		App.idle();
		Bitmap wallpaper = shadowOf(wallpapers).getBitmap(1 /* FLAG_SYSTEM */);
		assertEquals(colour(ImageManager.RES_DRAWABLE_FULL[2]), wallpaper.getPixel(0, 0));
		assertTrue(crouton(detail).contains("Wallpaper set."));
	}

	@Test
	public void actionsBeforeTheImageShowErrors() throws Exception {
		// Not waiting and then cancelling Picasso's request keeps the image empty, so save, share
		// and set all reach their error paths. Position 9 would be saved as Wallpaper_10.
		Detail detail = open(9, false);
		Picasso.with(detail).cancelRequest((ImageView) detail.findViewById(R.id.imageView));
		detail.findViewById(R.id.lay_save).performClick();
		assertTrue(crouton(detail).contains("The image could not be saved."));
		assertFalse(new File(Environment.getExternalStorageDirectory(), "AndroidLollipop/Wallpaper_10.jpg").exists());

		detail.findViewById(R.id.lay_share).performClick();
		assertTrue(crouton(detail).contains("The image could not be shared."));
		// No chooser may start when sharing fails.
		assertNull(App.started());

		detail.findViewById(R.id.lay_setas).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(crouton(detail).contains("The wallpaper could not be set."));
	}

	@Test
	public void upFinishesAndClicksReachAnalytics() throws Exception {
		// The save fails without an image, but its click must still be tracked.
		Detail detail = open(2, false);
		detail.findViewById(R.id.lay_save).performClick();
		List<Map<String, String>> hits = EasyTracker.getInstance(detail).getHits();
		// The last two hits must be the screen view sent on start and then the click; any hit
		// added between them shifts these indices. &cd is the screen name; &ec, &ea and &el are
		// the event's category, action and label.
		Map<String, String> start = hits.get(hits.size() - 2), click = hits.get(hits.size() - 1);
		assertEquals(Detail.class.getName(), start.get("&cd"));
		assertEquals("ui_action", click.get("&ec"));
		assertEquals("Detail", click.get("&ea"));
		assertEquals("SaveImage", click.get("&el"));

		// Up arrives as a menu item with the id android.R.id.home.
		detail.onOptionsItemSelected(new com.actionbarsherlock.internal.view.menu.ActionMenuItem(
				detail, 0, android.R.id.home, 0, 0, "Up"));
		assertTrue(detail.isFinishing());
	}
}
