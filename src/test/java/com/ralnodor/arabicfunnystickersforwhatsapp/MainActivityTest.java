/*
 * Every test launches a fresh MainActivity and takes its RecyclerView. The tests check the cards,
 * what a tap on the first card starts given the AppPreferences ad counters and connectivity, and
 * how the native ad row fills. The ad classes here post their callbacks to the main looper, so
 * deferred opens need the looper idled.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnodor.arabicfunnystickersforwhatsapp.adapter.StickerAdapter;
import com.ralnodor.arabicfunnystickersforwhatsapp.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsOneCardPerPackWithItsFirstStickerOrTheLauncherIcon() {
        String[] names = activity.getResources().getStringArray(R.array.pack_names);
        // The colours of assets/1/01.png, assets/2/01.png and, as assets/3/ holds none, ic_launcher.
        int[] covers = {0xFFE53935, 0xFF43A047, 0xFF2196F3};
        // Assumes all packs fit on the screen, since only laid-out cards are children of the list.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.hashTagTextView);
            assertEquals(names[i], name.getText().toString());
            // Robolectric's typeface shadow keeps the asset path the typeface was created from, so
            // this checks which font file the card used.
            assertEquals("fonts/Roboto-Bold.ttf",
                    shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
            ImageView icon = list.getChildAt(i).findViewById(R.id.userIconImageView);
            Bitmap cover = ((BitmapDrawable) icon.getDrawable()).getBitmap();
            assertEquals(covers[i], cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2));
        }
    }

    /**
     * getNextStartedActivity() removes the intent from Robolectric's queue. This returns null when
     * the tap started nothing at once, and a later call won't see the same intent.
     */
    private Intent tapFirstCard() {
        list.getChildAt(0).findViewById(R.id.userIconImageView).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent openedAfterDelay() {
        // Running 100 ms of main-looper time lets the posted ad callbacks fire and start the
        // deferred activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void oddTapOpensThePackAtOnceAndResetsTheHomeInterstitialCount() {
        // The ad counter stays at its default of 0. The home counter is set to 5, so reading 0
        // afterwards proves the tap reset it.
        AppPreferences.setHomeInterstitial(activity, 5);
        Intent opened = tapFirstCard();
        assertEquals(StickerDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("pageno"));
        assertEquals("Laughing Faces", opened.getStringExtra("pagename"));
        int bg = opened.getIntExtra("bg", 0);
        assertTrue(bg >= 1 && bg <= 6);
        // Read straight from the preference file with -1 as the default, so a missing key fails
        // instead of passing as 0.
        assertEquals(0, activity.getSharedPreferences("WAarabicfunnystickers2_Pref", Context.MODE_PRIVATE)
                .getInt("HomeInterstial", -1));
    }

    @Test
    public void evenTapsOnlineOpenThePackAfterTheFacebookThenTheStartAppAd() {
        WaApplication app = (WaApplication) activity.getApplication();
        // With the ad counter at 1, the first tap defers the open until the interstitial's
        // callbacks run.
        AppPreferences.setAdInterstitial(activity, 1);
        assertNull(tapFirstCard());
        assertTrue(app.isInterstitialLoaded());
        assertEquals("1", openedAfterDelay().getStringExtra("pageno"));
        // The InterstitialAd here turns unloaded only in show(), so this proves the tap showed it.
        assertFalse(app.isInterstitialLoaded());

        // The next tap opens the pack at once. The one after defers it again, this time with no
        // loaded interstitial.
        assertNotNull(tapFirstCard());
        assertNull(tapFirstCard());
        assertEquals("1", openedAfterDelay().getStringExtra("pageno"));
    }

    @Test
    public void evenTapOfflineOpensThePackAtOnce() {
        // Marks the mobile network disconnected. With the ad counter at 1, the tap then opens the
        // pack at once instead of waiting.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(
                ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
        AppPreferences.setAdInterstitial(activity, 1);
        assertNotNull(tapFirstCard());
    }

    @Test
    public void nativeAdRowIsFilledOnceTheAdLoads() {
        StickerAdapter adapter = (StickerAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        View row = holder.itemView;
        // Binds twice and idles the looper after each bind so the posted ad load completes. This
        // checks that rebinding leaves exactly one child in the AdChoices container.
        for (int bind = 0; bind < 2; bind++) {
            adapter.bindViewHolder(holder, 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((ViewGroup) row.findViewById(R.id.ad_choices_container)).getChildCount());
        }
        assertEquals(View.VISIBLE, row.getVisibility());
        int[] ids = {R.id.native_ad_title, R.id.native_ad_body, R.id.native_ad_social_context,
                R.id.native_ad_sponsored_label, R.id.native_ad_call_to_action};
        // All but "Sponsored" are the fixed texts that NativeAdsManager gives each test ad.
        String[] texts = {"Test ad", "This is a test ad.", "Test ad network", "Sponsored", "Learn more"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }
}
