// Stand-in for the StartApp SDK (not served here): an ad, as its listeners get it.
package com.startapp.android.publish.adsCommon;

public interface Ad {
}
