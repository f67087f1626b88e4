package com.zennoza.unions;

import android.content.Context;
import android.widget.Toast;

/**
 * Posted onto the UI thread because a Toast must be shown from there.
 */
class JoyAd$3$1 implements Runnable {
	final JoyAd$3 outer;
	private final int coins;

	JoyAd$3$1(JoyAd$3 outer, int coins) {
		this.outer = outer;
		this.coins = coins;
	}

	public void run() {
		// For example, coins = 500 shows "+500 COINS".
		Toast.makeText((Context)this.outer.joyAd.mActivityRef.get(), "+" + this.coins + " COINS", Toast.LENGTH_LONG).show();
	}
}
