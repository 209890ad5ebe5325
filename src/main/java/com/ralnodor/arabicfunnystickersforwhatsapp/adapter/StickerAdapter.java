/*
 * Feeds a RecyclerView with sticker pack cards. Each row shows a StickerItem's name in a bold font
 * and an image read from the app's assets, with the launcher icon used when the asset cannot be
 * opened. Tapping the image opens StickerDetailsActivity with the pack's page number, its name and
 * a random background index. A tap counter kept in AppPreferences makes every second tap while
 * online try an interstitial first: the application's Facebook ad if loaded, else a StartApp ad.
 * In that case the details open only once the ad closes or fails. A native-ad row layout and
 * holder are also defined.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.ralnodor.arabicfunnystickersforwhatsapp.R;
import com.ralnodor.arabicfunnystickersforwhatsapp.StickerDetailsActivity;
import com.ralnodor.arabicfunnystickersforwhatsapp.WaApplication;
import com.ralnodor.arabicfunnystickersforwhatsapp.model.StickerDrawable;
import com.ralnodor.arabicfunnystickersforwhatsapp.model.StickerItem;
import com.ralnodor.arabicfunnystickersforwhatsapp.util.AppPreferences;
import com.ralnodor.arabicfunnystickersforwhatsapp.util.ConnectivityUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Application object that holds the Facebook interstitial; taps check whether it is loaded,
     * show it and attach listeners to its interstitialAd.
     */
    public WaApplication app;
    private final int limit = 100;
    /**
     * View-type codes compared in onCreateViewHolder: 0 inflates the native ad unit and 1 inflates
     * the sticker card.
     */
    private int adViewType = 0;
    private int cardViewType = 1;
    private List<StickerItem> items;
    private String title;
    private Context context;
    private Activity activity;
    /**
     * Holds only the drawable from the most recent bind; earlier rows keep theirs through their
     * own ImageView.
     */
    private StickerDrawable stickerDrawable;
    /**
     * Fallback interstitial, shown when the application's Facebook interstitial has not loaded.
     */
    private StartAppAd startAppAd;

    public StickerAdapter(Context context, List<StickerItem> items, Activity activity, String title) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.title = title;

        // The cast requires the activity's Application to be a WaApplication, or it throws
        // ClassCastException. The ad set-up calls run once per adapter, before any row is bound,
        // so an interstitial has time to load before the first qualifying tap.
        app = (WaApplication) activity.getApplication();
        app.initAds();
        app.loadInterstitialAd();
        this.startAppAd = new StartAppAd(context);
        app.preloadAds();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chooses the layout from the code returned by getItemViewType; the ad layout's root must
        // be a NativeAdLayout because it is cast here.
        if (viewType == adViewType) {
            NativeAdLayout adLayout = (NativeAdLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_unit2, parent, false);
            return new NativeAdViewHolder(adLayout);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);
            return new CardViewHolder(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // One row per item, with no extra positions added for ads.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the card type, so rows are inflated from card_layout.
        return cardViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The literal prefix is joined to the type, so a card row logs "type=21".
        Log.d("ADTYPE", "type=2" + getItemViewType(position));
        Log.d("ADTYPE", "type=2i" + position);

        // Branches on the holder's class rather than on the view type; any holder that is not a
        // CardViewHolder is cast as a native ad row.
        if (holder instanceof CardViewHolder) {
            CardViewHolder castedHolder = (CardViewHolder) holder;
            final StickerItem item = this.items.get(position);
            castedHolder.hashTagText.setText(item.getName());

            // The font is loaded from assets on every bind. The file must exist under
            // assets/fonts, or createFromAsset throws.
            Typeface boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Bold.ttf");
            castedHolder.hashTagText.setTypeface(boldTypeface);

            InputStream assetStream = null;
            Boolean isfileavail=false;
            AssetManager assetManager = this.context.getAssets();
            try
            {
                // Sticker images sit in one folder per page, so page 3 with image file a.png opens
                // "3/a.png". A missing file throws IOException, which leaves isfileavail false.
                assetStream=assetManager.open(item.getPageNumber() + "/" +item.getImageFile());
                isfileavail=true;
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (isfileavail){
                // The stream is fully decoded before it is closed; a failure to close is only
                // logged.
                Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
                try {
                    assetStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
               stickerDrawable = new StickerDrawable(bitmap);
                castedHolder.userIcon.setImageDrawable(stickerDrawable);
            }else {

                // Used when the asset could not be opened: the launcher icon stands in as the
                // sticker image.
                Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(),
                        R.mipmap.ic_launcher);
                stickerDrawable = new StickerDrawable(bitmap);

                castedHolder.userIcon.setImageDrawable(stickerDrawable);
            }

            // Drawn once per bind, so the background index stays fixed for this row until it is
            // bound again; nextInt(6) + 1 gives a value from 1 to 6.
            final int bgIndex=new Random().nextInt(6) + 1;
            castedHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap count persists in preferences, so the alternation carries over
                    // across adapters and launches. For example, a stored 3 becomes 4, which is
                    // even, so an online tap takes the ad path; the next tap stores 5 and opens
                    // the details directly.
                    int numberofclicks = AppPreferences.getAdInterstitial(context);
                    numberofclicks++;
                    AppPreferences.setAdInterstitial(context, numberofclicks);

                    // When online, every second click shows an interstitial before opening the details
                    if (ConnectivityUtil.isOnline(context) && (AppPreferences.getAdInterstitial(context)%2 == 0))
                    {
                        // The Handler attaches to the looper of the thread handling the click, the
                        // main thread, and the ad step runs 100 ms later.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Uses the application's Facebook interstitial when it is loaded;
                                // otherwise it falls back to StartApp.
                                if (app.isInterstitialLoaded()) {
                                    app.showInterstitial();
                                    // The details screen opens from onInterstitialDismissed or
                                    // onError, so the user reaches it after closing the ad or when
                                    // the ad fails.
                                    app.interstitialAd.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // The page number travels as a String extra and bg as
                                            // an int; StickerDetailsActivity has to read them with
                                            // these keys and types.
                                            Intent cardActivity = new Intent(context, StickerDetailsActivity.class);
                                            cardActivity.putExtra("pageno", String.valueOf(item.getPageNumber()));
                                            cardActivity.putExtra("pagename", item.getName());
                                            cardActivity.putExtra("bg", bgIndex);
                                            cardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(cardActivity);
                                        }

                                        @Override
                                        public void onError(Ad ad, AdError error) {
                                            Intent cardActivity = new Intent(context, StickerDetailsActivity.class);
                                            cardActivity.putExtra("pageno", String.valueOf(item.getPageNumber()));
                                            cardActivity.putExtra("pagename", item.getName());
                                            cardActivity.putExtra("bg", bgIndex);
                                            cardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(cardActivity);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });
                                }else {
                                    // On the StartApp path the details open when the ad is hidden
                                    // or when it could not be displayed, so the tap still leads to
                                    // the details if no ad appears.
                                    startAppAd.showAd(new AdDisplayListener() {
                                        @Override
                                        public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                                            Intent cardActivity = new Intent(context, StickerDetailsActivity.class);
                                            cardActivity.putExtra("pageno", String.valueOf(item.getPageNumber()));
                                            cardActivity.putExtra("pagename", item.getName());
                                            cardActivity.putExtra("bg", bgIndex);
                                            cardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(cardActivity);
                                        }

                                        @Override
                                        public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                                        }

                                        @Override
                                        public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

                                        }

                                        @Override
                                        public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                                            Intent cardActivity = new Intent(context, StickerDetailsActivity.class);
                                            cardActivity.putExtra("pageno", String.valueOf(item.getPageNumber()));
                                            cardActivity.putExtra("pagename", item.getName());
                                            cardActivity.putExtra("bg", bgIndex);
                                            cardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(cardActivity);
                                        }
                                    });
                                }
                            }
                        },100);
                    } else {
                        // Reached when offline or on an odd count: resets the separate home
                        // interstitial counter to 0 and opens the details at once.
                        AppPreferences.setHomeInterstitial(context,0);
                        Intent cardActivity = new Intent(context, StickerDetailsActivity.class);
                        cardActivity.putExtra("pageno", String.valueOf(item.getPageNumber()));
                        cardActivity.putExtra("pagename", item.getName());
                        cardActivity.putExtra("bg", bgIndex);
                        cardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(cardActivity);
                    }

                }
            });

        } else {
            Log.d("ADTYPE", "type=2" + getItemViewType(position));

            // Native ad row: each bind creates a new NativeAdsManager that requests one ad.
            final NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            // Registers a test device so that test ads are served to it
            AdSettings.addTestDevice("10614bea-5559-4ba3-b9c4-74afd4a65d68");
            final NativeAdsManager adsManager = new NativeAdsManager(context, context.getString(R.string.fb_native), 1);
            adsManager.loadAds();
            adsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    if (adsManager.isLoaded()) {

                        // Clearing the AdChoices container first keeps a rebound holder from
                        // collecting several AdOptionsView instances.
                        adHolder.adChoicesContainer.removeAllViews();
                        NativeAd ad = adsManager.nextNativeAd();
                        // nextNativeAd can return null, in which case the row keeps its inflated
                        // visibility and any earlier text.
                        if (ad != null) {
                            adHolder.adLayout.setVisibility(View.VISIBLE);
                            adHolder.adTitle.setText(ad.getAdvertiserName());
                            adHolder.adBody.setText(ad.getAdBodyText());
                            adHolder.adSocialContext.setText(ad.getAdSocialContext());
                            adHolder.sponsoredLabel.setText(R.string.sponsored);
                            adHolder.callToAction.setText(ad.getAdCallToAction());
                            // INVISIBLE rather than GONE keeps the button's space, so the layout
                            // does not shift.
                            adHolder.callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            AdOptionsView adOptionsView = new AdOptionsView(context, ad, adHolder.adLayout);
                            adHolder.adChoicesContainer.addView(adOptionsView, 0);

                            // Only the icon, the media and the call-to-action are registered as
                            // clickable; the title and body text are not.
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(adHolder.adIcon);
                            clickableViews.add(adHolder.adMedia);
                            clickableViews.add(adHolder.callToAction);

                            ad.registerViewForInteraction(adHolder.adLayout, adHolder.adMedia, adHolder.adIcon, clickableViews);
                        }
                    }
                }

                @Override
                public void onAdError(AdError adError) {

                }
            });
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    /**
     * Caches the subviews of the native ad unit; any id missing from native_ad_unit2 leaves its
     * field null.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdLayout adLayout;
        MediaView adMedia;
        TextView adTitle;
        TextView adBody;
        TextView adSocialContext;
        TextView sponsoredLabel;
        Button callToAction;
        MediaView adIcon;
        LinearLayout adChoicesContainer;
        NativeAdViewHolder(NativeAdLayout adLayout) {
            super(adLayout);
            this.adLayout = adLayout;

            this.adMedia = adLayout.findViewById(R.id.native_ad_media);
            this.adTitle = adLayout.findViewById(R.id.native_ad_title);
            this.adBody = adLayout.findViewById(R.id.native_ad_body);
            this.adSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
            this.sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
            callToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
            adIcon = adLayout.findViewById(R.id.native_ad_icon);
            this.adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        }
    }

    /**
     * Inner holder for card_layout rows, with its three views looked up once at creation.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        TextView hashTagText;
        ImageView userIcon;
        Button followButton;

        CardViewHolder(View itemView) {
            super(itemView);
            hashTagText = itemView.findViewById(R.id.hashTagTextView);
            userIcon = itemView.findViewById(R.id.userIconImageView);
            followButton = itemView.findViewById(R.id.followButton);
        }
    }
}
