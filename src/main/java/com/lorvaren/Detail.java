/*
 * Shows one full-size wallpaper, chosen by the grid position passed in the starting intent, in a
 * zoomable PhotoView under a transparent overlay action bar. It offers three actions: save to
 * external storage, share through a temporary file, and set as the system wallpaper. Each action
 * first calls validateBitmap, which turns the drawable shown at that moment into mBitmap once and
 * caches it for every later action. Results are reported as Crouton messages inside
 * croutonContainer.
 */
package com.lorvaren;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.MenuItem;
import com.sytadex.activity.GActivity;
import com.sytadex.utils.AnalyticsUtils;
import com.sytadex.utils.AppCSS;
import com.sytadex.utils2.BitmapUtils;
import com.squareup.picasso.Picasso;
import com.xkross.androidlwallpapers.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.File;
import java.io.IOException;

import org.holoeverywhere.app.AlertDialog;

import uk.co.senab.photoview.PhotoView;

public class Detail extends GActivity {
	
	private static final String TAG = "Detail";
	/**
	 * Index into the ImageManager arrays, read from the KEY_ITEM extra; also used to number the
	 * saved file.
	 */
	private int mPosition;
	private PhotoView mImage;
	private LinearLayout mLay_Save,mLay_Share,mLay_SetAs;
	/**
	 * Stays null until the first action, then holds the bitmap that save, share and set-wallpaper
	 * all reuse.
	 */
	private Bitmap mBitmap;
	
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView so the transparent action bar
		// set below draws over the image instead of pushing it down.
		this.requestWindowFeature((long) Window.FEATURE_ACTION_BAR_OVERLAY);
		setContentView(R.layout.detail);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_transparent));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		mLay_Save = (LinearLayout)this.findViewById(R.id.lay_save);
		mLay_Share = (LinearLayout)this.findViewById(R.id.lay_share);
		mLay_SetAs = (LinearLayout)this.findViewById(R.id.lay_setas);
		
		Intent intent = getIntent();
		Point point = new Point();
		int p_x = 0, p_y = 0;		
		WindowManager wm = getWindowManager();

		// Display.getSize exists only from API 13; older devices use the deprecated
		// getWidth/getHeight. The size is only logged here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			wm.getDefaultDisplay().getSize(point);
			p_x = point.x;
			p_y = point.y;
		} else {
			Display d = wm.getDefaultDisplay();
			p_x = d.getWidth();
			p_y = d.getHeight();
		}

		Log.d("Adapter", "Thumb @w=" + p_x + " @h=" + p_y);
		
		// The position from the grid indexes RES_DRAWABLE_FULL directly, e.g. position 0 gives
		// R.drawable.w11 and position 1 gives R.drawable.w01.
		mPosition = intent.getIntExtra(MainActivity.KEY_ITEM, -1);
		final int resImgFull = ImageManager.RES_DRAWABLE_FULL[mPosition];
		
		mImage = (PhotoView) findViewById(R.id.imageView);
		
		// Picasso decodes the resource off the main thread, so the view's drawable is whatever has
		// loaded when an action button is tapped.
		Picasso.with(this).load(resImgFull).into(mImage);
		
		mLay_Save.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				AnalyticsUtils.trackClickOnRow(Detail.this, TAG, "SaveImage");
				onActionSaveImage();
			}
		});
		
		mLay_Share.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				AnalyticsUtils.trackClickOnRow(Detail.this, TAG, "ShareImage");
				onActionShareImage();
			}
		});
		
		mLay_SetAs.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				AnalyticsUtils.trackClickOnRow(Detail.this, TAG, "SetWalImage");
				onActionSetWall();
			}
		});
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled in onCreate just finishes, returning to the activity below.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The bitmap is fetched before the dialog opens, so confirming only applies it; a null bitmap
	 * and an IOException from WallpaperManager show the same error message.
	 */
	private void onActionSetWall() {

		validateBitmap();

		AlertDialog.Builder builder = new AlertDialog.Builder(Detail.this, AlertDialog.THEME_HOLO_LIGHT);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle(R.string.dialog_setwall_title);
		builder.setMessage(R.string.dialog_setwall_content);

		builder.setPositiveButton(R.string.dialog_btn_confirm,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						WallpaperManager wm = WallpaperManager.getInstance(Detail.this);
						if (mBitmap != null) {
							try {
								wm.setBitmap(mBitmap);
								Crouton.makeText(Detail.this,
										R.string.dialog_setwall_success,
										Style.INFO,
										R.id.croutonContainer).show();
							} catch (IOException e) {								
								e.printStackTrace();
								Crouton.makeText(Detail.this,
										R.string.dialog_setwall_error,
										Style.ALERT,
										R.id.croutonContainer).show();
							}
						} else {
							Crouton.makeText(Detail.this,
									R.string.dialog_setwall_error,
									Style.ALERT,
									R.id.croutonContainer).show();
						}
					}
				});

		// The empty listener only gives the dialog a cancel button; the dialog closes on the
		// click.
		builder.setNegativeButton(R.string.dialog_btn_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		builder.create().show();
	}

	/**
	 * Writes the cached bitmap to a file numbered by mPosition and puts the file's absolute path
	 * into the save_success format string.
	 */
	private void onActionSaveImage() {
		validateBitmap();
		File destFile  = ImageManager.saveDrawableToSDCard(Detail.this,mBitmap,mPosition);
		if(destFile != null && destFile.exists()) {
			String msg = getResources().getString(R.string.save_success);
			msg = String.format(msg, destFile.getAbsolutePath());
			Crouton.makeText(Detail.this,msg,Style.INFO,R.id.croutonContainer).show();
		} else {
			Crouton.makeText(Detail.this,R.string.save_error,Style.ALERT,R.id.croutonContainer).show();
		}
	}

	/**
	 * Converts only while mBitmap is null, so once cached the bitmap is never rebuilt from the
	 * view again.
	 */
	private void validateBitmap() {

		if (mBitmap == null) {
			mBitmap = BitmapUtils
					.convertDrawableToBitmap(mImage.getDrawable());
		}
	}


	/**
	 * Writes a temporary JPEG and passes its path to AppCSS.shareFile; the error message shows if
	 * the file was not written or shareFile returns false.
	 */
	private void onActionShareImage() {
		validateBitmap();
		boolean success = false;
		
		File destFile  = ImageManager.saveDrawableToTmpFile(Detail.this,mBitmap);
		
		if(destFile != null && destFile.exists()) {
			success = AppCSS.shareFile(Detail.this, destFile.getAbsolutePath());		
		}
		
		if(!success) {
			Crouton.makeText(Detail.this,R.string.share_error,Style.ALERT,R.id.croutonContainer).show();
		}
	}
}
