package com.zennoza.core;

class AdunionIns$1 implements Runnable {
	final AdunionIns ins;

	AdunionIns$1(AdunionIns adunionIns) {
		this.ins = adunionIns;
	}

	/**
	 * Initialises the banner on the first run, or again whenever mInitBanner requests it, before
	 * showing it.
	 */
	public void run() {
		if(!this.ins.mIsBannerInited || this.ins.mInitBanner) {
			this.ins.mBanner.initBannerAd(this.ins.mActivity, this.ins.mShowPosition);
			this.ins.mIsBannerInited = true;
			this.ins.mInitBanner = false;
		}

		if(this.ins.mBanner != null && AdunionIns.mInstance != null) {
			this.ins.mBanner.showBannerAd();
		}

	}
}
