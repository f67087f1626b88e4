/*
 * Tests the AdColony, Chartboost and AdMob adapters directly on a Robolectric activity. It checks
 * when each one registers in JoyAdAdapter's shared map and how its show reaches the ad library.
 * setUp tears down the two adapters a test may create, empties the registry and reloads the
 * settings, so each test starts from the file's keys and the manifest's permissions. Calls run
 * either on a separate thread or on the test thread, and the main looper is idled between steps,
 * to show which work each adapter leaves for the UI thread.
 */
package com.zennoza.unions.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JoyAdAdapterTest {
	private Activity activity;
	/**
	 * JUnit builds a new test object per test, so this count of onSuccess calls starts at zero
	 * each time.
	 */
	private int successes;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The adapters are static singletons: destroyAd lets the next getInstance take this activity.
		JoyAdAdColony.getInstance(activity).destroyAd();
		JoyAdChartboost.getInstance(activity).destroyAd();
		JoyAdAdapter.getSupportAds().clear();
		// Reloads keys and permissions, undoing the edits a previous test made to the shared
		// config.
		JoyAdAdapter.initConfig(activity);
	}

	private static boolean logged(String tag, String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	/** Runs the call off the UI thread, as JoyAd's init thread does. */
	private static void offUiThread(Runnable call) throws InterruptedException {
		Thread thread = new Thread(call);
		thread.start();
		// join waits for the call to return, so its direct effects are done; anything it posted to
		// the main looper still waits for an idle.
		thread.join();
	}

	@Test
	public void adColonyShowsItsVideoOnceTheZoneIsAvailable() throws InterruptedException {
		JoyAdAdColony adColony = JoyAdAdColony.getInstance(activity);
		InterstitialAdCallback callback = new InterstitialAdCallback() {
			@Override
			public void onSuccess() {
				successes++;
			}
		};
		offUiThread(adColony::initAd);
		assertTrue(JoyAdAdapter.getSupportAds().containsKey("adcolony"));
		adColony.showAd(callback);
		// No success yet; only after the main looper runs does the next show reach onSuccess,
		// exactly once.
		assertEquals(0, successes);

		shadowOf(Looper.getMainLooper()).idle();
		adColony.showAd(callback);
		assertEquals(1, successes);
		assertTrue(logged("JoyAdAdColony", "onAdColonyAdStarted"));
		assertTrue(logged("JoyAdAdColony", "onAdColonyAdAttemptFinished"));
	}

	@Test
	public void chartboostRunsItsSessionOnTheUiThread() throws InterruptedException {
		JoyAdChartboost chartboost = JoyAdChartboost.getInstance(activity);
		chartboost.initAd();
		assertTrue(JoyAdAdapter.getSupportAds().containsKey("chartboost"));
		offUiThread(chartboost::showAd);
		// A show from a background thread does not start the session until the main looper is
		// idled.
		assertFalse(logged("Chartboost", "start session 000000000000000000000000"));

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("Chartboost", "start session 000000000000000000000000"));
		assertTrue(logged("JoyAdChartboost", "INTERSTITIAL 'Default' CACHED"));
		assertTrue(logged("JoyAdChartboost", "INTERSTITIAL 'Default' SHOWN"));
	}

	@Test
	public void platformsLackingAKeyOrThePermissionDoNotRegister() {
		JoyAdAdapter.mCfgSetAdKey.get("admob").appId = "";
		JoyAdAdapter.mCfgSetAdKey.get("chartboost").appSignatures = "";
		// Each platform loses one key: AdMob its app id, Chartboost its signatures, AdColony its
		// zone id; none registers then.
		JoyAdAdapter.mCfgSetAdKey.get("adcolony").zoneId = "";
		JoyAdAdmob.getInstance(activity).initAd();
		JoyAdChartboost.getInstance(activity).initAd();
		JoyAdAdColony.getInstance(activity).initAd();
		assertTrue(JoyAdAdapter.getSupportAds().isEmpty());

		JoyAdAdapter.initConfig(activity);
		// Keys restored but permissions emptied: Chartboost and AdColony still stay out of the
		// registry.
		JoyAdAdapter.mPermissions.clear();
		JoyAdChartboost.getInstance(activity).initAd();
		JoyAdAdColony.getInstance(activity).initAd();
		assertTrue(JoyAdAdapter.getSupportAds().isEmpty());
	}
}
