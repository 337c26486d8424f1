package com.lorvaren;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import com.sytadex.utils.GAUConfigChecker;
import com.sytadex.utils.GifBlocker;
import com.sytadex.utils2.AirUtils2;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@Test
	public void startSchedulesReminderThatNotifies() {
		MainActivity activity = App.start(0);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(1, scheduled.size());
		// 27 days in milliseconds, 2,332,800,000, which is past the int maximum, so the 27L keeps
		// the product from overflowing.
		assertEquals(27L * 24 * 60 * 60 * 1000, scheduled.get(0).interval);

		alarms.fireAlarm(scheduled.get(0));
		// Lets the work the fired alarm queued run before any notification is read.
		App.idle();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void repeatSmartwallIsOneAlarmThatShowsTheSmartwall() {
		AirUtils2.startRepeatSmartwall(App.app());
		// Taken after the first call, so the window below only fits an alarm set by the second
		// call, and the count of one shows it replaced the first.
		long before = System.currentTimeMillis();
		AirUtils2.startRepeatSmartwall(App.app());
		long after = System.currentTimeMillis();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) App.app().getSystemService(Context.ALARM_SERVICE));
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(1, scheduled.size());
		ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
		// 1440 minutes is one day before the first trigger; the repeat is 7200 minutes, five days.
		long delay = 1440L * 60 * 1000;
		assertTrue(alarm.triggerAtTime >= before + delay && alarm.triggerAtTime <= after + delay);
		assertEquals(7200L * 60 * 1000, alarm.interval);

		AirUtils2.initAirpush(App.start(0));
		// Nothing is logged under "Air" before the alarm fires, so the line checked below comes
		// from the alarm.
		assertTrue(ShadowLog.getLogsForTag("Air").isEmpty());
		alarms.fireAlarm(alarm);
		App.idle();
		assertEquals("GAUService: Airpush: show normal Smartwall()", ShadowLog.getLogsForTag("Air").get(0).msg);
	}

	@Test
	public void wrongSettingStopsWithItsName() {
		Context otherPackage = new ContextWrapper(App.app()) {
			@Override
			public String getPackageName() {
				return "com.example.other";
			}
		};
		// fail() throws an AssertionError, which this catch does not take, so a call that returns
		// still fails the test.
		try {
			GAUConfigChecker.testIfValidGAUConfig(otherPackage);
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage().contains("gau_xmlns_app"));
		}
	}

	@Test
	public void hostsFileThatSendsTheAdHostToLoopbackBlocks() throws Exception {
		// Either loopback form counts, with the host matched case-insensitively, tab-separated and
		// followed by a comment; another address or a commented-out line does not.
		assertTrue(GifBlocker.isAdHostBlocked(hosts("127.0.0.1 localhost\n127.0.0.1 api.airpush.com\n")));
		assertTrue(GifBlocker.isAdHostBlocked(hosts("0.0.0.0\tads.AirPush.com # blocked\n")));
		assertFalse(GifBlocker.isAdHostBlocked(hosts("127.0.0.1 localhost\n10.0.0.2 api.airpush.com\n# 127.0.0.1 airpush.com\n")));

		// Runs AsyncTasks inline so work started at launch ends before isFinishing is read.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		assertFalse(App.start(0).isFinishing());
	}

	private static File hosts(String lines) throws Exception {
		File file = File.createTempFile("hosts", null);
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		writer.write(lines);
		writer.close();
		return file;
	}
}
