// Stand-in for the Google Mobile Ads SDK, written for this app: only the members the app calls.
package com.google.android.gms.ads.nativead;

/** A loaded native ad: its text assets. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
