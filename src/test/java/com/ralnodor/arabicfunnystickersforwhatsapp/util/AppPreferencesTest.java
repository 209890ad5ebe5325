/*
 * Checks the AppPreferences values before anything is stored: 0 for the ad counter and null for
 * both strings. It then checks that each setter's value reads back.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    @Test
    public void readsBackWhatWasStoredAndDefaultsBefore() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test fresh shared preferences, so these defaults are not left
        // over from another test.
        assertEquals(0, AppPreferences.getAdInterstitial(context));
        assertNull(AppPreferences.getVideoNo(context));
        assertNull(AppPreferences.getVideoTitle(context));
        AppPreferences.setAdInterstitial(context, 7);
        AppPreferences.setVideoNo(context, "12");
        AppPreferences.setVideoTitle(context, "Cats");
        assertEquals(7, AppPreferences.getAdInterstitial(context));
        assertEquals("12", AppPreferences.getVideoNo(context));
        assertEquals("Cats", AppPreferences.getVideoTitle(context));
    }
}
