// Stand-in for the Chartboost SDK (an ad service, not rebuilt here): one shared object that
// caches at once and shows by logging, telling its delegate.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final String DEFAULT_LOCATION = "Default";
	private static final Chartboost sShared = new Chartboost();
	private final Set<String> mCached = new HashSet<String>();
	private ChartboostDelegate mDelegate;
	private String mAppId;

	public static Chartboost sharedChartboost() {
		return sShared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		mAppId = appId;
		mDelegate = delegate;
	}

	public void startSession() {
		Log.i(TAG, "start session " + mAppId);
	}

	public void onStart(Activity activity) {
	}

	public void clearCache() {
		mCached.clear();
	}

	public void cacheInterstitial() {
		cacheInterstitial(DEFAULT_LOCATION);
	}

	/**
	 * Caches and calls the delegate at once in this stub, unlike the Chartboost SDK, which first
	 * fetches the ad over the network.
	 */
	public void cacheInterstitial(String location) {
		mCached.add(location);
		mDelegate.didCacheInterstitial(location);
	}

	public void showInterstitial() {
		if (mCached.remove(DEFAULT_LOCATION) && mDelegate.shouldDisplayInterstitial(DEFAULT_LOCATION)) {
			Log.i(TAG, "show interstitial " + DEFAULT_LOCATION);
			mDelegate.didShowInterstitial(DEFAULT_LOCATION);
		}
	}
}
