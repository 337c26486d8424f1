/*
 * Thin static wrapper over Google Analytics EasyTracker. onStart and onStop forward an activity's
 * lifecycle, and each track method sends one event built from a category, an action (the from
 * argument), a label and no value. Every int overload resolves a string resource to its text in
 * the current locale and delegates to the String overload. trackClickOnDialog and trackDialogShown
 * share the "dialog" category, so their events differ only in action and label.
 */
package com.sytadex.utils;

import android.app.Activity;
import android.content.Context;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class AnalyticsUtils implements GAUR, GAUConfig {
    /**
     * Meant to be called from the matching Activity onStart and onStop so that EasyTracker can
     * pair each activity's start with its stop.
     */
    public static void onStart(Activity context) {
        EasyTracker.getInstance(context).activityStart(context);
    }

    public static void onStop(Activity context) {
        EasyTracker.getInstance(context).activityStop(context);
    }

    public static void trackClickOnRow(Context context, String from, int valueId) {
        String value = context.getResources().getString(valueId);
        trackClickOnRow(context, from, value);
    }

    public static void trackClickOnRow(Context context, String from,
            String value) {
        EasyTracker easyTracker = EasyTracker.getInstance(context);

        // createEvent takes category, action, label and value in that order; null leaves the
        // numeric value off the event.
        MapBuilder builder = MapBuilder.createEvent("ui_action", from,
                value, null);

        easyTracker.send(builder.build());
    }

    public static void trackClickOnActionItem(Context context, String from,
            int valueId) {
        String value = context.getResources().getString(valueId);
        trackClickOnActionItem(context, from, value);
    }

    public static void trackClickOnActionItem(Context context, String from,
            String value) {
        EasyTracker easyTracker = EasyTracker.getInstance(context);

        MapBuilder builder = MapBuilder.createEvent("actionbar", from,
                value, null);

        easyTracker.send(builder.build());
    }

    public static void trackClickOnDialog(Context context, String from,
            int valueId) {
        String value = context.getResources().getString(valueId);
        trackClickOnDialog(context, from, value);
    }

    public static void trackClickOnDialog(Context context, String from,
            String value) {
        EasyTracker easyTracker = EasyTracker.getInstance(context);

        MapBuilder builder = MapBuilder.createEvent("dialog", from, value,
                null);

        easyTracker.send(builder.build());
    }

    /**
     * The event shares the "dialog" category with dialog clicks; for example, AboutDialog sends
     * action "MainActivity" with label "AboutDialog".
     */
    public static void trackDialogShown(Context context, String from, String name) {
        EasyTracker easyTracker = EasyTracker.getInstance(context);

        MapBuilder builder = MapBuilder.createEvent("dialog", from, name,
                null);

        easyTracker.send(builder.build());
    }
}
