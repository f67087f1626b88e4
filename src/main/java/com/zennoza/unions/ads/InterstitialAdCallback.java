/*
 * One-method callback an ad adapter calls after a show succeeds.
 */
package com.zennoza.unions.ads;

public interface InterstitialAdCallback {
	void onSuccess();
}
