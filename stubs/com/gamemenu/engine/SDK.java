// Stand-in for the game engine's SDK class, which the game itself supplies: logs what it is told.
package com.gamemenu.engine;

import android.util.Log;

public class SDK {
	private static final String TAG = "SDK";

	public static void onShowAd(String adType) {
		Log.i(TAG, "onShowAd " + adType);
	}

	public static void onShowBanner() {
		Log.i(TAG, "onShowBanner");
	}

	public static void onHideBanner() {
		Log.i(TAG, "onHideBanner");
	}

	public static void onShowInteristitial() {
		Log.i(TAG, "onShowInteristitial");
	}

	public static void onShowMore() {
		Log.i(TAG, "onShowMore");
	}
}
