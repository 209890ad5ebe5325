/*
 * Starts Fresco when the process starts and offers ad calls that other code must make in order.
 * initAds() sets up both ad SDKs. loadInterstitialAd() replaces the held interstitial with a new
 * one and starts its load. showInterstitial() shows that interstitial.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Initialises Fresco, and holds the ads that the pack list shows between its screens.
 */
public class WaApplication extends Application {
    public InterstitialAd interstitialAd;
    private StartAppAd startAppAd;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }

    public void initAds() {
        AudienceNetworkAds.initialize(this);
        StartAppSDK.init(this, getString(R.string.startapp_app_id), false);
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
    }

    public void preloadAds() {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
    }

    public boolean isInterstitialLoaded() {
        // Returns false before the first loadInterstitialAd(), while the field is still null.
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    public void showInterstitial() {
        // Needs loadInterstitialAd() first, because the field is null until then.
        interstitialAd.show();
    }
}
