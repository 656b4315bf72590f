package app.ads

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.widget.FrameLayout

import androidx.core.content.edit
import androidx.fragment.app.y_2

import base.BaseActivity

import com.google.android.gms.internal.ads.cq
import com.google.android.gms.internal.ads.k20
import com.google.android.gms.internal.ads.mz
import com.google.android.gms.internal.ads.nr
import com.google.android.gms.internal.ads.os
import com.google.android.gms.internal.ads.vk
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalratra.darkmode.R

import java.util.Date

import r3.k_2

import u4.l_2

import y3.e3_2
import y3.e4_2
import y3.f3_2
import y3.f4_2
import y3.i0_2
import y3.m0_2
import y3.r_2
import y3.t_2
import y3.w3_2

/**
 * Holds one cached app-open ad and one cached interstitial; each kind has a loading flag so that
 * only one request is in flight per kind.
 */
class AdsManager(applicationContext: Context) {
    val context: Context
    val connectivityManager: ConnectivityManager
    val prefs: SharedPreferences
    val analytics: FirebaseAnalytics

    var appOpenAd: t3.a_2? = null
    var appOpenLoading = false
    var appOpenShowing = false

    var interstitialAd: d4.a_2? = null
    var interstitialLoading = false
    var interstitialShowing = false

    var rewardAd: h4.b_2? = null

    var adLoadTime = 0L

