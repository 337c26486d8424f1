package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics tracker (the analytics service is not rebuilt here): it keeps the
 * hits it is sent, screen starts and stops among them, in order, instead of sending them.
 */
public class EasyTracker {

	private static EasyTracker sInstance;
	private final List<Map<String, String>> mHits = new ArrayList<Map<String, String>>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	/**
	 * This stub only keeps the hit, while the real tracker sends it to Analytics.
	 */
	public void activityStart(Activity activity) {
		send(screenHit("appview", activity));
	}

	public void activityStop(Activity activity) {
		send(screenHit("stop", activity));
	}

	public synchronized void send(Map<String, String> hit) {
		mHits.add(hit);
	}

	public synchronized List<Map<String, String>> getHits() {
		return new ArrayList<Map<String, String>>(mHits);
	}

	private static Map<String, String> screenHit(String type, Activity activity) {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("&t", type);
		hit.put("&cd", activity.getClass().getName());
		return hit;
	}
}
