package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics library's hit builder (the analytics service is not rebuilt here):
 * an event hit as a map of its fields.
 */
public class MapBuilder {

	private final Map<String, String> mFields = new HashMap<String, String>();

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		builder.mFields.put("&t", "event");
		builder.mFields.put("&ec", category);
		builder.mFields.put("&ea", action);
		builder.mFields.put("&el", label);
		if (value != null) {
			builder.mFields.put("&ev", value.toString());
		}
		return builder;
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(mFields);
	}
}
