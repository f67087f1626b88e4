/*
 * Checks through Robolectric how the game-facing AdunionIns singleton and JoyAd drive the
 * adapters. It covers which platforms register, that an interstitial asked for before init shows
 * once init ends, and how banners are placed, moved, hidden and removed. It also checks what
 * DestroyAd leaves behind. Tests poll the log for init completions and then drain the main looper.
 * setUp swaps the static instance and empties the registry, so each test starts with no adapters
 * registered.
 */
package com.zennoza.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.zennoza.unions.JoyAd;
import com.zennoza.unions.JoyBannerAdPosition;
import com.zennoza.unions.ads.JoyAdAdapter;
import com.zennoza.unions.ads.JoyAdAdmob;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdunionInsTest {
	private Activity activity;

	@Before
	public void setUp() {
		// AdunionIns and the registered adapters are static and outlive a test.
		AdunionIns.mInstance = new AdunionIns();
		// Without this, adapters registered by an earlier test would satisfy later assertions on
		// the registry.
		JoyAdAdapter.getSupportAds().clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Counts lines under tag that start with prefix; ShadowLog keeps every line of the test, so
	 * counts include earlier steps, e.g. after two inits the count for "Init ad complete" is 2.
	 */
	static int logged(String tag, String prefix) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(prefix)) {
				count++;
			}
		}
		return count;
	}

	/** Waits for JoyAd.InitThread to end the given number of inits, then runs what it posted. */
	static void awaitInit(int inits) throws InterruptedException {
		// Polls every 10 ms for at most 1000 rounds, about ten seconds, stopping early once enough
		// completions are logged; the assert then fails on too few or too many.
		for (int i = 0; i < 1000 && logged("JoyAd", "Init ad complete") < inits; i++) {
			Thread.sleep(10);
		}
		assertEquals(inits, logged("JoyAd", "Init ad complete"));
		// Robolectric runs main-looper tasks only when a test idles it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AdunionIns initAds() throws InterruptedException {
		AdunionIns ins = AdunionIns.GetInstance(activity);
		awaitInit(1);
		return ins;
	}

	private List<AdView> banners() {
		List<AdView> banners = new ArrayList<AdView>();
		// Only direct children of the content frame that are AdView count, which are the banners
		// added with addContentView.
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdView) {
				banners.add((AdView) content.getChildAt(i));
			}
		}
		return banners;
	}

	@Test
	public void setUpRegistersAllThreePlatforms() throws InterruptedException {
		initAds();
		// Order matters: the registry map keeps the order in which adapters registered.
		assertEquals(Arrays.asList("admob", "adcolony", "chartboost"),
				new ArrayList<String>(JoyAdAdapter.getSupportAds().keySet()));
	}

	@Test
	public void adAskedBeforeInitShowsOnceAfterItAndShowAdsReachesAdmob() throws InterruptedException {
		JoyAd joyAd = new JoyAd();
		joyAd.showAd("gamepause");
		// A show asked for before init logs nothing yet; the asserts after awaitInit expect it
		// exactly once, through the AdMob adapter's interstitial.
		assertEquals(0, logged("SDK", "onShowAd"));
		joyAd.initAd(activity);
		awaitInit(1);
		assertEquals(1, logged("SDK", "onShowAd gamepause"));
		assertEquals(1, logged("JoyAd", "Show ad: com.zennoza.unions.ads.JoyAdAdmob"));
		assertEquals(1, logged("InterstitialAd", "show interstitial ca-app-pub-0000000000000000/1111111111"));

		AdunionIns ins = AdunionIns.GetInstance(activity);
		// This GetInstance call leads to a second logged completion, so the count to wait for is
		// now 2.
		awaitInit(2);
		ins.ShowAds("gameexit");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("SDK", "onShowAd gameexit"));
		// Two shows: the one from before init plus the one for gameexit.
		assertEquals(2, logged("InterstitialAd", "show interstitial"));
	}

	@Test
	public void bannerShowsAtItsPositionAndMovesToANewOne() throws InterruptedException {
		AdunionIns ins = initAds();
		ins.ShowBannerAd(JoyBannerAdPosition.POS_LEFT_TOP);
		shadowOf(Looper.getMainLooper()).idle();
		List<AdView> banners = banners();
		assertEquals(1, banners.size());
		assertEquals(View.VISIBLE, banners.get(0).getVisibility());
		assertEquals(Gravity.LEFT | Gravity.TOP,
				((FrameLayout.LayoutParams) banners.get(0).getLayoutParams()).gravity);

		ins.ShowBannerAd(JoyBannerAdPosition.POS_CENTER_BOTTOM);
		shadowOf(Looper.getMainLooper()).idle();
		banners = banners();
		// Still one banner after moving, so the earlier view is no longer in the content.
		assertEquals(1, banners.size());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
				((FrameLayout.LayoutParams) banners.get(0).getLayoutParams()).gravity);
	}

	@Test
	public void closeHidesTheBannerAndDestroyEndsAllAds() throws InterruptedException {
		AdunionIns ins = initAds();
		ins.ShowBannerAd(JoyBannerAdPosition.POS_LEFT_TOP);
		shadowOf(Looper.getMainLooper()).idle();
		ins.CloseBannerAd();
		shadowOf(Looper.getMainLooper()).idle();
		// Closing hides the view but leaves it in the layout; only DestroyAd takes it out.
		assertEquals(View.GONE, banners().get(0).getVisibility());

		// Kept so it can be compared with the adapter handed out after DestroyAd.
		JoyAdAdapter admob = JoyAdAdapter.getSupportAds().get("admob");
		ins.DestroyAd();
		assertTrue(banners().isEmpty());
		// The next activity gets its own AdMob adapter, not the one holding the destroyed activity.
		assertNotSame(admob, JoyAdAdmob.getInstance(activity));
		ins.ShowAds("gamepause");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("SDK", "onShowAd gamepause"));
		// After DestroyAd the game is still told of the request, but no adapter logs a Show ad
		// line.
		assertEquals(0, logged("JoyAd", "Show ad:"));
	}
}
