/*
 * Static hub called from activity callbacks. enterApp increments a launch counter in shared
 * preferences. onCreate checks the config, starts the blocker task, creates the ad helper and runs
 * the reminder and rater. onStart and onStop forward to analytics, and onBackPressed chooses
 * between exiting, a rater or more-apps dialog, or the ad wall. It also builds plain or overflow
 * menus whose rate, about, share and more items each report the click to analytics.
 */
package com.sytadex.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.sytadex.utils.AboutDialog;
import com.sytadex.utils.AirUtils;
import com.sytadex.utils.AnalyticsUtils;
import com.sytadex.utils.AppCSS;
import com.sytadex.utils.AppRater;
import com.sytadex.utils.AppRemindr;
import com.sytadex.utils.GAUConfigChecker;
import com.sytadex.utils.GifBlocker;
import com.sytadex.utils.MoreApper;
import com.sytadex.utils2.NetworkUtils;
import com.xkross.androidlwallpapers.R;

/**
 * GAU Lib
 * 
 */
public class GAU implements GAUR, GAUConfig {

	public static final int GAU_VERSION = 1402222335;

	/**
	 * Replaced on every onCreate and null until the first one, which is what onBackPressed checks.
	 */
	private static AirUtils mAirUtils;

	public static void enterApp(Activity context) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// A missing key reads as 0, so the first launch stores 1; commit writes synchronously and
		// its result is ignored.
		int numberOfLaunch = pref.getInt(KEY_LAUNCH_COUNT, 0);
		numberOfLaunch++;
		pref.edit().putInt(KEY_LAUNCH_COUNT, numberOfLaunch).commit();
	}

	public static void onCreate(Activity context) {
		// Validates the config before any other helper starts.
		GAUConfigChecker.testIfValidGAUConfig(context);
		new GifBlocker(context).execute();

		mAirUtils = new AirUtils(context);
		AppRemindr.startRepeatReminder(context);
		AppRater.showAppRaterIfNeeded(context);
	}

	public static void onBackPressed(Activity context) {
		// Offline: finish at once, skipping the rater, more-apps dialog and ad wall.
		if (!NetworkUtils.isConnected(context)) {
			context.finish();
			return;
		}

		// The first dialog that reports it was shown ends handling and leaves the activity open;
		// the other dialog is not also shown.
		if (AppRater.showAppRaterOnExit(context)) {
			// do nothing
			return;
		}
		else if (MoreApper.showMoreApperDialogIfNeeded(context)) {
			// do nothing
			return;
		}

		// Null only if onCreate has not run in this process, in which case back simply finishes.
		if (mAirUtils != null) {
			mAirUtils.showSmartwallOnExit(context);
		} else {
			context.finish();
		}
	}

	public static void onStart(Activity context) {
		AnalyticsUtils.onStart(context);
	}

	public static void onStop(Activity context) {
		AnalyticsUtils.onStop(context);
	}

	public static Menu onCreateOverflowOptionsMenu(final Activity context, Menu menu, boolean forceLightTheme) {
		SubMenu mOverFlowEntries = menu.addSubMenu(R.string.gau_menu_menu);
		mOverFlowEntries.add(R.string.gau_menu_rate).setOnMenuItemClickListener(createMiRateListener(context));
		mOverFlowEntries.add(R.string.gau_menu_about).setOnMenuItemClickListener(createMiAboutListener(context));
		mOverFlowEntries.add(R.string.gau_menu_share).setOnMenuItemClickListener(createMiShareListener(context));
		mOverFlowEntries.add(R.string.gau_menu_more).setOnMenuItemClickListener(createMiMoreListener(context));

		// true selects the holo_dark overflow icon and false the holo_light one.
		int resId = forceLightTheme ? org.holoeverywhere.R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark
				: org.holoeverywhere.R.drawable.abs__ic_menu_moreoverflow_normal_holo_light;

		MenuItem mOverFlowItem = mOverFlowEntries.getItem();
		mOverFlowItem.setIcon(resId);

		// ALWAYS together with WITH_TEXT keeps the submenu entry in the action bar instead of the
		// overflow.
		mOverFlowItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		return menu;
	}

	public static Menu onCreateOptionsMenu(Activity context, Menu menu) {
		// Same four items and listeners as the overflow variant, added flat to the menu with no
		// submenu or icon.
		menu.add(R.string.gau_menu_rate).setOnMenuItemClickListener(createMiRateListener(context));
		menu.add(R.string.gau_menu_about).setOnMenuItemClickListener(createMiAboutListener(context));
		menu.add(R.string.gau_menu_share).setOnMenuItemClickListener(createMiShareListener(context));
		menu.add(R.string.gau_menu_more).setOnMenuItemClickListener(createMiMoreListener(context));

		return menu;
	}

	/**
	 * Returns true so the click counts as handled; every listener logs under the fixed label
	 * "MainActivity" whichever activity built the menu.
	 */
	private static MenuItem.OnMenuItemClickListener createMiRateListener(final Activity context) {
		return new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				AppCSS.openAppInGooglePlay(context);
				// Recorded with AppRater right after the store page is opened.
				AppRater.setRateAppNow(context);
				AnalyticsUtils.trackClickOnActionItem(context, "MainActivity", R.string.gau_menu_rate);
				return true;
			}
		};
	}

	private static MenuItem.OnMenuItemClickListener createMiAboutListener(final Activity context) {
		return new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				AboutDialog.show(context);
				AnalyticsUtils.trackClickOnActionItem(context, "MainActivity", R.string.gau_menu_about);
				return true;
			}
		};
	}

	private static MenuItem.OnMenuItemClickListener createMiShareListener(final Activity context) {
		return new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				AppCSS.shareThisApp(context);
				AnalyticsUtils.trackClickOnActionItem(context, "MainActivity", R.string.gau_menu_share);
				return true;
			}
		};
	}

	private static MenuItem.OnMenuItemClickListener createMiMoreListener(final Activity context) {
		return new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				MoreApper.showMoreApperDialog(context);
				AnalyticsUtils.trackClickOnActionItem(context, "MainActivity", R.string.gau_menu_more);
				return true;
			}
		};
	}
}
