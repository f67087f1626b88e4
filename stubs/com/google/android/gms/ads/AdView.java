// Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt here): an empty view that
// logs its loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private static final String TAG = "AdView";
	private AdSize mAdSize;
	private String mAdUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	/**
	 * Only logs; the real AdView requests ads.
	 */
	public void loadAd(AdRequest request) {
		Log.i(TAG, "load banner " + mAdUnitId + " " + mAdSize.width + "x" + mAdSize.height);
	}

	public void destroy() {
		Log.i(TAG, "destroy banner " + mAdUnitId);
	}
}
