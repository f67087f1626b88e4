package com.zennoza.unions;

import android.app.Activity;
import android.util.Log;

import com.zennoza.unions.ads.JoyAdAdapter;
import com.zennoza.unions.util.PropertyUtil;
import com.letang.fullad.api.GameADAPI;

class JoyAd$2 implements Runnable {
	final JoyAd joyAd;
	private final String adType;
	private final JoyAdAdapter adapter;

	JoyAd$2(JoyAd joyAd, String adType, JoyAdAdapter adapter) {
		this.joyAd = joyAd;
		this.adType = adType;
		this.adapter = adapter;
	}

	/**
	 * The shell ad runs first only for the "gameexit" type when the property is exactly "true";
	 * otherwise the adapter shows directly.
	 */
	public void run() {
		// Missing property defaults to "false", so the shell ad step is skipped.
		String gameexit_load_shellad_before = PropertyUtil.getProperty(((Activity)this.joyAd.mActivityRef.get()).getApplicationContext(), "gameexit_load_shellad_before", "false");
		if("gameexit".equals(this.adType) && "true".equals(gameexit_load_shellad_before)) {
			GameADAPI.getInstance().showFullAd((Activity)this.joyAd.mActivityRef.get(), new JoyAd$2$1(this, this.adapter));
		} else {
			this.adapter.showAd();
			Log.w("JoyAd", "Show ad: " + this.adapter.toString());
		}

	}
}
