package com.sytadex.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;

/**
 * Reminds the user of the app: a repeating alarm, set again on every start, reaches this receiver,
 * which posts a notification that opens APPREMINDR_MAIN_CLASS.
 */
public class AppRemindr extends BroadcastReceiver implements GAUR, GAUConfig {

	private static final int NOTIFICATION_ID = 1;

	public static void startRepeatReminder(Context context) {
		if (!ENABLE_APP_REMINDER) {
			return;
		}
		// Minutes to milliseconds; e.g. 1440 minutes gives 86,400,000 ms between reminders.
		long interval = APPREMINDR_MINUTE_TO_REPEAT_REMINDER_FROM_MAIN * 60 * 1000L;
		PendingIntent reminder = PendingIntent.getBroadcast(context, 0,
				new Intent(context, AppRemindr.class), PendingIntent.FLAG_UPDATE_CURRENT);
		// RTC does not wake the device; a reminder due while it sleeps is delivered when it next
		// wakes.
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The same PendingIntent replaces the alarm set by the previous start.
		alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval,
				reminder);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent open = new Intent(context, APPREMINDR_MAIN_CLASS);
		// The activity is started from a broadcast, outside any activity's task, so it needs a
		// task of its own.
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open,
				PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(R_DRW_IC_LAUNCHER)
				.setContentTitle(context.getString(R_STR_APP_NAME))
				.setContentText(context.getString(R_STR_REMINDER_CONTENT))
				.setContentIntent(contentIntent)
				.setAutoCancel(true);
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// A fixed id makes a new reminder replace one still shown instead of adding a second.
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
