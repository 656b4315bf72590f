// Stand-in for the Google Mobile Ads SDK, written for this app: only the members the app calls.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in carries no targeting. */
public class AdRequest {
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
