// Stand-in for the AdColony SDK (an ad service, not rebuilt here): a video of a configured zone
// is ready, and showing it tells the listener it started and finished.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
	private static final String TAG = "AdColonyVideoAd";
	private final String mZoneId;
	private AdColonyAdListener mListener;

	public AdColonyVideoAd(String zoneId) {
		mZoneId = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		mListener = listener;
		return this;
	}

	public boolean isReady() {
		return AdColony.sZones.contains(mZoneId);
	}

	public void show() {
		Log.i(TAG, "show video of zone " + mZoneId);
		if (mListener != null) {
			mListener.onAdColonyAdStarted(this);
			mListener.onAdColonyAdAttemptFinished(this);
		}
	}
}
