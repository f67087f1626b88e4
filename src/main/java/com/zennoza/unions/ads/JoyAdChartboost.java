/*
 * Adapts the Chartboost SDK to JoyAdAdapter. initAd only validates: the INTERNET permission, appId
 * and appSignatures from the "chartboost" config entry, and the library class, and it registers as
 * "chartboost" only when all of them pass. The SDK object is obtained lazily in showAd on the UI
 * thread, and each call there starts a session, caches an interstitial and shows it. The delegate
 * allows every request and display and caches a new interstitial whenever one is dismissed.
 */
package com.zennoza.unions.ads;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.zennoza.unions.mix.JoyAdCfgElement;

import java.util.ArrayList;
import java.util.List;

public class JoyAdChartboost extends JoyAdAdapter {
	private static final String TAG = "JoyAdChartboost";
	private static JoyAdChartboost mInstance = null;
	private Activity activity;
	private String appId;
	private String appSignatures;
	private Chartboost chartboost;
	/**
	 * Every should... method returns true, so the SDK may request and display interstitials and
	 * more-apps pages whenever it asks, including in the first session.
	 */
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
	    public boolean shouldRequestInterstitialsInFirstSession() {
	      return true;
	    }
	    
	    public boolean shouldRequestInterstitial(String location) {
	    	Log.i(TAG, "SHOULD REQUEST INSTERSTITIAL '" + location + "'?");
	      return true;
	    }
	
	    public boolean shouldDisplayInterstitial(String location) {
	    	Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '" + location + "'?");
	      return true;
	    }
	    
	    public void didCacheInterstitial(String location) {
	    	Log.i(TAG, "INTERSTITIAL '" + location + "' CACHED");
	    }
	
	    public void didFailToLoadInterstitial(String location) {
	      Log.i(TAG, "INTERSTITIAL '" + location + "' REQUEST FAILED");
	    }
	    
	    public void didCloseInterstitial(String location) {
	      Log.i(TAG, "INSTERSTITIAL '" + location + "' CLOSED");
	    }
	
	    public void didClickInterstitial(String location) {
	      Log.i(TAG, "DID CLICK INTERSTITIAL '" + location + "'");
	    }
	
	    public void didShowInterstitial(String location) {
		    Log.i(TAG, "INTERSTITIAL '" + location + "' SHOWN");
	    }
	    
	    public void didDismissInterstitial(String location) {
	      // Caching the same location again right after a dismiss keeps an interstitial ready for
	      // the next show.
	      chartboost.cacheInterstitial(location);
	      Log.i(TAG, "INTERSTITIAL '" + location + "' DISMISSED");
	    }
	    
	    public boolean shouldRequestMoreApps() {
	      return true;
	    }
	    
	    public boolean shouldDisplayMoreApps() {
	    	Log.i(TAG, "SHOULD DISPLAY MORE APPS?");
	      return true;
	    }
	
	    public boolean shouldDisplayLoadingViewForMoreApps() {
	      return true;
	    }
	    
	    public void didFailToLoadMoreApps() {
	      Log.i(TAG, "MORE APPS REQUEST FAILED");
	    }
	    
	    public void didClickMoreApps() {
	    	Log.i(TAG, "MORE APPS CLICKED");
		}
		
	    public void didCloseMoreApps() {
	        Log.i(TAG, "MORE APPS CLOSED");
	    }
		
	    public void didDismissMoreApps() {
	      Log.i(TAG, "MORE APPS DISMISSED");
	    }
		
	    public void didCacheMoreApps() {
	      Log.i(TAG, "MORE APPS CACHED");
	    }
		
	    public void didFailToLoadUrl(String location) {
	      Log.i(TAG, "URL '" + location + "' REQUEST FAILED");
	    }

		public void didShowMoreApps() {
			Log.i(TAG, "MORE APPS SHOWED");
		}

	};

	private JoyAdChartboost(Activity activity) {
		this.activity = activity;
	}

	public static JoyAdChartboost getInstance(Activity activity) {
		if (mInstance == null) {
			mInstance = new JoyAdChartboost(activity);
		}
		return mInstance;
	}

	@Override
	public void destroyAd() {
		// With mInstance cleared, the next getInstance builds a new adapter with a fresh activity,
		// and its first show fetches sharedChartboost again.
		chartboost = null;
		activity = null;
		mInstance = null;
		Log.i(TAG, "destroy complete");
	}

	@Override
	public void initAd() {
		Log.i(TAG, "start init ad");
		List<String> permissions = new ArrayList<String>();
		permissions.add("android.permission.INTERNET");
		boolean isSupport = mPermissions.containsAll(
				permissions);
		permissions.clear();
		if (!isSupport) {
			Log.e(TAG, "JoyAdChartboost not support!");
			return;
		}
		if (mCfgSetAdKey.containsKey("chartboost")) {
			JoyAdCfgElement element = mCfgSetAdKey.get("chartboost");
			appId = element.appId;
			appSignatures = element.appSignatures;
		}
		// Both appId and appSignatures must be non-empty; if either is missing, the adapter logs
		// the error and stays unregistered.
		if (appId == null
				 || appId.equals("")||appSignatures == null
				 || appSignatures.equals("")) {
		    Log.e(TAG, "JoyAdChartboost appId is not exist");
		    return;
		}
		try {
			Class.forName("com.chartboost.sdk.Chartboost");
			addSupportAd("chartboost", this);
		} catch (ClassNotFoundException e) {
			Log.e(TAG, "JoyAdChartboost sdk not found!");
		}
	}

	@Override
	public void resumeAd() {
	}

	@Override
	public void showAd() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The shared instance is fetched and its cache cleared only on the first show
				// after construction or destroy; later shows keep the cache.
				if(chartboost==null){
					chartboost = Chartboost.sharedChartboost();
					chartboost.clearCache();
				}
				// onCreate, startSession and onStart run on every show before cacheInterstitial
				// and showInterstitial, so each call requests and shows the default location.
				chartboost.onCreate(activity, appId, appSignatures, chartBoostDelegate);
				chartboost.startSession();
				chartboost.onStart(activity);
				chartboost.cacheInterstitial();
				chartboost.showInterstitial();
			}
		});

	}

}
