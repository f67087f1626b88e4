/*
 * Reads two keys from the test's settings asset and checks that a key the file lacks returns the
 * given default.
 */
package com.zennoza.unions.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertyUtilTest {
	@Test
	public void setKeyComesFromSettingsAndMissingKeyGivesDefault() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("admob", PropertyUtil.getProperty(context, "banner_type", "none"));
		assertEquals("500", PropertyUtil.getProperty(context, "props_give_conis_number", "0"));
		// The key is absent, so the passed default comes back.
		assertEquals("none", PropertyUtil.getProperty(context, "no_such_key", "none"));
	}
}
