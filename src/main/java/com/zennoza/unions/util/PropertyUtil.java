package com.zennoza.unions.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the library's settings from assets/joy_ad.properties.
 */
public class PropertyUtil {
	private static final String TAG = "PropertyUtil";
	private static final String FILE_NAME = "joy_ad.properties";

	/**
	 * The default comes back when the key or the file is missing.
	 */
	public static String getProperty(Context context, String key, String defaultValue) {
		Properties properties = new Properties();
		// The file is opened and parsed on every call; try-with-resources closes it.
		try (InputStream in = context.getAssets().open(FILE_NAME)) {
			properties.load(in);
		} catch (IOException e) {
			// Any read error, not only a missing file, gives the default.
			Log.e(TAG, FILE_NAME + " is not exist");
			return defaultValue;
		}
		return properties.getProperty(key, defaultValue);
	}
}
