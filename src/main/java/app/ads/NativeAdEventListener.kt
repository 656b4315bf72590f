/*
 * Logs each native-ad load outcome and sends it to the manager's analytics, then runs the caller's
 * callback. A failure always calls onAdFailed. A success calls onAdLoaded only when one was
 * passed, since it is nullable.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Tells the caller of `loadNativeAd` whether the native ad loaded. */
class NativeAdEventListener(
    val adsManager: AdsManager,
    val onAdFailed: () -> Unit,
    val onAdLoaded: (() -> Unit)?
) : AdListener() {

    override fun onAdLoaded() {
        adsManager.analytics.logEvent("NativeAd_onAdLoaded", null)
        Log.i("AdsManager", "NativeAd_onAdLoaded")

        onAdLoaded?.invoke()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adsManager.analytics.logEvent("NativeAd_onAdFailedToLoad", null)
        Log.e("AdsManager", "NativeAd_onAdFailedToLoad: " + error)

        onAdFailed()
    }
}
