package com.zennoza.unions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zennoza.unions.ads.InterstitialAdCallback;
import com.zennoza.unions.util.PropertyUtil;

class JoyAd$3 implements InterstitialAdCallback {
	final JoyAd joyAd;

	JoyAd$3(JoyAd joyAd) {
		this.joyAd = joyAd;
	}

	/**
	 * Grants coins after an interstitial succeeds, throttled by a timestamp kept in shared
	 * preferences.
	 */
	public void onSuccess() {
		SharedPreferences config = ((Activity)this.joyAd.mActivityRef.get()).getSharedPreferences("joy_ad_config", Context.MODE_PRIVATE);
		// Defaults to 0, so the very first success always passes the time check.
		long lastGiveCoinsTime = config.getLong("last_give_coins_time", 0);
		// coins are given at most once every three minutes
		if(System.currentTimeMillis() - lastGiveCoinsTime > 180000) {
			// Stored before granting, so a second success inside the window gives nothing.
			config.edit().putLong("last_give_coins_time", System.currentTimeMillis()).commit();
			String choins = PropertyUtil.getProperty(((Activity)this.joyAd.mActivityRef.get()).getApplicationContext(), "props_give_conis_number", "500");
			Log.e("JoyAd", "" + choins);
			// The 1000 applies only when the property comes back null or empty; a non-numeric
			// value makes parseInt throw.
			this.joyAd.rcoin=1000;
			if(choins!=null && !choins.equals("")){
				this.joyAd.rcoin = Integer.parseInt(choins);
			}
			int coin=this.joyAd.rcoin;
			((Activity)this.joyAd.mActivityRef.get()).runOnUiThread(new JoyAd$3$1(this,coin));
		}

	}
}
