/*
 * Adapts the Google Mobile Ads interstitial to JoyAdAdapter. initAd reads the ad unit id from the
 * "admob" config entry, registers once the library class is found, and builds one interstitial and
 * one request, adding a test device when "admob_test_device" is non-empty. showAd only posts a
 * load to the main looper, and the listener shows the ad when loading finishes, so every show call
 * costs one load.
 */
package com.zennoza.unions.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zennoza.unions.util.PropertyUtil;
import com.google.ads.mediation.inmobi.InMobiAdapterExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class JoyAdAdmob extends JoyAdAdapter {
	private static final String TAG = "JoyAdAdmob";
	private static JoyAdAdmob mInstance;
	private Activity activity;
	private String mAppId;
	private Context mAppContext;
	private InterstitialAd mInterstitialAd;
	private AdListener mAdListener;
	private AdRequest mAdRequest;

	private JoyAdAdmob(Activity activity) {
		this.activity = activity;
		mAppContext = this.activity.getApplicationContext();
	}

	public static JoyAdAdmob getInstance(Activity activity) {
		if (mInstance == null) {
			mInstance = new JoyAdAdmob(activity);
		}
		return mInstance;
	}

	@Override
	public void destroyAd() {
		// Clearing mInstance lets the activity, interstitial and listener go with this instance.
		activity = null;
		mInstance = null;
		Log.i(TAG, "destroy complete");
	}

	@Override
	public void initAd() {
		Log.i(TAG, "start init ad");
		if (mCfgSetAdKey.containsKey("admob")) {
			mAppId = mCfgSetAdKey.get("admob").appId;
		}
		if (mAppId == null || mAppId.equals("")) {
			Log.e(TAG, "appId is not exist");
			return;
		}
		try {
			Class.forName("com.google.android.gms.ads.InterstitialAd");
			// Registration happens only when the class is found; without the library the method
			// returns before any listener or request is built.
			addSupportAd("admob", this);
		} catch (ClassNotFoundException e) {
			Log.e(TAG, "JoyAdAdmob sdk not found!");
			return;
		}
		mAdListener = new AdListener() {
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.e(TAG, "Ad Failed To Load");
			}

			@Override
			public void onAdLoaded() {
				// isLoaded is checked again so show is called only on an interstitial that has
				// loaded.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					Log.w(TAG, "Show Interstitial Ad:"+this);
				}
			}
		};
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		String testDevice = PropertyUtil.getProperty(mAppContext,
				"admob_test_device", "");
		if ("".equals(testDevice) == false) {
			adRequestBuilder = adRequestBuilder.addTestDevice(testDevice);
		}

		InMobiAdapterExtras extras = new InMobiAdapterExtras();
		extras.setIncome(65000);

		// The same built request is reused for every load that showAd triggers.
		mAdRequest = adRequestBuilder.addNetworkExtras(extras).build();
		if (activity != null) {
			mInterstitialAd = new InterstitialAd(activity);
			mInterstitialAd.setAdUnitId(mAppId);
			mInterstitialAd.setAdListener(mAdListener);
		}
		Log.i(TAG, "Init success");
	}

	@Override
	public void resumeAd() {
	}

	@Override
	public void showAd() {
		// the listener shows the interstitial once it has loaded
		Handler mainHandler = new Handler(
				Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				mInterstitialAd.loadAd(mAdRequest);
			}
		});

	}
}
