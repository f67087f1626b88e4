// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here): the stand-in ads
// load at once, so a request carries nothing they read.
package com.google.android.gms.ads;

import com.google.android.gms.ads.mediation.NetworkExtras;

public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String device) {
			return this;
		}

		public Builder addNetworkExtras(NetworkExtras extras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
