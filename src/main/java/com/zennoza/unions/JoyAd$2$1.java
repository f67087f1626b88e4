package com.zennoza.unions;

import android.util.Log;

import com.zennoza.unions.ads.JoyAdAdapter;
import com.letang.fullad.callback.AdCloseCallback;

/**
 * After the full-screen shell ad closes, shows the ad that was held back for it.
 */
class JoyAd$2$1 implements AdCloseCallback {
	final JoyAd$2 outer;
	private final JoyAdAdapter adapter;

	JoyAd$2$1(JoyAd$2 outer, JoyAdAdapter joyadadapter) {
		this.outer = outer;
		this.adapter = joyadadapter;
	}

	public void onClose() {
		this.adapter.showAd();
		Log.w("JoyAd", "Show ad: " + this.adapter.toString());
	}
}
