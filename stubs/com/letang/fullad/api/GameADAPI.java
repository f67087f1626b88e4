// Stand-in for the full-screen shell ad (an ad service, not rebuilt here): logs and closes at once.
package com.letang.fullad.api;

import android.app.Activity;
import android.util.Log;

import com.letang.fullad.callback.AdCloseCallback;

public class GameADAPI {
	private static final String TAG = "GameADAPI";
	private static final GameADAPI sInstance = new GameADAPI();

	public static GameADAPI getInstance() {
		return sInstance;
	}

	public void showFullAd(Activity activity, AdCloseCallback callback) {
		Log.i(TAG, "show full ad");
		callback.onClose();
	}
}
