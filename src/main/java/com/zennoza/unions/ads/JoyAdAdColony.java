/*
 * Adapts the AdColony video SDK to JoyAdAdapter. initAd requires the INTERNET permission in
 * mPermissions, both appId and zoneId from the "adcolony" config entry, and the SDK class at run
 * time, and returns early when any of these is missing. It then configures AdColony on the UI
 * thread and registers itself as "adcolony". The video ad is created only when the availability
 * listener reports the zone available, so showAd does nothing before then or while the ad is not
 * ready.
 */
package com.zennoza.unions.ads;

import android.app.Activity;
import android.util.Log;

import com.zennoza.unions.mix.JoyAdCfgElement;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy singleton; destroyAd clears the instance so the next getInstance builds a new one.
 */
public class JoyAdAdColony extends JoyAdAdapter {
	private static final String TAG = "JoyAdAdColony";
	private static JoyAdAdColony mInstance = null;
	private AdColonyVideoAd ad = null;
	private Activity activity;
	private String appId;
    private String zoneId;

	private JoyAdAdColony(Activity activity) {
		this.activity = activity;
	}

	public static JoyAdAdColony getInstance(Activity activity) {
		if (mInstance == null) {
			mInstance = new JoyAdAdColony(activity);
		}
		return mInstance;
	}

	@Override
	public void destroyAd() {
		AdColony.cancelVideo();
		ad = null;
		activity = null;
		mInstance = null;
	}

	@Override
	public void initAd() {
        Log.i(TAG, "start init ad");
		List<String> permissions = new ArrayList<String>();
		permissions.add("android.permission.INTERNET");
        // mPermissions and mCfgSetAdKey are inherited from JoyAdAdapter.
        boolean isSupport = mPermissions.containsAll(
                permissions);
        permissions.clear();
        if (!isSupport) {
        	Log.e(TAG, "JoyAdAdColony not support!");
            return;
        }

		if (mCfgSetAdKey.containsKey("adcolony")) {
            JoyAdCfgElement element = mCfgSetAdKey.get("adcolony");
			appId = element.appId;
            zoneId = element.zoneId;
		}
        // Missing either value skips configuration and registration, so JoyAd never offers this
        // adapter.
        if (appId == null || appId.equals("")||zoneId==null||zoneId.equals("")) {
			Log.e(TAG, "JoyAdAdColony appId is not exist");
            return;
        }
        try {
            // Reflection probes for the library, so a build without it logs and skips instead of
            // failing inside configure.
            Class.forName("com.jirbo.adcolony.AdColony");
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "JoyAdAdColony sdk not found!");
            return;
        }
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The activity may have been cleared by destroyAd before this runnable runs.
				if (activity != null) {
					AdColony.configure(activity, "version:1.0,store:google",
							appId, zoneId);
					AdColony
							.addAdAvailabilityListener(new AdColonyAdAvailabilityListener() {
								@Override
								public void onAdColonyAdAvailabilityChange(
										boolean available, String zone_id) {
									if (available) {
										ad = new AdColonyVideoAd(zoneId)
												.withListener(new AdColonyAdListener() {
													@Override
													public void onAdColonyAdAttemptFinished(
															AdColonyAd ad) {
														Log.e(TAG,
																"onAdColonyAdAttemptFinished");
													}

													@Override
													public void onAdColonyAdStarted(
															AdColonyAd ad) {
														Log.e(TAG,
																"onAdColonyAdStarted");
													}
												});
									}
								}
							});
				}
			}
		});
		// Registration follows the post without waiting for it, so the adapter is listed while ad
		// is still null.
		addSupportAd("adcolony", this);
	}

	@Override
	public void resumeAd() {
	}

	@Override
	public void showAd() {
		if (ad != null) {
			if (ad.isReady()) {
				ad.show();
			}
		}
	}

	public void showAd(InterstitialAdCallback callback) {
		if (ad != null) {
			if (ad.isReady()) {
				ad.show();
				// The callback fires only when show() was called on a ready ad, right after show()
				// returns.
				callback.onSuccess();
			}
		}
	}
}
