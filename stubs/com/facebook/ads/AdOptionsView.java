// Stand-in for the Facebook Audience Network SDK (not served here): a native ad's AdChoices mark.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        // The ad and layout are ignored, so no AdChoices icon is drawn, unlike the SDK's view.
        super(context);
    }
}
