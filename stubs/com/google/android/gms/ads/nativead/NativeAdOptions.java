// Stand-in for the Google Mobile Ads SDK, written for this app: only the members the app calls.
package com.google.android.gms.ads.nativead;

/** Options of a native ad request; the stand-in keeps none. */
public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
