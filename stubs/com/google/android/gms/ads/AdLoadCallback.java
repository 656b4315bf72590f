// Stand-in for the Google Mobile Ads SDK, written for this app: only the members the app calls.
package com.google.android.gms.ads;

/** Told the result of loading a full-screen ad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
