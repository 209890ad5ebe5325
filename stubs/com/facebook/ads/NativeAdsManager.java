// Stand-in for the Facebook Audience Network SDK (not served here), with no network: loadAds()
// reports, on a later turn of the main looper, as many test ads as were asked for.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

public class NativeAdsManager {
    private final int numAdsRequested;
    private final Queue<NativeAd> ads = new ArrayDeque<>();
    private Listener listener;
    private boolean loaded;

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.numAdsRequested = numAdsRequested;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < numAdsRequested; i++) {
                    // Every ad gets these fixed test texts, whereas the SDK's ads come from the
                    // network.
                    ads.add(new NativeAd("Test ad", "This is a test ad.", "Test ad network", "Learn more"));
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public NativeAd nextNativeAd() {
        return ads.poll();
    }
}
