// Stand-in for the Facebook Audience Network SDK (not served here): a native ad's texts, and the views
// registered to take its taps.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String advertiserName;
    private final String bodyText;
    private final String socialContext;
    private final String callToAction;
    private List<View> clickableViews;

    NativeAd(String advertiserName, String bodyText, String socialContext, String callToAction) {
        this.advertiserName = advertiserName;
        this.bodyText = bodyText;
        this.socialContext = socialContext;
        this.callToAction = callToAction;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
        // Only stores the list; unlike the SDK, no click handling is set on any view.
        this.clickableViews = clickableViews;
    }
}
