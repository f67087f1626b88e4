// Stand-in for the AdColony SDK (an ad service, not rebuilt here): the configured zones are
// available at once.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdColony {
	private static final String TAG = "AdColony";
	static final List<String> sZones = new ArrayList<String>();

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		sZones.clear();
		sZones.addAll(Arrays.asList(zoneIds));
		Log.i(TAG, "configure " + appId + " " + sZones);
	}

	/**
	 * Fires at once for every zone, unlike AdColony.
	 */
	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		for (String zoneId : sZones) {
			listener.onAdColonyAdAvailabilityChange(true, zoneId);
		}
	}

	public static void cancelVideo() {
		Log.i(TAG, "cancel video");
	}
}
