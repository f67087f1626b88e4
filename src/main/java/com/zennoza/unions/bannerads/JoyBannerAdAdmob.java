/*
 * Builds an AdMob banner from the admob_banner_id setting and adds it, hidden, over the activity's
 * content with the position's gravity. Later calls show and load it, hide it, or remove and
 * destroy it. All four methods share the single mAdView. It stays null when the setting is empty
 * and is set back to null after release, and the other three methods then do nothing.
 */
package com.zennoza.unions.bannerads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zennoza.unions.JoyBannerAdPosition;
import com.zennoza.unions.util.PropertyUtil;

/**
 * An AdMob banner laid over the activity's content at the position's gravity.
 */
public class JoyBannerAdAdmob implements JoyBannerAdAdapter {
	private static final String TAG = "JoyBannerAdAdmob";
	private AdView mAdView;

	@Override
	public void initBannerAd(Activity activity, JoyBannerAdPosition position, String type) {
		String adUnitId = PropertyUtil.getProperty(activity, "admob_banner_id", "");
		if (adUnitId.equals("")) {
			Log.e(TAG, "admob_banner_id is not exist");
			return;
		}
		mAdView = new AdView(activity);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(adUnitId);
		// Starts hidden; only showBannerAd makes it visible.
		mAdView.setVisibility(View.GONE);
		activity.addContentView(mAdView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, position.getGravity()));
		Log.i(TAG, "init banner at " + position);
	}

	@Override
	public void showBannerAd() {
		if (mAdView == null) {
			return;
		}
		mAdView.setVisibility(View.VISIBLE);
		// Every show sends a new load request, even when the banner was already visible.
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void closeBannerAd() {
		if (mAdView != null) {
			mAdView.setVisibility(View.GONE);
		}
	}

	@Override
	public void releaseBannerAd() {
		if (mAdView == null) {
			return;
		}
		// Taken out of its parent before destroy so the content view no longer holds it.
		if (mAdView.getParent() != null) {
			((ViewGroup) mAdView.getParent()).removeView(mAdView);
		}
		mAdView.destroy();
		// After this, show and close do nothing until initBannerAd runs again.
		mAdView = null;
	}
}
