package com.zennoza.unions;

import android.view.Gravity;

/**
 * Where a banner sits on the screen, with the gravity that puts it there.
 */
public enum JoyBannerAdPosition {
	/**
	 * LEFT and RIGHT are absolute gravities, so a right-to-left layout does not mirror these
	 * positions.
	 */
	POS_LEFT_TOP(Gravity.LEFT | Gravity.TOP),
	POS_CENTER_TOP(Gravity.CENTER_HORIZONTAL | Gravity.TOP),
	POS_RIGHT_TOP(Gravity.RIGHT | Gravity.TOP),
	POS_LEFT_BOTTOM(Gravity.LEFT | Gravity.BOTTOM),
	POS_CENTER_BOTTOM(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM),
	POS_RIGHT_BOTTOM(Gravity.RIGHT | Gravity.BOTTOM);

	/**
	 * Given to the banner's FrameLayout.LayoutParams as its gravity.
	 */
	private final int mGravity;

	JoyBannerAdPosition(int gravity) {
		mGravity = gravity;
	}

	public int getGravity() {
		return mGravity;
	}
}
