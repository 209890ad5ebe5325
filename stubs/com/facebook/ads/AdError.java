// Stand-in for the Facebook Audience Network SDK (not served here): a failed ad request. The
// stand-ins never fail, so none is made.
package com.facebook.ads;

public class AdError {
}
