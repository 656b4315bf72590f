/*
 * Loads, caches and shows AdMob app-open and interstitial ads, starts native ad loads into a given
 * layout, and logs each load result to Firebase Analytics and Logcat. Each full-screen format
 * keeps one cached ad plus loading and showing flags, so a second load is skipped while one is
 * pending and a second show is dropped while one is on screen. Construction starts an interstitial
 * load at once. Show calls rate-limit each placement with timestamps stored in SharedPreferences.
 * When no ad is ready they report failure right away and then start a reload, and every load first
 * checks connectivity through isNetworkAvailable.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.format.DateUtils
import android.util.Log
import android.widget.FrameLayout

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity

import base.BaseActivity

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalratra.darkmode.R

import java.util.Date

/**
 * The asynchronous load callbacks write back into this instance's fields, so the cached ads and
 * flags are shared by all callers of one instance.
 */
class AdsManager(applicationContext: Context) {
    val context: Context
    val connectivityManager: ConnectivityManager
    /**
     * Stores the last-show time of each placement under the placement key; the file name is the
     * app_name string.
     */
    val prefs: SharedPreferences
    val analytics: FirebaseAnalytics

    /**
     * The cached app-open ad, consumed by showAppOpenAd; appOpenLoading blocks overlapping loads
     * and appOpenShowing blocks new shows, and this class never sets appOpenShowing back to false.
     */
    var appOpenAd: AppOpenAd? = null
    var appOpenLoading = false
    var appOpenShowing = false

    var interstitialAd: InterstitialAd? = null
    var interstitialLoading = false
    var interstitialShowing = false

    var rewardAd: RewardedAd? = null

    /**
     * Epoch milliseconds of the last successful app-open load; only app-open loads set it, and its
     * starting value of 0 makes isAppOpenAdFresh false until the first load succeeds.
     */
    var adLoadTime = 0L

