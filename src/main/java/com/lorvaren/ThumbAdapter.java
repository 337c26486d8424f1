package com.lorvaren;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sytadex.adapter.GAUAdapter;
import com.sytadex.adapter.GAUViewHolder;
import com.xkross.androidlwallpapers.R;

import java.util.ArrayList;

/**
 * Grid of the wallpaper thumbnails, in the order of ImageManager.RES_DRAWABLE_THUMB, so that a
 * position indexes RES_DRAWABLE_FULL in Detail.
 */
public class ThumbAdapter extends GAUAdapter<Integer> {

	/**
	 * Thumbnails are portrait, width:height as set on the RatioImageView of R.layout.thumb.
	 */
	private static final int RATIO_WIDTH = 9;
	private static final int RATIO_HEIGHT = 16;

	private final int mThumbHeight;

	/**
	 * The list is built once per adapter; its order is what ties a grid position to the same index
	 * of RES_DRAWABLE_FULL.
	 */
	public ThumbAdapter(Context context) {
		super(context, thumbs());
		mThumbHeight = thumbHeight(context);
	}

	private static ArrayList<Integer> thumbs() {
		ArrayList<Integer> items = new ArrayList<Integer>();
		for (int res : ImageManager.RES_DRAWABLE_THUMB) {
			items.add(res);
		}
		return items;
	}

	/**
	 * One column of the grid is the display's width shared by its columns; the thumbnail is
	 * scaled to the height of that column's cell.
	 */
	@SuppressWarnings("deprecation")
	private static int thumbHeight(Context context) {
		Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int p_x;
		// Display.getSize exists only from API 13; older devices fall back to the deprecated
		// getWidth.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point point = new Point();
			d.getSize(point);
			p_x = point.x;
		} else {
			p_x = d.getWidth();
		}
		// Width is multiplied before dividing by 9 to keep integer precision: 1080 px across 3
		// columns gives 360, then 360 * 16 / 9 = 640 px.
		int columnWidth = p_x / context.getResources().getInteger(R.integer.grid_columns);
		// Keeps the height at least 1 when the width is smaller than the column count, so
		// loadScaleBitmap never gets 0.
		return Math.max(1, columnWidth * RATIO_HEIGHT / RATIO_WIDTH);
	}

	@Override
	public GAUViewHolder<Integer> createViewHolder(final Context context) {
		return new GAUViewHolder<Integer>() {
			private ImageView mThumb;

			@Override
			public int getResLayoutId() {
				return R.layout.thumb;
			}

			@Override
			public void initView(View parentView) {
				mThumb = (ImageView) parentView;
			}

			@Override
			public void updateViewHolderData(Integer resDrawable, int position) {
				// Each bind loads a new scaled bitmap; nothing here caches it between binds.
				mThumb.setImageBitmap(ImageManager.loadScaleBitmap(context, resDrawable, mThumbHeight));
			}
		};
	}
}
