package com.sytadex.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;
import com.xkross.androidlwallpapers.R;

import java.io.File;

/**
 * Helpers that open Google Play, send mail, share text or files, and install or launch other apps.
 */
public class AppCSS implements GAUR, GAUConfig {

    // ////////// GOOGLE PLAY PREFIX APP //////////
    /**
     * <p>
     * Example: market://details?id=<package_name>
     * </p>
     */
    public static final String URL_GOOGLE_PLAY_NATIVE_APP_PREFIX = "market://details?id=";

    /**
     * Holds one %s placeholder for the search query. No method shown here uses it.
     */
    public static final String URL_GOOGLE_PLAY_NATIVE_APP_SEARCHPREFIX = "market://search?q=%s&c=apps";

    /**
     * <p>
     * Example: market://search?q=pub:<developer_name>
     * </p>
     * <p>
     * Notice: dev Name should be separated by +
     * </p>
     * 
     */
    public static final String URL_GOOGLE_PLAY_NATIVE_DEV_PREFIX = "market://search?q=pub:";

    /**
     * <p>
     * Example: https://play.google.com/store/apps/details?id=<package_name>
     * </p>
     */
    public static final String URL_GOOGLE_PLAY_WEB_APP_PREFIX = "https://play.google.com/store/apps/details?id=";

    public static final String URL_GOOGLE_PLAY_WEB_APP_SEARCH_PREFIX = "http://play.google.com/store/search?q=%s&c=apps";

    /**
     * <p>
     * Example: https://play.google.com/store/apps/developer?id=<developer_name>
     * </p>
     * <p>
     * dev Name should be separated by +
     * </p>
     */
    public static final String URL_GOOGLE_PLAY_WEB_DEV_PREFIX = "https://play.google.com/store/apps/developer?id=";

    // ////////// END GOOGLE PLAY PREFIX APP //////////

    // ****************** [START] OPEN GOOGLE PLAY ******************

    /**
     * <p>
     * Open the current App in Google Play
     * </p>
     * 
     */
    public static void openAppInGooglePlay(Context context) {
        openAppInGooglePlay(context, context.getPackageName());
    }

    /**
     * Redirect to the Google Play page of the developer team
     * 
     * @param context
     */
    public static void openMoresAppsInGooglePlay(Context context) {
        AppCSS.openDevInGooglePlay(context);
    }

