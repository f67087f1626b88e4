package com.zennoza.unions;

import android.app.Activity;

import com.gamemenu.engine.SDK;
import com.zennoza.unions.ads.JoyAdAdColony;
import com.zennoza.unions.ads.JoyAdAdapter;
import com.zennoza.unions.ads.JoyAdAdmob;
import com.zennoza.unions.ads.JoyAdChartboost;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the activity only weakly, so callers must expect get() to return null once the activity is
 * gone.
 */
public class JoyAd {
	private static final String 	VERSION="zennoza-v2.0.0";
	private static final boolean 	IS_DEMO = false;
	protected static final String TAG = "JoyAd";
	WeakReference<Activity> mActivityRef;
	/**
	 * Holds an ad type requested before init finished, so JoyAd$1 can show it afterwards.
	 */
	String memoryAdType = null;
	boolean isInitialized = false;
	boolean isInitialing = false;
	int rcoin=0;
	final void initAllAdPlatform(){
		Activity activity = mActivityRef.get();
		JoyAdAdmob.getInstance(activity).initAd();
		JoyAdAdColony.getInstance(activity).initAd();
		JoyAdChartboost.getInstance(activity).initAd();
	}
	
	public void initAd(Activity mActivity) { 
		mActivityRef = new WeakReference<Activity>(mActivity);
		if (!isInitialized && !isInitialing) {
			isInitialing = true;
			new JoyAd$1(this).start();
		}
	}
	
	public void destroyAd() { 
		Map<String, JoyAdAdapter> supportAds = JoyAdAdapter.getSupportAds();
		for (JoyAdAdapter adapter : supportAds.values()) {
			adapter.destoryAd();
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
			memoryAdType = adType;
			return;
		}
        SDK.onShowAd(adType);
		Activity activity = mActivityRef.get();
		Iterator<JoyAdAdapter> adapters = JoyAdAdapter.getSupportAds().values().iterator();
		if (activity != null && adapters.hasNext()) {
			activity.runOnUiThread(new JoyAd$2(this, adType, adapters.next()));
		}
	}

	private void showPrize(){
        SDK.onShowInteristitial();
	}
	public int getProps(){
        // Notifies SDK before returning the fixed count.
        SDK.onShowMore();
		 return 36;
	}
	public int getSwitchTime(){
        return 10000;
	}
}
