/*
 * Wraps a single banner implementation, only admob here, chosen through the "banner_type"
 * property. initBannerAd must run before showBannerAd or closeBannerAd can reach an adapter; it
 * creates the adapter once and replaces it only when the position differs from the last one,
 * releasing the old banner first. Closing is posted to the main looper.
 */
package com.zennoza.unions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zennoza.unions.bannerads.JoyBannerAdAdapter;
import com.zennoza.unions.bannerads.JoyBannerAdAdmob;
import com.zennoza.unions.util.PropertyUtil;

import java.lang.ref.WeakReference;

public class JoyBannerAd {
	private String TAG = "JoyBannerAd";

	private JoyBannerAdAdapter admobBanner = null;

	private String mBannerType = "banner";
	private boolean mFirstAdmob = true;
	private WeakReference<Activity> mActivityReference;
	private JoyBannerAdPosition mPosition = JoyBannerAdPosition.POS_LEFT_TOP;

	public JoyBannerAd() {
	}
	
	public void closeBannerAd() {
		if (admobBanner != null) {
			Handler mainHandler = new Handler(
					Looper.getMainLooper());
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					admobBanner.closeBannerAd();
				}
			});
		}
	}


	public void destroyBannerAd() {
		Log.i(TAG, "destroy banner ad");
			if(admobBanner!=null){
				admobBanner.releaseBannerAd();
			}
	}

	public Activity getActivity() {
		return mActivityReference.get();
	}

	public void initBannerAd(Activity activity, JoyBannerAdPosition position) {
		initBannerAd(activity, position, "banner");
	}

	public void initBannerAd(Activity activity, JoyBannerAdPosition position,
			String type) {
		Log.e(TAG, ">>>>>>>>>> init BannerAd detail <<<<<<<<<<");
		// The weak reference is replaced only when a different activity arrives.
		if (mActivityReference == null || mActivityReference.get() != activity)
			mActivityReference = new WeakReference<Activity>(activity);

		String bannerType = PropertyUtil.getProperty(activity, "banner_type", "admob");
		// a missing or empty setting falls back to admob
		if ((bannerType == null || bannerType.equals("") ? "admob" : bannerType)
				.trim().equals("admob")) {
			if (mFirstAdmob) {
				admobBanner = new JoyBannerAdAdmob();
				mFirstAdmob = false;
			}
			// E.g. POS_LEFT_TOP followed by another position releases the old banner and builds a
			// new adapter, while the same position re-inits the existing one.
			if(!mPosition.equals(position)){
				if (admobBanner != null) {
					admobBanner.releaseBannerAd();
				}
				admobBanner = new JoyBannerAdAdmob();
				mFirstAdmob = false;
			}
			mPosition = position;
			admobBanner.initBannerAd(mActivityReference.get(), position, type);
			mBannerType = "admob";
		}
	}

	public void showBannerAd() {
		Log.i(TAG, "ready to showbanner");
		// mBannerType starts as "banner" and becomes "admob" only after an admob init, so a show
		// before init only logs the type.
		if (mBannerType.trim().equals("admob")) {
			admobBanner.showBannerAd();
		}else{
			Log.i(TAG, mBannerType);
		}
	}
}
