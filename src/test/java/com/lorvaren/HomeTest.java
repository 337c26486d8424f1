package com.lorvaren;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.plus.PlusOneButton;
import com.sytadex.adapter.GAUAdapter;
import com.sytadex.adapter.GAUViewHolder;
import com.sytadex.adapter.demo.GAUViewHolderSimple1;
import com.sytadex.widget.RatioImageView;
import com.xkross.androidlwallpapers.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.holoeverywhere.widget.GridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	@Test
	public void gridShowsThumbnailsInOrderAndTapOpensDetail() {
		MainActivity activity = App.start(0);
		GridView grid = (GridView) activity.findViewById(R.id.gridView_main);
		// One cell for each of the 11 thumbnails.
		assertEquals(11, grid.getCount());
		int[] colours = new int[11];
		for (int i = 0; i < 11; i++) {
			// A null convertView builds each cell fresh, including cells off screen.
			View cell = grid.getAdapter().getView(i, null, grid);
			Bitmap thumb = ((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap();
			Bitmap expected = ((BitmapDrawable) activity.getResources()
					.getDrawable(ImageManager.RES_DRAWABLE_THUMB[i])).getBitmap();
			colours[i] = thumb.getPixel(0, 0);
			assertEquals(expected.getPixel(0, 0), colours[i]);
			// An exact width of 90 with an unspecified height must give 90 * 16 / 9 = 160, the
			// 9:16 ratio.
			cell.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY), 0);
			assertEquals(160, cell.getMeasuredHeight());
		}
		// The first two thumbnails must differ, or matching by colour could not tell cells apart.
		assertTrue(colours[0] != colours[1]);

		// The tapped position must reach Detail unchanged as KEY_ITEM.
		grid.performItemClick(grid.getChildAt(3), 3, 0);
		Intent intent = App.started();
		assertEquals(Detail.class.getName(), intent.getComponent().getClassName());
		assertEquals(3, intent.getIntExtra(MainActivity.KEY_ITEM, -1));
	}

	@Test
	public void plusPanelGetsStoreAddressAndCloses() {
		MainActivity activity = App.start(0);
		PlusOneButton plusOne = (PlusOneButton) activity.findViewById(R.id.plus_one_button);
		assertEquals("https://play.google.com/store/apps/details?id=com.xkross.androidlwallpapers",
				plusOne.getUrl());
		View panel = activity.findViewById(R.id.vPlusPanel);
		((ViewGroup) panel).getChildAt(1).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void ratioWithoutAttributesIsSquare() {
		RatioImageView view = new RatioImageView(App.app());
		view.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), 0);
		// With no ratio attributes the height equals the width.
		assertEquals(50, view.getMeasuredHeight());
	}

	@Test
	public void demoHolderRowsInflateUnderTheAppTheme() {
		// The activity is started first so that its theme is there when the demo rows inflate.
		MainActivity activity = App.start(0);
		GAUAdapter<String> adapter = new GAUAdapter<String>(activity,
				new ArrayList<String>(Arrays.asList("first", "second"))) {
			@Override
			public GAUViewHolder<String> createViewHolder(Context context) {
				return new GAUViewHolderSimple1<String>() {
					@Override
					public void updateViewHolderData(String item, int position) {
						mTitle.setText(item);
					}
				};
			}
		};
		// A null convertView inflates a new row; passing that row back must reuse it and its
		// holder and bind item 0 instead.
		View row = adapter.getView(1, null, null);
		Object holder = row.getTag();
		assertEquals("second", App.texts(row).trim());
		assertSame(row, adapter.getView(0, row, null));
		assertSame(holder, row.getTag());
		assertEquals("first", App.texts(row).trim());
	}
}
