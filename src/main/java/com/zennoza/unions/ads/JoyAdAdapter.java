/*
 * Loads the shared ad settings and keeps the registry of platform adapters that are ready to show.
 * initConfig fills two static collections from scratch on each call: the permissions the package's
 * manifest requests, and one key set per platform name read from the settings. Subclasses put
 * themselves in the registry with addSupportAd. getSupportAds hands callers the live map. All
 * state is static, so it is shared by every adapter and lasts beyond any one activity.
 */
package com.zennoza.unions.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zennoza.unions.mix.JoyAdCfgElement;
import com.zennoza.unions.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the platform adapters; keeps the settings, the package's permissions and the adapters
 * that are ready to show, in the order they registered.
 */
public abstract class JoyAdAdapter {
	private static final String TAG = "JoyAdAdapter";
	/**
	 * Each name is both its key in mCfgSetAdKey and the prefix of its setting keys; for example,
	 * admob reads admob_app_id, admob_zone_id and admob_app_signatures.
	 */
	private static final String[] AD_PLATFORMS = {"admob", "adcolony", "chartboost"};
	protected static Map<String, JoyAdCfgElement> mCfgSetAdKey = new HashMap<String, JoyAdCfgElement>();
	protected static List<String> mPermissions = new ArrayList<String>();
	/**
	 * Insertion order is kept, so iteration follows the order of addSupportAd calls; adding a name
	 * again replaces its adapter but keeps its first position.
	 */
	private static final Map<String, JoyAdAdapter> mSupportAds = new LinkedHashMap<String, JoyAdAdapter>();

	public abstract void initAd();

	public abstract void showAd();

	public abstract void resumeAd();

	public abstract void destroyAd();

	public static void initConfig(Context context) {
		// Cleared first so that a repeated call does not add the permissions twice.
		mPermissions.clear();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_PERMISSIONS);
			// The array is null when the manifest requests no permission, and the list then stays
			// empty.
			if (info.requestedPermissions != null) {
				mPermissions.addAll(Arrays.asList(info.requestedPermissions));
			}
		} catch (PackageManager.NameNotFoundException e) {
			// On failure the permission list stays empty, but the keys below are still loaded.
			Log.e(TAG, "package is not exist: " + context.getPackageName());
		}
		mCfgSetAdKey.clear();
		for (String name : AD_PLATFORMS) {
			JoyAdCfgElement element = new JoyAdCfgElement();
			// An absent key or file gives an empty string, so every field ends up non-null; each
			// lookup reopens the settings asset, nine reads in all.
			element.appId = PropertyUtil.getProperty(context, name + "_app_id", "");
			element.zoneId = PropertyUtil.getProperty(context, name + "_zone_id", "");
			element.appSignatures = PropertyUtil.getProperty(context, name + "_app_signatures", "");
			mCfgSetAdKey.put(name, element);
		}
	}

	protected static void addSupportAd(String name, JoyAdAdapter adapter) {
		mSupportAds.put(name, adapter);
		Log.i(TAG, "support ad: " + name);
	}

	/**
	 * The registered adapters themselves, not a copy.
	 */
	public static Map<String, JoyAdAdapter> getSupportAds() {
		return mSupportAds;
	}
}
