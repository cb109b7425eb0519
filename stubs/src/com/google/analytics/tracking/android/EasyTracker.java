/*
 * Stand-in for Google Analytics v3's EasyTracker: it keeps the events and the activities it is
 * given and sends nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EasyTracker {
	private static EasyTracker sInstance;

	public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();
	public Activity startedActivity;

	public static synchronized EasyTracker getInstance(Context context) {
		if (sInstance == null)
			sInstance = new EasyTracker();
		return sInstance;
	}

	public void send(Map<String, String> params) {
		sent.add(params);
	}

	public void activityStart(Activity activity) {
		startedActivity = activity;
	}

	public void activityStop(Activity activity) {
		if (startedActivity == activity)
			startedActivity = null;
	}
}
