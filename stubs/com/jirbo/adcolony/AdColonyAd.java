// Stand-in for the AdColony SDK (an ad service, not rebuilt here).
package com.jirbo.adcolony;

public abstract class AdColonyAd {
}
