package com.sytadex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Html;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;
import com.xkross.androidlwallpapers.R;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.widget.Toast;

/**
 * Decides when to show the rating prompt, using a counter of times shown, the user's last choice,
 * and a launch count, all kept in the "GAU" preferences.
 */
public class AppRater implements GAUR, GAUConfig {
    private static final String KEY_RATE_DIALOG_SHOW = "AppRater.RateDialog.Show";
    /**
     * Key for choice user: User chose (Rate App Now) or (Rate App Later)
     */
    private static final String KEY_CHOICE_MODE = "AppRater.ChoiceMode";

    /**
     * User chose (Rate App Now)
     */
    private static final int CHOICE_MODE_NOW = 0;
    /**
     * User chose (Rate App Later)
     */
    private static final int CHOICE_MODE_LATER = 1;

    /**
     * Force the AppRater Dialog to show
     * 
     * @param context
     */
    public static void forceToShowAppRater(Activity context) {
        Toast.makeText(context,
                "You're forcing AppRater to show. Should use this method only in debug mode",
                Toast.LENGTH_LONG)
                .show();
        showAppRaterDialog(context);
    }

    /**
     * Try to show AppRater dialog when you press back key to exit App
     * 
     * @param context
     * @return Return true if the AppRater dialog has been shown.
     * false: in case User chose rate app now or the app was launched more than once
     */
    public static boolean showAppRaterOnExit(Activity context) {
        // Returns true only when the dialog was actually shown.
        boolean result = true;
        if (canRateAppOnExit(context)) {
            showAppRaterDialog(context, true);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Try to show AppRater dialog if it could be shown
     * <p>
     * <b>Note: Something like auto-show AppRater. Do not use this method to show AppRater
     * when user
     * exit App.</b>
     * </p>
     * 
     * @param context
     */
    public static void showAppRaterIfNeeded(Activity context) {
        if (canRateApp(context))
            showAppRaterDialog(context);
    }

    /**
     * Auto-show variant: closing the dialog leaves the activity running.
     */
    private static void showAppRaterDialog(final Activity context) {
        showAppRaterDialog(context, false);
    }

    /**
     * Show AppRater Dialog
     * 
     * @param context
     * @param exitAfter
     *            : it will exit your app after user click (Ignore, ..) in AppRater dialog. set to
     *            TRUE if we want to exit after (such as on exit, etc. back key pressed...). set to
     *            FALSE if we don't want to exit your app (such as auto-show AppRater dialog)
     */
    private static void showAppRaterDialog(final Activity context,
            final boolean exitAfter) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context,
                AlertDialog.THEME_HOLO_LIGHT);

        final Resources res = context.getResources();
        String appName = res.getString(R.string.gau_app_full_name);
        final String rateContent = String.format(res.getString(R.string.gau_rater_content),
                appName);

        // set title
        alertDialogBuilder.setTitle(R.string.gau_rater_title);

        // set dialog message
        alertDialogBuilder
                .setIcon(R.drawable.ic_launcher)
                .setMessage(Html.fromHtml(rateContent))
                .setCancelable(false)
                .setPositiveButton(R.string.gau_rater_btn_now,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // set Rate App Now mode
                                AppCSS.openAppInGooglePlay(context);
                                // Once "now" is stored, both canRateApp and canRateAppOnExit
                                // return false from then on.
                                setRateAppNow(context);
                                AnalyticsUtils.trackClickOnDialog(context, "AppRater",
                                        R.string.gau_rater_btn_now);
                                // need finish app, (on click on exit)
                                if (exitAfter)
                                    context.finish();

                            }
                        })
                .setNegativeButton(R.string.gau_rater_btn_later,
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int id) {
                                // set Rate App Later mode
                                setRateAppLater(context);
                                AnalyticsUtils.trackClickOnDialog(context, "AppRater",
                                        R.string.gau_rater_btn_later);

                                // need finish app, (on click on exit)
                                if (exitAfter) {
                                    context.finish();
                                }
                            }
                        })

                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // A button click also dismisses the dialog, so with exitAfter set, finish()
                    // runs twice: once in the button handler and once here.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // need finish app, (on click on exit)
                        if (exitAfter) {
                            context.finish();
                        }
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

        // User Saw Dialog - So just plus 1 on counter
        increaseRateAppDialogShow(context);

        // tracking AnalyticsUtils that user has just shown the AppRater Dialog
        AnalyticsUtils.trackDialogShown(context, "MainActivity", "AppRater");
    }

    private static void increaseRateAppDialogShow(Context context) {
        // means that user saw Dialog 1 time more
        SharedPreferences pref = getPref(context);
        // A missing key reads as 0, so the first show stores 1.
        int numberOfRateApp = pref.getInt(KEY_RATE_DIALOG_SHOW, 0);
        ++numberOfRateApp;
        pref.edit().putInt(KEY_RATE_DIALOG_SHOW, numberOfRateApp).commit();
    }

    /**
     * It means that User Chose to rate app now, so the Dialog will not showing
     * anymore.
     * 
     * @param context
     */
    public static void setRateAppNow(Context context) {
        SharedPreferences pref = getPref(context);
        pref.edit().putInt(KEY_CHOICE_MODE, CHOICE_MODE_NOW).commit();
    }

    /**
     * It means that User Chose to rate app Later
     * 
     * @param context
     */
    private static void setRateAppLater(Context context) {
        SharedPreferences pref = getPref(context);
        pref.edit().putInt(KEY_CHOICE_MODE, CHOICE_MODE_LATER).commit();
    }

    /**
     * Check if AppRater can be show or not
     * 
     * @param context
     * @return true if can
     * :: User use this app at least 2 times
     * :: the number of RATE APP DIALOG SHOWN < 3
     * :: User didn't click on Button (RATE APP NOW) = (DON'T SHOW ANY MORE)
     */
    private static boolean canRateApp(Context context) {
        SharedPreferences pref = getPref(context);

        boolean result = false;
        int numberOfRateApp = pref.getInt(KEY_RATE_DIALOG_SHOW, 0);
        // A missing key defaults to LATER, so a user who never chose is still eligible.
        int choiceMode = pref.getInt(KEY_CHOICE_MODE, CHOICE_MODE_LATER);
        // This key is read here but never written in this class. If nothing else writes it, it
        // stays at 0 and both checks return false.
        int numberOfLaunch = pref.getInt(KEY_LAUNCH_COUNT, 0);

        // For example, launches=2, shown=2, mode=LATER gives true. With shown=3 it gives false,
        // and it stays false because the counter never goes down.
        if (numberOfLaunch >= APPRATER_SHOW_DIALOG_FROM
                && numberOfRateApp < APPRATER_MAX_NUMBER_SHOW_DIALOG
                && choiceMode == CHOICE_MODE_LATER)
            result = true;

        return result;
    }

    private static boolean canRateAppOnExit(Context context) {
        SharedPreferences pref = getPref(context);

        boolean result = false;
        int numberOfLaunch = pref.getInt(KEY_LAUNCH_COUNT, 0);
        int choiceMode = pref.getInt(KEY_CHOICE_MODE, CHOICE_MODE_LATER);

        // User launched this app exactly 1 time
        // User didn't click on Button (RATE APP NOW) = (DON'T SHOW ANY MORE)
        // the number of dialogs already shown is not checked on exit
        if (numberOfLaunch == 1
                && choiceMode == CHOICE_MODE_LATER)
            result = true;

        return result;
    }

    private static SharedPreferences getPref(Context context) {
        // Every preference key in this class lives in this one file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

}
