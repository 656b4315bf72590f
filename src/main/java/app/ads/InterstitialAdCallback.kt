package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows one shown interstitial: when it closes or cannot be shown, the cached ad and the showing
 * flag are cleared, the caller is told, and a new ad is loaded.
 */
class InterstitialAdCallback(
    val adsManager: AdsManager,
    val onAdDismiss: (() -> Unit)?,
    val onAdFailed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        adsManager.analytics.logEvent("InterstitialAd_onAdShowed", null)
        Log.i("AdsManager", "InterstitialAd_onAdShowed")
    }

    override fun onAdDismissedFullScreenContent() {
        adsManager.analytics.logEvent("InterstitialAd_onAdDismissed", null)
        Log.i("AdsManager", "InterstitialAd_onAdDismissed")

        // The interstitial and its flag are cleared before the caller is told, so onAdDismiss sees
        // no cached ad and no show in progress.
        adsManager.interstitialAd = null
        adsManager.interstitialShowing = false
        onAdDismiss?.invoke()
        // Every close and every failed show starts a new interstitial load.
        adsManager.loadInterstitialAd()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        adsManager.analytics.logEvent("InterstitialAd_onAdFailedToShow", null)
        Log.e("AdsManager", "InterstitialAd_onAdFailedToShow: " + error)

        // This is the same reset as on close. onAdFailed is required, while onAdDismiss may be
        // null.
        adsManager.interstitialAd = null
        adsManager.interstitialShowing = false
        onAdFailed()
        adsManager.loadInterstitialAd()
    }
}
