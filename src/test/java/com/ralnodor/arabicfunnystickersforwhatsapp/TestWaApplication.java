/*
 * Replaces WaApplication under Robolectric, only adding a SoLoader switch ahead of its onCreate().
 */
package com.ralnodor.arabicfunnystickersforwhatsapp;

import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric, which picks this class for WaApplication by its name: SoLoader
 * finds no native library folder on the JVM, so it runs in test mode before Fresco is initialised.
 */
public class TestWaApplication extends WaApplication {
    @Override
    public void onCreate() {
        // Must come before super.onCreate(), which initialises Fresco.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
