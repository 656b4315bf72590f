// Stand-in for the Google Mobile Ads SDK, written for this app: only the members the app calls.
package com.google.android.gms.ads.rewarded;

/** A rewarded ad; the app only keeps a field of this type. */
public abstract class RewardedAd {}
