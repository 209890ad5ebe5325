// Stand-in for the Facebook Audience Network SDK (not served here): its initialisation.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; the SDK's real initialisation does not happen.
        initialized = true;
    }
}
