/*
 * Runs a game's ad calls in order against a Robolectric activity and prints each log line to
 * standard output. The calls are an interstitial asked for before init ends, banners at two
 * corners, a close and a destroy.
 */
package com.zennoza.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zennoza.unions.JoyBannerAdPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A game's part, printing the library's log: mvn -B test -Dtest=AdunionExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdunionExample {
	@Test
	public void game() throws InterruptedException {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowLog.stream = System.out;
		AdunionIns ads = AdunionIns.GetInstance(activity);
		ads.ShowAds("gamepause");
		// Waits for the one init that GetInstance started before placing banners.
		AdunionInsTest.awaitInit(1);
		ads.ShowBannerAd(JoyBannerAdPosition.POS_LEFT_TOP);
		// Robolectric runs main-looper tasks only when idled, so each banner call's queued work
		// runs before the next step.
		shadowOf(Looper.getMainLooper()).idle();
		ads.ShowBannerAd(JoyBannerAdPosition.POS_RIGHT_BOTTOM);
		shadowOf(Looper.getMainLooper()).idle();
		ads.CloseBannerAd();
		shadowOf(Looper.getMainLooper()).idle();
		ads.DestroyAd();
	}
}
