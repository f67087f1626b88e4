// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here): a load
// succeeds at once and a show only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";
	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	/**
	 * Succeeds at once; real loads are asynchronous.
	 */
	public void loadAd(AdRequest request) {
		mLoaded = true;
		if (mAdListener != null) {
			mAdListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i(TAG, "show interstitial " + mAdUnitId);
		mLoaded = false;
	}
}
