/*
 * Drives full-screen ads across several ad networks. initAd starts InitThread once; it loads the
 * adapter config, lets each network adapter initialize and register itself, then marks the object
 * initialized. A showAd before that point only records the type, and InitThread replays it
 * afterwards; once initialized, showAd posts ShowAdTask to the UI thread with the first registered
 * adapter. For "gameexit", a property can put a full-screen shell ad first, and its close callback
 * then shows the adapter's ad.
 */
package com.zennoza.unions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.gamemenu.engine.SDK;
import com.letang.fullad.api.GameADAPI;
import com.letang.fullad.callback.AdCloseCallback;
import com.zennoza.unions.ads.InterstitialAdCallback;
import com.zennoza.unions.ads.JoyAdAdColony;
import com.zennoza.unions.ads.JoyAdAdapter;
import com.zennoza.unions.ads.JoyAdAdmob;
import com.zennoza.unions.ads.JoyAdChartboost;
import com.zennoza.unions.util.PropertyUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public class JoyAd {
	private static final String 	VERSION="zennoza-v2.0.0";
	private static final boolean 	IS_DEMO = false;
	protected static final String TAG = "JoyAd";
	WeakReference<Activity> mActivityRef;
	/**
	 * Holds an ad type requested before init finished, so InitThread can show it afterwards.
	 */
	String memoryAdType = null;
	boolean isInitialized = false;
	boolean isInitializing = false;
	int rewardCoins=0;
	/**
	 * An adapter whose permission, config or library check fails returns without registering, so
	 * showAd never picks it.
	 */
	final void initAllAdPlatform(){
		Activity activity = mActivityRef.get();
		JoyAdAdmob.getInstance(activity).initAd();
		JoyAdAdColony.getInstance(activity).initAd();
		JoyAdChartboost.getInstance(activity).initAd();
	}
	
	public void initAd(Activity mActivity) { 
		mActivityRef = new WeakReference<Activity>(mActivity);
		// The two flags stop repeated calls from starting a second InitThread, though each call
		// still refreshes mActivityRef.
		if (!isInitialized && !isInitializing) {
			isInitializing = true;
			new InitThread(this).start();
		}
	}
	
	public void destroyAd() { 
		// After the map is cleared, showAd finds no adapter and posts nothing.
		Map<String, JoyAdAdapter> supportAds = JoyAdAdapter.getSupportAds();
		for (JoyAdAdapter adapter : supportAds.values()) {
			adapter.destroyAd();
		}
		supportAds.clear();
	}
	
	public void resumeAd(Activity activity) { 
	}
	
	public boolean haveSupportAd() { 
        return true;
	} 
	
	public void showAd(String adType) { 
		if (!isInitialized) {
			// Only the latest pending type is kept; a second call before init overwrites the
			// first.
			memoryAdType = adType;
			return;
		}
        SDK.onShowAd(adType);
		Activity activity = mActivityRef.get();
		// Only the first adapter in the map's iteration order is used, so that order decides which
		// network shows.
		Iterator<JoyAdAdapter> adapters = JoyAdAdapter.getSupportAds().values().iterator();
		if (activity != null && adapters.hasNext()) {
			activity.runOnUiThread(new ShowAdTask(this, adType, adapters.next()));
		}
	}

	private void showPrize(){
        SDK.onShowInteristitial();
	}
	public int getProps(){
        SDK.onShowMore();
		 return 36;
	}
	public int getSwitchTime(){
        return 10000;
	}

	static class InitThread extends Thread {
		final JoyAd joyAd;

		InitThread(JoyAd joyAd) {
			this.joyAd = joyAd;
		}

		public void run() {
			Log.i(TAG, ">>>>>>>> Start init ad <<<<<<<<");
			Log.i(TAG, "Current sdk version:" + VERSION);
			JoyAdAdapter.initConfig(this.joyAd.mActivityRef.get());
			this.joyAd.initAllAdPlatform();
			// isInitialized is set before the replay below, so the replayed showAd shows the ad
			// instead of storing the type again.
			this.joyAd.isInitialized = true;
			this.joyAd.isInitializing = false;
			Log.w(TAG, "Init ad complete");
			if(this.joyAd.memoryAdType != null) {
				this.joyAd.showAd(this.joyAd.memoryAdType);
				this.joyAd.memoryAdType = null;
			}

		}
	}

	static class ShowAdTask implements Runnable {
		final JoyAd joyAd;
		private final String adType;
		private final JoyAdAdapter adapter;

		ShowAdTask(JoyAd joyAd, String adType, JoyAdAdapter adapter) {
			this.joyAd = joyAd;
			this.adType = adType;
			this.adapter = adapter;
		}

		public void run() {
			// The property defaults to "false", so the shell ad runs only when it is set to "true"
			// and the type is exactly "gameexit".
			String gameexit_load_shellad_before = PropertyUtil.getProperty(this.joyAd.mActivityRef.get().getApplicationContext(), "gameexit_load_shellad_before", "false");
			if("gameexit".equals(this.adType) && "true".equals(gameexit_load_shellad_before)) {
				GameADAPI.getInstance().showFullAd(this.joyAd.mActivityRef.get(), new ShellAdCloseCallback(this, this.adapter));
			} else {
				this.adapter.showAd();
				Log.w(TAG, "Show ad: " + this.adapter.toString());
			}

		}
	}

	static class ShellAdCloseCallback implements AdCloseCallback {
		final ShowAdTask outer;
		private final JoyAdAdapter adapter;

		ShellAdCloseCallback(ShowAdTask outer, JoyAdAdapter adapter) {
			this.outer = outer;
			this.adapter = adapter;
		}

		public void onClose() {
			this.adapter.showAd();
			Log.w(TAG, "Show ad: " + this.adapter.toString());
		}
	}

	static class CoinRewardCallback implements InterstitialAdCallback {
		final JoyAd joyAd;

		CoinRewardCallback(JoyAd joyAd) {
			this.joyAd = joyAd;
		}

		public void onSuccess() {
			SharedPreferences config = this.joyAd.mActivityRef.get().getSharedPreferences("joy_ad_config", Context.MODE_PRIVATE);
			long lastGiveCoinsTime = config.getLong("last_give_coins_time", 0);
			// coins are given at most once every three minutes
			if(System.currentTimeMillis() - lastGiveCoinsTime > 180000) {
				// The timestamp is kept in the joy_ad_config preferences, so the limit holds
				// across restarts; with nothing stored, the default 0 lets the first success
				// through.
				config.edit().putLong("last_give_coins_time", System.currentTimeMillis()).commit();
				String coins = PropertyUtil.getProperty(this.joyAd.mActivityRef.get().getApplicationContext(), "props_give_conis_number", "500");
				Log.e(TAG, "" + coins);
				// 1000 survives only when the property comes back null or empty, because its
				// default is "500"; a non-numeric value makes parseInt throw
				// NumberFormatException.
				this.joyAd.rewardCoins=1000;
				if(coins!=null && !coins.equals("")){
					this.joyAd.rewardCoins = Integer.parseInt(coins);
				}
				this.joyAd.mActivityRef.get().runOnUiThread(new CoinToastTask(this, this.joyAd.rewardCoins));
			}

		}
	}

	static class CoinToastTask implements Runnable {
		final CoinRewardCallback outer;
		private final int coins;

		CoinToastTask(CoinRewardCallback outer, int coins) {
			this.outer = outer;
			this.coins = coins;
		}

		public void run() {
			Toast.makeText(this.outer.joyAd.mActivityRef.get(), "+" + this.coins + " COINS", Toast.LENGTH_LONG).show();
		}
	}
}
