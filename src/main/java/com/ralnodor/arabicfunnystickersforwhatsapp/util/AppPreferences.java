/*
 * Stores an ad interstitial count, a home interstitial count, and a video number and title in one
 * private SharedPreferences file. Each static getter and setter opens that file by the same name.
 * A getter only sees what a setter wrote under the identical key string.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * Reads the count that setAdInterstitial saved under the same spelling of the key, and returns
     * 0 before anything has been stored.
     */
    public static int getAdInterstitial(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WAarabicfunnystickers2_Pref", context.MODE_PRIVATE);
        return preferences.getInt("AdInterstial", 0);
    }

    /**
     * Returns null when no video number has been stored yet; getVideoTitle behaves the same way
     * for the title.
     */
    public static String getVideoNo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WAarabicfunnystickers2_Pref", context.MODE_PRIVATE);
        return preferences.getString("VideoNo", null);
    }

    public static String getVideoTitle(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WAarabicfunnystickers2_Pref", context.MODE_PRIVATE);
        return preferences.getString("VideoTitle", null);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value but no write failure is reported.
     */
    public static void setHomeInterstitial(Context context, int intertitialClickCount) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "WAarabicfunnystickers2_Pref", Context.MODE_PRIVATE).edit();
        editor.putInt("HomeInterstial", intertitialClickCount);
        editor.apply();
    }

    public static void setAdInterstitial(Context context, int intertitialClickCount) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "WAarabicfunnystickers2_Pref", Context.MODE_PRIVATE).edit();
        editor.putInt("AdInterstial", intertitialClickCount);
        editor.apply();
    }

    public static void setVideoNo(Context context, String videoNo) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "WAarabicfunnystickers2_Pref", Context.MODE_PRIVATE).edit();
        editor.putString("VideoNo", videoNo);
        editor.apply();
    }

    public static void setVideoTitle(Context context, String videoTitle) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "WAarabicfunnystickers2_Pref", Context.MODE_PRIVATE).edit();
        editor.putString("VideoTitle", videoTitle);
        editor.apply();
    }
}
