/*
 * Reports whether the device has a connected Wi-Fi or mobile network, asking the system
 * ConnectivityManager about each type separately.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtil {
    public static boolean isOnline(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = null;
        NetworkInfo mDataPlan = null;
        // If the connectivity service is unavailable, both infos stay null and the method returns
        // false.
        if (connManager != null) {
            mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }
        if (connManager != null) {
            mDataPlan = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        }
        boolean isOnline = false;
        // Only these two types are checked, and either one being connected is enough to return
        // true.
        if ((mWifi != null && mWifi.isConnected()) ||
                (mDataPlan != null && mDataPlan.isConnected())) {
            isOnline = true;
        }
        return isOnline;
    }
}
