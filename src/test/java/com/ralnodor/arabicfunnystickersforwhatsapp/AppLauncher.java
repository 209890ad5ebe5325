/*
 * Runs MainActivity through create, start and resume with setup() and takes the RecyclerView it
 * set as the content view. It prints the activity title, then each card's pack name indented by
 * two spaces.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, kept out of the test run by its name: launches MainActivity under
 * Robolectric, as the host does, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(activity.getTitle());
        // getChildCount() counts the card views that are laid out, not the adapter's items, so
        // packs below the screen's height are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.hashTagTextView);
            System.out.println("  " + name.getText());
        }
    }
}
