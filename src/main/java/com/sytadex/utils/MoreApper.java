package com.sytadex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * Lists the developer's other apps in a dialog built in code: a row per numbered entry of GAUR
 * (name, package, icon), leaving out this app's own.
 */
public class MoreApper implements GAUR, GAUConfig {

	/**
	 * Rows appear in this order; each entry is {name string, package string, icon drawable}, and
	 * the package string is compared with getPackageName.
	 */
	private static final int[][] APPS = {
			{ R_MA_0_NAME, R_MA_0_PKG, R_MA_0_ICON },
			{ R_MA_1_NAME, R_MA_1_PKG, R_MA_1_ICON },
			{ R_MA_2_NAME, R_MA_2_PKG, R_MA_2_ICON },
			{ R_MA_3_NAME, R_MA_3_PKG, R_MA_3_ICON },
			{ R_MA_4_NAME, R_MA_4_PKG, R_MA_4_ICON },
			{ R_MA_5_NAME, R_MA_5_PKG, R_MA_5_ICON },
			{ R_MA_7_NAME, R_MA_7_PKG, R_MA_7_ICON },
			{ R_MA_8_NAME, R_MA_8_PKG, R_MA_8_ICON },
			{ R_MA_9_NAME, R_MA_9_PKG, R_MA_9_ICON },
			{ R_MA_10_NAME, R_MA_10_PKG, R_MA_10_ICON },
			{ R_MA_11_NAME, R_MA_11_PKG, R_MA_11_ICON },
			{ R_MA_12_NAME, R_MA_12_PKG, R_MA_12_ICON },
			{ R_MA_13_NAME, R_MA_13_PKG, R_MA_13_ICON },
			{ R_MA_14_NAME, R_MA_14_PKG, R_MA_14_ICON },
			{ R_MA_15_NAME, R_MA_15_PKG, R_MA_15_ICON },
			{ R_MA_16_NAME, R_MA_16_PKG, R_MA_16_ICON },
			{ R_MA_17_NAME, R_MA_17_PKG, R_MA_17_ICON },
			{ R_MA_18_NAME, R_MA_18_PKG, R_MA_18_ICON },
			{ R_MA_19_NAME, R_MA_19_PKG, R_MA_19_ICON },
			{ R_MA_20_NAME, R_MA_20_PKG, R_MA_20_ICON },
			{ R_MA_21_NAME, R_MA_21_PKG, R_MA_21_ICON },
			{ R_MA_22_NAME, R_MA_22_PKG, R_MA_22_ICON },
			{ R_MA_23_NAME, R_MA_23_PKG, R_MA_23_ICON },
	};

	/**
	 * Opened from the menu: closing it leaves the activity open.
	 */
	public static void showMoreApperDialog(Activity context) {
		showMoreApperDialog(context, false);
	}

	/**
	 * On exit: shows the dialog at launch MOREAPPER_SHOW_DIALOG_FROM and every
	 * MOREAPPER_NUM_OF_SKIP launches after it (4, 14, 24, ...), and closing it finishes the
	 * activity.
	 * 
	 * @return true if the dialog has been shown
	 */
	public static boolean showMoreApperDialogIfNeeded(Activity context) {
		// A launch count that was never written reads as 0.
		int numberOfLaunch = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
				.getInt(KEY_LAUNCH_COUNT, 0);
		// The first test is needed: without it, a count exactly MOREAPPER_NUM_OF_SKIP below
		// MOREAPPER_SHOW_DIALOG_FROM would also match, since Java's % gives 0 for a negative
		// multiple. E.g. with 4 and 10: launch 14 gives 10 % 10 = 0 and shows, launch 15 gives 1
		// and does not. MOREAPPER_NUM_OF_SKIP must not be 0, or reaching the % throws
		// ArithmeticException.
		if (numberOfLaunch < MOREAPPER_SHOW_DIALOG_FROM
				|| (numberOfLaunch - MOREAPPER_SHOW_DIALOG_FROM) % MOREAPPER_NUM_OF_SKIP != 0) {
			return false;
		}
		showMoreApperDialog(context, true);
		return true;
	}

