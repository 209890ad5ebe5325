/*
 * Sets the Wi-Fi and mobile networks through Robolectric's ConnectivityManager shadow, one row at
 * a time, and checks ConnectivityUtil.isOnline() against the expected answer.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp.util;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityUtilTest {
    @Test
    public void isOnlineOnlyWithAConnectedWifiOrMobileNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Each row is {wifi, mobile, expected}. For example, {false, true, true} means only mobile
        // is connected, which counts as online; both down gives false.
        boolean[][] cases = {{true, false, true}, {false, true, true}, {false, false, false}};
        for (boolean[] wifiMobileOnline : cases) {
            setConnected(context, TYPE_WIFI, wifiMobileOnline[0]);
            setConnected(context, TYPE_MOBILE, wifiMobileOnline[1]);
            assertEquals(wifiMobileOnline[2], ConnectivityUtil.isOnline(context));
        }
    }

    private static void setConnected(Context context, int type, boolean connected) {
        // Both types are set in every round, so no state carries over between rows. The trailing
        // arguments are subtype 0, available, then the connected flag.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(type,
                ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED,
                        type, 0, true, connected));
    }
}
