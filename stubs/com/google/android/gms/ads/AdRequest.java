// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	final List<String> testDevices;
	final List<NetworkExtras> networkExtras;

	AdRequest(Builder builder) {
		testDevices = builder.testDevices;
		networkExtras = builder.networkExtras;
	}

	public static class Builder {
		private final List<String> testDevices = new ArrayList<String>();
		private final List<NetworkExtras> networkExtras = new ArrayList<NetworkExtras>();

		public Builder addTestDevice(String device) {
			testDevices.add(device);
			return this;
		}

		public Builder addNetworkExtras(NetworkExtras extras) {
			networkExtras.add(extras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
