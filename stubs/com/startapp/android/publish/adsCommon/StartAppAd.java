// Stand-in for the StartApp SDK (not served here), with no network and no UI: showAd() reports an ad
// loaded on this instance displayed and then hidden, and otherwise reports it not displayed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd implements Ad {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return false;
        }
        loaded = false;
        // Reported displayed and hidden at once with nothing shown, unlike the SDK.
        listener.adDisplayed(this);
        listener.adHidden(this);
        return true;
    }
}
