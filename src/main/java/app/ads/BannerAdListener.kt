package app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Hands a loaded banner to `onAdLoaded`, which puts it on screen; a failed banner stays hidden. */
class BannerAdListener(
    val adsManager: AdsManager,
    val onAdLoaded: () -> Unit
) : AdListener() {

    override fun onAdLoaded() {
        adsManager.analytics.logEvent("BannerAd_onAdLoaded", null)
        Log.i("AdsManager", "BannerAd_onAdLoaded")

        // This is the only path that puts the banner on screen.
        onAdLoaded.invoke()
    }

    /**
     * A failure is only logged; the caller's callback runs on success alone.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        adsManager.analytics.logEvent("BannerAd_onAdFailedToLoad", null)
        Log.e("AdsManager", "BannerAd_onAdFailedToLoad: " + error)
    }
}
