package com.zennoza.unions;

import android.content.Context;
import android.util.Log;

import com.zennoza.unions.ads.JoyAdAdapter;

class JoyAd$1 extends Thread {
	final JoyAd joyAd;

	JoyAd$1(JoyAd joyAd) {
		this.joyAd = joyAd;
	}

	/**
	 * Runs init off the UI thread and then replays any ad type remembered while init was in
	 * progress.
	 */
	public void run() {
		Log.i("JoyAd", ">>>>>>>> Start init ad <<<<<<<<");
		Log.i("JoyAd", "Current sdk version:zennoza-v2.0.0");
		JoyAdAdapter.initConfig((Context)this.joyAd.mActivityRef.get());
		this.joyAd.initAllAdPlatform();
		// The flags must flip before the replay, so showAd sees init as complete.
		this.joyAd.isInitialized = true;
		this.joyAd.isInitialing = false;
		Log.w("JoyAd", "Init ad complete");
		if(this.joyAd.memoryAdType != null) {
			this.joyAd.showAd(this.joyAd.memoryAdType);
			// Cleared after showing, so one remembered request is shown only once.
			this.joyAd.memoryAdType = null;
		}

	}
}