    /**
     * Open the Google Play page for Specific App
     * 
     * @param context
     * @param appPackage
     *            - package name for app
     */
    public static void openAppInGooglePlay(Context context, String appPackage) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(URL_GOOGLE_PLAY_NATIVE_APP_PREFIX + appPackage));
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(URL_GOOGLE_PLAY_WEB_APP_PREFIX + appPackage));
            context.startActivity(intent);
        }
    }

    /**
     * Open the Google Play page for Developer
     * 
     * @param context
     * @param devName
     *            - name for developer
     */
    public static void openDevInGooglePlay(Context context, String devName) {
        // Does nothing when the name is null or empty.
        if (!TextUtils.isEmpty(devName)) {
            // Each run of whitespace becomes a single +. For example, "Dev  Team" becomes
            // "Dev+Team", the form the Play search and developer URLs expect.
            String strDevName = devName.replaceAll("\\s+", "+");

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(URL_GOOGLE_PLAY_NATIVE_DEV_PREFIX + strDevName));
                context.startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(URL_GOOGLE_PLAY_WEB_DEV_PREFIX + strDevName));
                context.startActivity(intent);
            }
        }
    }

    public static void openDevInGooglePlay(Context context) {
        openDevInGooglePlay(context, context.getResources().getString(R.string.gau_developer_team));
    }

    // ****************** [END] OPEN GOOGLE PLAY ******************

    /**
     * Open URL to browser
     * 
     * @param context
     * @param url
     */
    public static void openLinkInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Throws ActivityNotFoundException if no app handles the URL. Callers must catch it
        // themselves.
        context.startActivity(intent);
    }

    /**
     * Open the email app to send feedback
     * 
     * @param context
     */
    public static void sendFeedback(Context context) {
        Resources res = context.getResources();

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // EXTRA_EMAIL must be a String array, even when there is only one address.
        i.putExtra(Intent.EXTRA_EMAIL, new String[] { res.getString(R.string.gau_contact_email) });
        // The feedback title must hold one %s placeholder, which receives the full app name.
        String subject = String.format(res.getString(R.string.gau_feedback_title),
                res.getString(R.string.gau_app_full_name));
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        {
            String shareTitle = res.getString(R.string.app_name);
            String googlePlayUrl = URL_GOOGLE_PLAY_WEB_APP_PREFIX + context.getPackageName();

            // The separator line keeps room above the footer for the user's own message. The
            // footer gets the app name and the web store link, formatted in that order.
            String content = "\n\n-----------------------------------------\n"
                    + String.format(res.getString(R.string.gau_feedback_postfix), shareTitle,
                            googlePlayUrl);
            i.putExtra(Intent.EXTRA_TEXT, content);
        }
        context.startActivity(i);
    }

    /**
     * Share this app in other applications
     * 
     * @param context
     */
    public static void shareThisApp(Context context) {
        Resources res = context.getResources();
        String shareTitle = res.getString(R.string.gau_app_full_name);
        String googlePlayUrl = URL_GOOGLE_PLAY_WEB_APP_PREFIX + context.getPackageName();
        String shareContent = String.format(res.getString(R.string.gau_share_app), shareTitle,
                googlePlayUrl);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        // The chooser lets the user pick the target app every time, and avoids a crash when there
        // is no default handler.
        context.startActivity(Intent.createChooser(intent,
                res.getString(R.string.gau_menu_share)));
    }

    /**
     * Share a file in others app. Ex: Facebook, Email.
     * 
     * @param context
     * @param filePath
     *            . Ex: Environment.getExternalStorageDirectory() +
     *            "/images/image-name.jpg"
     * @return Return true if share successful. Return false if: the filePath is invalid or
     *         Not Found.
     */
    public static boolean shareFile(Context context, String filePath) {
        return shareFile(context, filePath, null);
    }

    /**
     * Share a file in others app. Ex: Facebook, Email.
     * 
     * @param context
     * @param filePath
     *            . Ex: Environment.getExternalStorageDirectory() +
     *            "/images/image-name.jpg"
     * @param extraContent
     *            : content you want to put extra. If you just want to
     *            share a image, this param set as null
     * @return Return true if share successful. Return false if: the filePath is invalid or
     *         Not Found.
     */
    public static boolean shareFile(Context context, String filePath, String extraContent) {
        boolean result = false;
        // A null filePath makes the File constructor throw NullPointerException. It does not
        // return false.
        File file = new File(filePath);
        if (!file.exists()) {
            Log.d("AppCSS", "Image doesn't exist @path=" + filePath);
        } else {
            // share title
            Resources res = context.getResources();
            String shareTitle = res.getString(R.string.gau_app_full_name);
            String googlePlayUrl = URL_GOOGLE_PLAY_WEB_APP_PREFIX + context.getPackageName();

            String shareContent = res.getString(R.string.gau_share_app);
            shareContent = String.format(shareContent, shareTitle, googlePlayUrl);

            // Extra text, when present, goes before the standard share text, with a blank line
            // between them.
            if (!TextUtils.isEmpty(extraContent))
                shareContent = extraContent + "\n\n" + shareContent;

            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
            share.putExtra(Intent.EXTRA_TEXT, shareContent);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + file.getAbsolutePath()));
            context.startActivity(Intent.createChooser(share, res.getString(R.string.gau_choose_app)));

            // true means only that the chooser was started, not that the user finished sharing.
            result = true;
        }

        return result;
    }

    // ****************** OTHERS APP ******************
    /**
     * Check if the app with {@param appPackage} is installed or not
     * 
     * @param context
     * @param appPackage
     *            : package name of app
     * @return Return true if A app has been installed. Otherwise False
     */
    public static boolean isAppInstalled(Context context, String appPackage) {
        boolean result = false;

        try {
            // Used only to test existence. NameNotFoundException means the app is not installed.
            context.getPackageManager().getApplicationInfo(appPackage, 0);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("App", "App with package=" + appPackage + " is not found");
        }

        return result;
    }

    /**
     * Install or open the app with package {@param appPackage}
     * 
     * @param context
     * @param appPackage
     *            : package name of app
     */
    public static void installAppOrOpenApp(Context context, String appPackage) {
        if (isAppInstalled(context, appPackage)) {
            // open app
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
            // getLaunchIntentForPackage returns null for an installed app that has no launcher
            // activity. startActivity would then throw.
            context.startActivity(intent);
        } else {
            // install app
            openAppInGooglePlay(context, appPackage);
        }
    }
}
