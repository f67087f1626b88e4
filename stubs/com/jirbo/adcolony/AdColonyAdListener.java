// Stand-in for the AdColony SDK (an ad service, not rebuilt here).
package com.jirbo.adcolony;

public interface AdColonyAdListener {
	void onAdColonyAdAttemptFinished(AdColonyAd ad);

	void onAdColonyAdStarted(AdColonyAd ad);
}
