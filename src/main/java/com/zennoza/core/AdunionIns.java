/*
 * Routes the game's ad calls to one JoyAd for full-screen ads and one JoyBannerAd for banners,
 * reporting each banner show or hide to SDK first. GetInstance has to run before any other method,
 * because it stores the activity and creates both delegates on first use, starting JoyAd's
 * initialization once. ShowBannerAd records the wanted position and posts ShowBannerTask to the UI
 * thread, which initializes the banner only on the first show or after a position change, then
 * shows it.
 */
package com.zennoza.core;

import android.app.Activity;

import com.zennoza.unions.JoyAd;
import com.zennoza.unions.JoyBannerAd;
import com.zennoza.unions.JoyBannerAdPosition;
import com.gamemenu.engine.SDK;

/**
 * Process-wide singleton that forwards ad calls to SDK; the banner flags are read and written by
 * ShowBannerTask.
 */
public class AdunionIns {
    private JoyAd mJoyAd;
    Activity mActivity=null;
    static AdunionIns mInstance=new AdunionIns();
    boolean mIsBannerInited=false;
    JoyBannerAd mBanner=null;
    JoyBannerAdPosition mShowPosition=JoyBannerAdPosition.POS_LEFT_TOP;
    boolean mInitBanner=false;

    /**
     * Every call replaces the stored activity, so the latest caller's activity is used for banner
     * init and UI-thread posting, while the delegates are built only on the first call.
     */
    static public AdunionIns GetInstance(Activity act){
        mInstance.mActivity=act;
        if(mInstance.mJoyAd==null){
            mInstance.mJoyAd=new JoyAd();
            mInstance.mJoyAd.initAd(mInstance.mActivity);
        }
        if(mInstance.mBanner==null) {
            mInstance.mBanner=new JoyBannerAd();
        }
        return mInstance;
    }

    public void	InitAds(){
    }
    public void	DestroyAd(){
        mBanner.destroyBannerAd();
        mJoyAd.destroyAd();
    }
    public void ResumeAd(){
    }
    public boolean haveSupportAd(){
        return true;
    }
    public void	ShowAds(String inter){
        mJoyAd.showAd(inter);
    }

    public void	ShowBannerAd(final JoyBannerAdPosition pos){
        SDK.onShowBanner();
        // Only a real change flags a rebuild; e.g. POS_LEFT_TOP followed by POS_LEFT_TOP again
        // reuses the banner that is already initialized.
        if(pos!=mShowPosition) {
            mInitBanner=true;
        }
        mShowPosition=pos;
        mActivity.runOnUiThread(new ShowBannerTask(this));
    }
    public void	CloseBannerAd(){
        SDK.onHideBanner();
        mBanner.closeBannerAd();
    }

    public int getSwitchTime(){
        return 4665;
    }

    public int getProps(String inter){
        return 37;
    }

    static class ShowBannerTask implements Runnable {
        final AdunionIns ins;

        ShowBannerTask(AdunionIns adunionIns) {
            this.ins = adunionIns;
        }

        public void run() {
            // mIsBannerInited covers the first show and mInitBanner covers a position change; both
            // are settled right after initBannerAd so the next show skips init.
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
}