    init {
        context = applicationContext
        connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        prefs = applicationContext.getSharedPreferences(
            applicationContext.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        analytics = FirebaseAnalytics.getInstance(applicationContext)

        // Fills the interstitial cache early so the first showInterstitialAd can find an ad ready;
        // when offline this does nothing and nothing retries until a show call fails.
        loadInterstitialAd()
    }

    /**
     * Does nothing while a load is running or a fresh ad is cached; `onAdFailed` is called only when
     * there is no network, and in that case `onAdLoaded` is never called.
     */
    fun loadAppOpenAd(onAdLoaded: (() -> Unit)?, onAdFailed: (() -> Unit)?) {
        if (isNetworkAvailable()) {
            // Loads when nothing is cached or the cached ad is over four hours old; for example,
            // an ad loaded five hours ago is replaced, while one loaded an hour ago is kept.
            if (!appOpenLoading && (appOpenAd == null || !isAppOpenAdFresh())) {
                appOpenLoading = true

                val adRequest = AdRequest.Builder().build()
                val adUnitId = context.getString(R.string.app_open_ad_id)
                val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        analytics.logEvent("AppOpenAd_onAdLoaded", null)
                        Log.i("AdsManager", "AppOpenAd_onAdLoaded")

                        this@AdsManager.appOpenAd = ad
                        this@AdsManager.appOpenLoading = false
                        // The load time is recorded only on success, so a failed reload leaves the
                        // freshness clock untouched.
                        this@AdsManager.adLoadTime = Date().time

                        onAdLoaded?.invoke()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        analytics.logEvent("AppOpenAd_onAdFailedToLoad", null)
                        Log.e("AdsManager", "AppOpenAd_onAdFailedToLoad: " + error)

                        // Clearing the cache on failure lets the next call start a new load.
                        this@AdsManager.appOpenAd = null
                        this@AdsManager.appOpenLoading = false

                        onAdFailed?.invoke()
                    }
                }

                AppOpenAd.load(context, adUnitId, adRequest, loadCallback)
            }
        } else {
            onAdFailed?.invoke()
        }
    }

    fun loadInterstitialAd() {
        if (isNetworkAvailable()) {
            // Unlike app-open ads there is no freshness check: a cached interstitial is reused
            // until the field is set back to null.
            if (!interstitialLoading && interstitialAd == null) {
                interstitialLoading = true

                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    context,
                    context.getString(R.string.interstitial_ad_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            analytics.logEvent("InterstitialAd_onAdLoaded", null)
                            Log.i("AdsManager", "InterstitialAd_onAdLoaded")

                            this@AdsManager.interstitialAd = ad
                            this@AdsManager.interstitialLoading = false
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            analytics.logEvent("InterstitialAd_onAdFailedToLoad", null)
                            Log.e("AdsManager", "InterstitialAd_onAdFailedToLoad: " + error)

                            this@AdsManager.interstitialAd = null
                            this@AdsManager.interstitialLoading = false
                        }
                    })
            }
        }
    }

    /**
     * Every call starts a new load with no in-flight guard and no cache; the loaded ad goes to
     * NativeAdLoadListener with the size and target layout, and NativeAdEventListener receives
     * both callbacks.
     */
    fun loadNativeAd(nativeAdViewSize: Int, layout: FrameLayout, onAdLoaded: (() -> Unit)?, onAdFailed: () -> Unit) {
        if (isNetworkAvailable()) {
            val adListener = NativeAdEventListener(this, onAdFailed, onAdLoaded)
            val adRequest = AdRequest.Builder().build()

            val builder = AdLoader.Builder(
                context,
                context.getString(R.string.native_advanced_ad_id)
            )

            val adLoadedListener = NativeAdLoadListener(this, nativeAdViewSize, layout)
            builder.forNativeAd(adLoadedListener)

            builder.withNativeAdOptions(NativeAdOptions.Builder().build())

            builder.withAdListener(adListener)

            builder.build().loadAd(adRequest)
        } else {
            // When offline, onAdFailed runs synchronously and no request is made.
            onAdFailed()
        }
    }

    fun showAppOpenAd(
        activity: BaseActivity,
        placementKey: String,
        interval: Int,
        onAdDismiss: (() -> Unit)?,
        onAdFailed: () -> Unit
    ) {
        // While an app-open ad is on screen the call returns without invoking either callback.
        if (appOpenShowing) return

        if (appOpenAd != null && isAppOpenAdFresh()) {
            val currentTime = Date().time

            // For a new placement the stored time is seeded so that the first request passes the
            // check below: with interval 60000 at time T it stores T - 60000, and T - (T - 60000)
            // = 60000 >= 60000.
            if (!prefs.contains(placementKey)) {
                prefs.edit {
                    putLong(placementKey, currentTime - interval)
                }
            }

            // Shows only when at least `interval` ms have passed since the last show recorded
            // under `placementKey`; the timestamp is written before showing, so a show that then
            // fails still starts a new interval.
            if ((currentTime - prefs.getLong(placementKey, 0)) >= interval) {
                prefs.edit {
                    putLong(placementKey, currentTime)
                }

                // The callback is attached before `appOpenShowing` is set and before `show(activity)`
                // is called, so a dismiss or failure reported by the show is delivered to the
                // callback.
                appOpenAd?.setFullScreenContentCallback(AppOpenAdCallback(this, onAdDismiss, onAdFailed))
                appOpenShowing = true
                appOpenAd?.show(activity)
            } else {
                analytics.logEvent("AppOpenAd_Req_Before_Interval", null)
                Log.i("AdsManager", "AppOpenAd_Req_Before_Interval")

                onAdFailed()
            }

        } else {
            // The caller is told about the failure right away rather than waiting for the reload;
            // `loadAppOpenAd` returns without loading if a load is already running or a fresh ad
            // is cached.
            onAdFailed()
            loadAppOpenAd(null, null)
        }
    }

    /** Whether the cached app-open ad was loaded under four hours ago. */
    private fun isAppOpenAdFresh() = Date().time - adLoadTime < DateUtils.HOUR_IN_MILLIS * 4

    fun showInterstitialAd(
        activity: FragmentActivity,
        placementKey: String,
        onAdDismiss: (() -> Unit)?,
        onAdFailed: () -> Unit
    ) {
        // While an interstitial is on screen the call returns without invoking either callback.
        if (interstitialShowing) return

        if (interstitialAd != null) {
            // The stored gap is compared with interval / 2, so shows for one placement are at
            // least 15000 ms apart; a new placement is seeded at currentTime - 15000, which makes
            // its first request pass.
            val interval = 30000
            val currentTime = Date().time

            if (!prefs.contains(placementKey)) {
                prefs.edit {
                    putLong(placementKey, currentTime - interval / 2)
                }
            }

            if ((currentTime - prefs.getLong(placementKey, 0)) >= interval / 2) {
                prefs.edit {
                    putLong(placementKey, currentTime)
                }

                // As with app-open ads, the callback is attached before the showing flag is set
                // and before show is called.
                interstitialAd?.setFullScreenContentCallback(InterstitialAdCallback(this, onAdDismiss, onAdFailed))
                interstitialShowing = true
                interstitialAd?.show(activity)
            } else {
                analytics.logEvent("InterstitialAd_Req_Before_Interval", null)
                Log.i("AdsManager", "InterstitialAd_Req_Before_Interval")

                onAdFailed()
            }

        } else {
            onAdFailed()
            // The reload starts after failure has been reported and is skipped if a load is
            // already running.
            loadInterstitialAd()
        }
    }

    fun isNetworkAvailable(): Boolean {
        var onlineState: Boolean
        // API 23 and above check the active network's capabilities: Wi-Fi, cellular and Ethernet
        // transports count as online. Older versions accept Wi-Fi, mobile and Ethernet types only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
            // With no active network, or one the system reports no capabilities for, the device
            // counts as offline.
            if (networkCapabilities == null) {
                return false
            }
            onlineState = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
            val networkType = activeNetworkInfo?.getType()
            onlineState = true
            // The nested checks reduce to this: the device is online only when the type is Wi-Fi,
            // mobile or Ethernet, and a missing NetworkInfo gives a null type and so offline.
            if (networkType == null || networkType != ConnectivityManager.TYPE_WIFI) {
                if (networkType == null || networkType != ConnectivityManager.TYPE_MOBILE) {
                    if (networkType == null || networkType != ConnectivityManager.TYPE_ETHERNET) {
                        onlineState = false
                    }
                }
            }
        }
        return onlineState
    }

}
