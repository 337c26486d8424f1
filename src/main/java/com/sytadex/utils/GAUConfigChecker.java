package com.sytadex.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;
import com.xwozf.iisoa119447.MA;

/**
 * Checks GAU's settings before any helper uses them, and stops with the first wrong one.
 */
public class GAUConfigChecker implements GAUR, GAUConfig {

	private static final String XMLNS_PREFIX = "http://schemas.android.com/apk/res/";

	public static void testIfValidGAUConfig(Context context) {
		Resources res = context.getResources();

		String xmlns = XMLNS_PREFIX + context.getPackageName();
		// The resource must be XMLNS_PREFIX followed by this build's package, so changing the
		// package also means changing the resource.
		if (!xmlns.equals(res.getString(R_STR_APP_XMLNS))) {
			throw new IllegalStateException("gau_xmlns_app must be " + xmlns);
		}

		// Taken from the ad library's class, so the expected value follows the library the app is
		// built against.
		String adPackage = MA.class.getPackage().getName();
		if (!adPackage.equals(res.getString(R_STR_AIRPUSH_PACKAGE))) {
			throw new IllegalStateException("airpush_package must be " + adPackage);
		}

		try {
			// Throws NameNotFoundException unless the class is declared as an activity in the
			// manifest.
			context.getPackageManager().getActivityInfo(
					new ComponentName(context, APPREMINDR_MAIN_CLASS), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("APPREMINDR_MAIN_CLASS "
					+ APPREMINDR_MAIN_CLASS.getName() + " is not an activity of the manifest");
		}
	}
}
