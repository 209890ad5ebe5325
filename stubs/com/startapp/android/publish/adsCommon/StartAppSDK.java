// Stand-in for the StartApp SDK (not served here): its initialisation.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    private static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        // Only records the id; nothing is initialised, unlike the SDK.
        StartAppSDK.appId = appId;
    }
}
