/*
 * Compile-time settings read by the GAU helpers: the activity the reminder opens, feature
 * switches, and timing and count thresholds. Time values use ONE_MINUTE = 1 as their unit, so
 * every delay below is a number of minutes.
 */
package com.sytadex.config;

import com.lorvaren.MainActivity;

public interface GAUConfig {

	/**
	 * Class the reminder points to.
	 */
	Class<?>	APPREMINDR_MAIN_CLASS											= MainActivity.class;								// change

	final static int	ONE_MINUTE													= 1;
	final static int	ONE_HOUR													= 60 * ONE_MINUTE;
	final static int	HALF_DAY													= 12 * ONE_HOUR;
	/**
	 * 2 × 12 × 60 = 1440 minutes.
	 */
	final static int	ONE_DAY														= 2 * HALF_DAY;

	// [AirPush]---------------------------------------------------------------
	boolean		ENABLE_AIRPUSH_TIMER											= false;							// change
	/**
	 * 1 × 1440 = 1440 minutes before the service starts.
	 */
	final static int	AIRPUSH_TIME_DELAY_TO_START_SERVICE_FROM_MAIN			= 1 * ONE_DAY;
	final static int	AIRPUSH_TIME_DELAY_TO_START_SERVICE_FROM_REBOOT			= 1 * ONE_DAY;
	/**
	 * 5 × 1440 = 7200 minutes between repeats.
	 */
	final static int	AIRPUSH_MINUTE_TO_REPEAT_SMARTWALL						= 5 * ONE_DAY;

	// [AppRater]--------------------------------------------------------------

	boolean		ENABLE_APPRATER													= true;								// change
	final static int	APPRATER_SHOW_DIALOG_FROM								= 2;
	final static int	APPRATER_MAX_NUMBER_SHOW_DIALOG							= 3;

	// [AppReminder]-----------------------------------------------------------

	boolean		ENABLE_APP_REMINDER												= true;								// change
	/**
	 * 27 × 1440 = 38880 minutes.
	 */
	final static int	APPREMINDR_MINUTE_TO_REPEAT_REMINDER_FROM_MAIN			= 27 * ONE_DAY;
	/**
	 * 13 × 1440 = 18720 minutes, a shorter interval than the one used from main.
	 */
	final static int	APPREMINDR_MINUTE_TO_REPEAT_REMINDER_FROM_REBOOT		= 13 * ONE_DAY;

	// [AnalyticsUtils]--------------------------------------------------------

	boolean		ENABLE_ANALYTICS												= true;

	// [MORE APPER]-------------------------------------------------------------

	public final static int	MOREAPPER_NUM_OF_SKIP								= 10;
	public final static int	MOREAPPER_SHOW_DIALOG_FROM							= 4;

}
