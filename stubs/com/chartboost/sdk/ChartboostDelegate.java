// Stand-in for the Chartboost SDK's delegate (an ad service, not rebuilt here): the calls that
// the stand-in Chartboost makes.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
	public void didCacheInterstitial(String location) {
	}

	public boolean shouldDisplayInterstitial(String location) {
		return true;
	}

	public void didShowInterstitial(String location) {
	}
}
