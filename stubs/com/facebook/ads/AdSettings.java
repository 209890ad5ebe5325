// Stand-in for the Facebook Audience Network SDK (not served here): the devices that get test ads.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        // Only recorded here; unlike the SDK, nothing reads the set.
        testDevices.add(deviceIdHash);
    }
}