    init {
        context = applicationContext
        connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        prefs = applicationContext.getSharedPreferences(
            applicationContext.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        analytics = FirebaseAnalytics.getInstance(applicationContext)

        loadInterstitialAd()
    }

    /**
     * Does nothing while a load is running or an ad is cached; `onAdFailed` is called only when
     * there is no network, and in that case `onAdLoaded` is never called.
     */
    fun loadAppOpenAd(onAdLoaded: (() -> Unit)?, onAdFailed: (() -> Unit)?) {
        if (isNetworkAvailable()) {
            if (!appOpenLoading && appOpenAd == null) {
                appOpenLoading = true

                val adRequest = r3.f_2(r3.f_2.a_2())
                val adUnitId = context.getString(R.string.app_open_ad_id)
                val loadCallback = object : t3.a_2.a_3() {
                    override fun z(ad: Any?) {
                        val appOpenAd = ad as t3.a_2

                        analytics.a("AppOpenAd_onAdLoaded")
                        Log.i("AdsManager", "AppOpenAd_onAdLoaded")

                        this@AdsManager.appOpenAd = appOpenAd
                        this@AdsManager.appOpenLoading = false
                        // The load time is the base for the four-hour freshness check in
                        // `showAppOpenAd`.
                        this@AdsManager.adLoadTime = Date().time

                        onAdLoaded?.invoke()
                    }

                    override fun u(errorCode: k_2) {
                        analytics.a("AppOpenAd_onAdFailedToLoad")
                        Log.e("AdsManager", "AppOpenAd_onAdFailedToLoad: " + errorCode)

                        this@AdsManager.appOpenAd = null
                        this@AdsManager.appOpenLoading = false

                        onAdFailed?.invoke()
                    }
                }

                l_2.j(adUnitId, "adUnitId cannot be null.")
                l_2.d("#008 Must be called on the main UI thread.")
                cq.a(context)
                // When both flags are true, the load is handed to the background executor and the
                // code returns early, so the synchronous path below is skipped.
                if (nr.d.d() as Boolean) {
                    if (t_2.d.c.a(cq.ka) as Boolean) {
                        // load on the background executor instead
                        c4.c_2.b.execute(t3.b_2(context, adUnitId, adRequest, loadCallback, 0))
                        return
                    }
                }
                val requestParcel = adRequest.a
                val adapterCreator = mz()
                try {
                    val adSize = f4_2.v()
                    val adManager = y3.g_2(
                        r_2.f.b, context,
                        adSize,
                        adUnitId,
                        adapterCreator
                    ).d(context, false) as m0_2?
                    if (adManager != null) {
                        adManager.s1(vk(loadCallback, adUnitId))
                        adManager.h3(e4_2.a(context, requestParcel))
                    }
                } catch (e: RemoteException) {
                    c4.l_2.i("#007 Could not call remote method.", e)
                }
            }
        } else {
            // Offline is reported as a failure without changing the loading state.
            onAdFailed?.invoke()
        }
    }

    /**
     * Silent on failure: callers learn the result only through `interstitialAd` becoming non-null.
     */
    fun loadInterstitialAd() {
        if (isNetworkAvailable()) {
            if (!interstitialLoading && interstitialAd == null) {
                interstitialLoading = true

                val adRequest = r3.f_2(r3.f_2.a_2())
                d4.a_2.b(
                    context,
                    context.getString(R.string.interstitial_ad_id),
                    adRequest,
                    object : d4.b_2() {
                        override fun z(ad: Any?) {
                            val interstitialAd = ad as d4.a_2

                            analytics.a("InterstitialAd_onAdLoaded")
                            Log.i("AdsManager", "InterstitialAd_onAdLoaded")

                            this@AdsManager.interstitialAd = interstitialAd
                            this@AdsManager.interstitialLoading = false
                        }

                        override fun u(error: k_2) {
                            analytics.a("InterstitialAd_onAdFailedToLoad")
                            Log.e("AdsManager", "InterstitialAd_onAdFailedToLoad: " + error)

                            this@AdsManager.interstitialAd = null
                            this@AdsManager.interstitialLoading = false
                        }
                    })
            }
        }
    }

    /**
     * A new loader is built on each call, with no cached-ad or in-flight guard, so repeated calls
     * issue repeated requests.
     */
    fun loadNativeAd(nativeAdViewSize: Int, layout: FrameLayout, onAdLoaded: (() -> Unit)?, onAdFailed: () -> Unit) {
        if (isNetworkAvailable()) {
            val adLoadCallback = NativeAdEventListener(this, onAdFailed, onAdLoaded)
            val adRequest = r3.f_2(r3.f_2.a_2())

            val builder = y3.k_2(
                r_2.f.b, context,
                context.getString(R.string.native_advanced_ad_id),
                mz()
            ).d(context, false) as i0_2

            val listener = NativeAdLoadListener(this, nativeAdViewSize, layout)
            try {
                builder.H3(k20(listener))
            } catch (e: RemoteException) {
                c4.l_2.h("Failed to add google native ad listener", e)
            }

            try {
                builder.W1(
                    os(
                        4,
                        false,
                        -1,
                        false,
                        1,
                        null,
                        true,
                        3,
                        0,
                        false,
                        1 - 1
                    )
                )
            } catch (e: RemoteException) {
                c4.l_2.h("Failed to specify native ad options", e)
            }

            try {
                builder.W0(w3_2(adLoadCallback))
            } catch (e: RemoteException) {
                c4.l_2.h("Failed to set AdListener.", e)
            }

            var adLoader: r3.e
            try {
                adLoader = r3.e(context, builder.e())
            } catch (e: RemoteException) {
                c4.l_2.e("Failed to build AdLoader.", e)
                // If building the loader fails, a placeholder loader is still made, so
                // `adLoader.a(adRequest)` below always runs.
                adLoader = r3.e(context, e3_2(f3_2()))
            }

            adLoader.a(adRequest)
        } else {
            onAdFailed()
        }
    }

    fun showAppOpenAd(
        activity: BaseActivity,
        sp: String,
        interval: Int,
        onAdDismiss: (() -> Unit)?,
        onAdFailed: () -> Unit
    ) {
        if (appOpenShowing) return

        // A cached app-open ad is used only if it was loaded under four hours ago (3600000 ms × 4
        // = 14400000 ms); an older or missing ad fails the call and starts a fresh load.
        if (appOpenAd != null && Date().time - adLoadTime < 3600000L * 4) {
            val currentTime = Date().time

            // On the first request for this key, the stored time is set one interval back, so the
            // check below passes and the first show is allowed at once.
            if (!prefs.contains(sp)) {
                prefs.edit {
                    putLong(sp, currentTime - interval)
                }
            }

            // Shows only when at least `interval` ms have passed since the last show recorded
            // under `sp`; the timestamp is written before showing, so a show that then fails still
            // starts a new interval.
            if ((currentTime - prefs.getLong(sp, 0)) >= interval) {
                prefs.edit {
                    putLong(sp, currentTime)
                }

                // The callback is attached before `appOpenShowing` is set and before `d(activity)`
                // is called, so a dismiss or failure reported by the show is delivered to the
                // callback.
                appOpenAd?.c(AppOpenAdCallback(this, onAdDismiss, onAdFailed))
                // Set before showing so that a second call arriving while the ad is on screen
                // returns early at the guard above.
                appOpenShowing = true
                appOpenAd?.d(activity)
            } else {
                analytics.a("AppOpenAd_Req_Before_Interval")
                Log.i("AdsManager", "AppOpenAd_Req_Before_Interval")

                onAdFailed()
            }

        } else {
            // The caller is told about the failure right away rather than waiting for the reload;
            // `loadAppOpenAd` returns without loading if a load is already running or an ad is
            // cached.
            onAdFailed()
            loadAppOpenAd(null, null)
        }
    }

    fun showInterstitialAd(
        activity: y_2,
        sp: String,
        onAdDismiss: (() -> Unit)?,
        onAdFailed: () -> Unit
    ) {
        if (interstitialShowing) return

        if (interstitialAd != null) {
            // The interstitial gap is half of this value: 30000 / 2 = 15000 ms between shows for
            // the same key.
            val interval = 30000
            val currentTime = Date().time

            if (!prefs.contains(sp)) {
                prefs.edit {
                    // Backdates the first record by the full gap, so the first show for a new key
                    // is allowed at once.
                    putLong(sp, currentTime - interval / 2)
                }
            }

            if ((currentTime - prefs.getLong(sp, 0)) >= interval / 2) {
                prefs.edit {
                    putLong(sp, currentTime)
                }

                interstitialAd?.c(InterstitialAdCallback(this, onAdDismiss, onAdFailed))
                interstitialShowing = true
                interstitialAd?.e(activity)
            } else {
                analytics.a("InterstitialAd_Req_Before_Interval")
                Log.i("AdsManager", "InterstitialAd_Req_Before_Interval")

                onAdFailed()
            }

        } else {
            onAdFailed()
            loadInterstitialAd()
        }
    }

    fun isNetworkAvailable(): Boolean {
        var onlineState: Boolean
        // API 23 and above check the active network's capabilities: transports 1, 0 and 3 count as
        // online. Older versions accept network types 1, 0 and 9 only.
        if (Build.VERSION.SDK_INT >= 23) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
            if (networkCapabilities == null) {
                return false
            }
            // Reports that a transport exists, not that the internet can actually be reached.
            onlineState = networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3)
        } else {
            val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
            val networkType = activeNetworkInfo?.getType()
            onlineState = true
            if (networkType == null || networkType != 1) {
                if (networkType == null || networkType != 0) {
                    if (networkType == null || networkType != 9) {
                        onlineState = false
                    }
                }
            }
        }
        return onlineState
    }

}
