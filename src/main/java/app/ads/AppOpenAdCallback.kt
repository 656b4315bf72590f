package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows one shown app-open ad: when it closes or cannot be shown, the cached ad and the showing
 * flag are cleared, the caller is told, and a new ad is loaded.
 */
class AppOpenAdCallback(
    val adsManager: AdsManager,
    val onAdDismiss: (() -> Unit)?,
    val onAdFailed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        adsManager.analytics.logEvent("AppOpenAd_onAdShowed", null)
        Log.i("AdsManager", "AppOpenAd_onAdShowed")
    }

    override fun onAdDismissedFullScreenContent() {
        adsManager.analytics.logEvent("AppOpenAd_onAdDismissed", null)
        Log.i("AdsManager", "AppOpenAd_onAdDismissed")

        // The ad and the showing flag are cleared before the caller runs, so onAdDismiss sees no
        // cached ad and no show in progress.
        adsManager.appOpenAd = null
        adsManager.appOpenShowing = false
        onAdDismiss?.invoke()
        // Both ends of a show, a close or a failure, request a new ad, passing null for both
        // arguments.
        adsManager.loadAppOpenAd(null, null)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        adsManager.analytics.logEvent("AppOpenAd_onAdFailedToShow", null)
        Log.e("AdsManager", "AppOpenAd_onAdFailedToShow: " + error)

        // This is the same reset as on close. onAdFailed is required here, while onAdDismiss may
        // be null.
        adsManager.appOpenAd = null
        adsManager.appOpenShowing = false
        onAdFailed()
        adsManager.loadAppOpenAd(null, null)
    }
}