	private static void showMoreApperDialog(final Activity context, final boolean exitAfter) {
		LinearLayout vList = new LinearLayout(context);
		vList.setOrientation(LinearLayout.VERTICAL);
		ScrollView scrollView = new ScrollView(context);
		scrollView.addView(vList);

		AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
		// The dismiss listener runs on every way of closing the dialog, whether a button, back or
		// a row tap, so with exitAfter each of them finishes the activity.
		builder.setTitle(R_STR_MOREAPPER_TITLE)
				.setView(scrollView)
				.setPositiveButton(R_STR_MOREAPPER_BTN_ALL, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						AppCSS.openMoresAppsInGooglePlay(context);
						AnalyticsUtils.trackClickOnDialog(context, "MoreApper", R_STR_MOREAPPER_BTN_ALL);
					}
				})
				.setNegativeButton(R_STR_MOREAPPER_BTN_CLOSE, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						AnalyticsUtils.trackClickOnDialog(context, "MoreApper", R_STR_MOREAPPER_BTN_CLOSE);
					}
				})
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// need finish app, (on click on exit)
						if (exitAfter) {
							context.finish();
						}
					}
				});
		// Created before the rows so that their click listeners can dismiss it; it is shown only
		// after the list is filled.
		final AlertDialog dialog = builder.create();

		String ownPackage = context.getPackageName();
		for (int[] app : APPS) {
			final String appPackage = context.getString(app[1]);
			// This app's own entry is left out; if no entry matches, every entry is listed.
			if (appPackage.equals(ownPackage)) {
				continue;
			}
			View row = createRow(context, app[0], app[2]);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppCSS.installAppOrOpenApp(context, appPackage);
					AnalyticsUtils.trackClickOnDialog(context, "MoreApper", appPackage);
					// Dismissing also runs the dismiss listener, so on exit the activity finishes
					// after the other app has been opened.
					dialog.dismiss();
				}
			});
			vList.addView(row);
		}

		dialog.show();
		// Tracked under "MainActivity" whichever activity opened the dialog.
		AnalyticsUtils.trackDialogShown(context, "MainActivity", "MoreApper");
	}

	/**
	 * A row: the app's icon, then its name, centred vertically.
	 */
	private static View createRow(Context context, int resName, int resIcon) {
		Resources res = context.getResources();
		LinearLayout vRow = new LinearLayout(context);
		vRow.setOrientation(LinearLayout.HORIZONTAL);
		vRow.setGravity(Gravity.CENTER_VERTICAL);

		// getDimension returns pixels as a float; the cast truncates, e.g. 48.75 becomes 48.
		int iconSize = (int) res.getDimension(R_DIM_MOREAPP_ICON_SIZE);
		LayoutParams vIconParams = new LayoutParams(iconSize, iconSize);
		int iconMarginT = (int) res.getDimension(R_DIM_MOREAPP_ICON_MARGIN_T);
		vIconParams.setMargins((int) res.getDimension(R_DIM_MOREAPP_ICON_MARGIN_L), iconMarginT, 0,
				iconMarginT);
		ImageView vIcon = new ImageView(context);
		vIcon.setLayoutParams(vIconParams);
		vIcon.setImageResource(resIcon);
		vRow.addView(vIcon);

		LayoutParams vTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		vTextParams.setMargins((int) res.getDimension(R_DIM_MOREAPP_TEXT_MARGIN_L), 0,
				(int) res.getDimension(R_DIM_MOREAPP_TEXT_MARGIN_R), 0);
		TextView vText = new TextView(context);
		vText.setLayoutParams(vTextParams);
		// COMPLEX_UNIT_PX because getDimension has already converted to pixels; a scaled unit
		// would scale the size twice.
		vText.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R_DIM_MOREAPP_TEXT_SIZE));
		vText.setTextColor(Color.BLACK);
		vText.setText(resName);
		vRow.addView(vText);
		return vRow;
	}
}
