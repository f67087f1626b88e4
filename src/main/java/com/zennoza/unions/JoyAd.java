package com.zennoza.unions;

import android.app.Activity;

import com.gamemenu.engine.SDK;

import java.lang.ref.WeakReference;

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
	}
	
	public void initAd(Activity mActivity) { 
	}
	
	public void destroyAd() { 
	}
	
	public void resumeAd(Activity activity) { 
	}
	
	public boolean haveSupportAd() { 
        return true;
	} 
	
	public void showAd(String adType) { 
        SDK.onShowAd(adType);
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
