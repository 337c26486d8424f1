/*
 * Holds two parallel resource-id arrays for the wallpapers, thumbnails and full images in the same
 * order, plus helpers that scale a drawable resource and write bitmaps as JPEG files on external
 * storage. Both save methods return the written File, or null when the bitmap is null or any
 * exception occurs, and close the stream through close on failure.
 */
package com.lorvaren;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import com.xkross.androidlwallpapers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageManager {
	/**
	 * Eleven entries, matched by index with RES_DRAWABLE_FULL; index 0 is t_w11, then t_w01 to
	 * t_w10.
	 */
	public static final int[] RES_DRAWABLE_THUMB = { 
		R.drawable.t_w11,
		R.drawable.t_w01, 
		R.drawable.t_w02, 
		R.drawable.t_w03, 
		R.drawable.t_w04,
		R.drawable.t_w05, 
		R.drawable.t_w06, 
		R.drawable.t_w07, 
		R.drawable.t_w08,
		R.drawable.t_w09,
		R.drawable.t_w10,
	};
	public static final int[] RES_DRAWABLE_FULL = { 
		R.drawable.w11,
		R.drawable.w01, 
		R.drawable.w02, 
		R.drawable.w03, 
		R.drawable.w04,
		R.drawable.w05, 
		R.drawable.w06, 
		R.drawable.w07, 
		R.drawable.w08,
		R.drawable.w09,
		R.drawable.w10,
	};
	
	/**
	 * Scales uniformly so the height becomes minDimen and the width keeps the aspect ratio: a
	 * 1080x1920 image with minDimen 480 gets scale 0.25 and becomes 270x480. The resource must be
	 * a BitmapDrawable or the cast throws ClassCastException.
	 */
	public static Bitmap loadScaleBitmap(Context c,int resDrawable,int minDimen) {
		
		if(minDimen <= 0) 
			throw new IllegalAccessError("loadScaleBitmap(): minDimen param cannot be <= 0"); 
				
		Drawable image = c.getResources().getDrawable(resDrawable);
		
		Bitmap sourceBitmap = ((BitmapDrawable) image).getBitmap();
		
		int width = sourceBitmap.getWidth();
		int height = sourceBitmap.getHeight();
		int newHeight = minDimen;
		float scaleHeight = ((float) newHeight) / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleHeight, scaleHeight);
		// Filtering off means nearest-neighbour sampling when resizing.
		Bitmap b = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, false);
		
		Log.d("Img","Img " + resDrawable + " is scaled from (" + width + "," + height + ") to (" + b.getWidth() + "," + b.getHeight() + ")" );
		
		return b;
	}
	
	/**
	 * Uses one fixed file name in the external storage root, so each share replaces the previous
	 * temporary image.
	 */
	public static File saveDrawableToTmpFile(Context context, Bitmap result) {

		File destFile = null;

		if (result == null) {
			return destFile;
		}

		String path = Environment.getExternalStorageDirectory().toString();
		String mImageName = "Nexus5Wallpaper.jpg";
		File mypath = new File(path, mImageName);
		// replace any previous temporary file
		if(mypath.exists()) {
			mypath.delete();
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(mypath);
			// Use the compress method on the BitMap object to write image to the
			// output stream
			result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			destFile = mypath;
		} catch (Exception e) {
			destFile = null;
			e.printStackTrace();
			close(fos);
		}

		return destFile;
	}
	
	/**
	 * Saves into a folder directly under the external storage root, created with mkdir if absent.
	 * The file is named from index + 1, so position 0 becomes Wallpaper_1.jpg, and saving the same
	 * position again overwrites it.
	 */
	public static File saveDrawableToSDCard(Context context, Bitmap result,int index) {

		File destFile = null;

		if (result == null) {
			return destFile;
		}
		
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/AndroidLollipop/");    
		if (!myDir.exists()) {
			myDir.mkdir(); 
		}
		String fname = "Wallpaper_"+ (index+1) +".jpg";
		File mypath = new File (myDir, fname);
				
		// create a file to write bitmap data
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(mypath);
			// Use the compress method on the BitMap object to write image to the
			// output stream
			result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			destFile = mypath;
		} catch (Exception e) {
			destFile = null;
			e.printStackTrace();
			close(fos);
		}

		return destFile;
	}

	/**
	 * Closes a stream that a failed write left open.
	 */
	private static void close(FileOutputStream fos) {
		if (fos != null) {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
