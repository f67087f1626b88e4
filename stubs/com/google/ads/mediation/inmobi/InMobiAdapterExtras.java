// Stand-in for the InMobi mediation adapter's extras (an ad service, not rebuilt here).
package com.google.ads.mediation.inmobi;

import com.google.android.gms.ads.mediation.NetworkExtras;

public class InMobiAdapterExtras implements NetworkExtras {
	private int mIncome;

	public void setIncome(int income) {
		mIncome = income;
	}
}
