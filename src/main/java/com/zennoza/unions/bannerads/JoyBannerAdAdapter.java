/*
 * Lifecycle of one banner: placed hidden at init, then shown, hidden, released.
 */
package com.zennoza.unions.bannerads;

import android.app.Activity;

import com.zennoza.unions.JoyBannerAdPosition;

public interface JoyBannerAdAdapter {
	void initBannerAd(Activity activity, JoyBannerAdPosition position, String type);

	void showBannerAd();

	void closeBannerAd();

	void releaseBannerAd();
}
