/*
 * Runs AdsManager under Robolectric, with a Wi-Fi network reported and a bare activity as host.
 * The dismissed and failed counters record which callback each show call ends in. After each call
 * the main looper is drained, so the callbacks have run before the counts are checked.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import base.BaseActivity
import base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Date

/** The show rules of AdsManager: one show per interval and key, and a four-hour limit on a cached app-open ad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdsManagerTest {

    /**
     * A minimal host with no view model and no observers, used only as the activity that ads are
     * shown on.
     */
    class TestActivity : BaseActivity() {
        override fun getViewModel(): BaseViewModel? = null
        override fun setupObservers() {}
    }

    private lateinit var adsManager: AdsManager
    /**
     * The activity is built only on first use and never started; get() returns the instance
     * without moving it through its lifecycle.
     */
    private val activity by lazy { Robolectric.buildActivity(TestActivity::class.java).get() }
    private var dismissed = 0
    private var failed = 0

    /**
     * Runs every task queued on the main looper, so ad callbacks posted there have run before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Wi-Fi is reported on the active network before the manager is created.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        adsManager = AdsManager(context)
        // Lets work queued when the manager was built finish. The interstitial test expects an ad
        // to be present without loading one itself.
        idle()
    }

    @Test
    fun appOpenAd_showsOncePerIntervalAndOnlyWhenFresh() {
        adsManager.loadAppOpenAd(null, null)
        idle()
        adsManager.showAppOpenAd(activity, "AppOpenAd-Test", 120_000, { dismissed++ }, { failed++ })
        idle()
        assertEquals(1, dismissed)
        assertEquals(0, failed)
        // the dismissed ad was replaced by a new load
        assertNotNull(adsManager.appOpenAd)

        // Same key within the 120000 interval: the call goes to the failure callback, so failed
        // goes from 0 to 1 and dismissed stays at 1.
        adsManager.showAppOpenAd(activity, "AppOpenAd-Test", 120_000, { dismissed++ }, { failed++ })
        idle()
        assertEquals(1, dismissed)
        assertEquals(1, failed)

        // a new key would be allowed, but the cached ad is older than four hours
        adsManager.adLoadTime = Date().time - 3600000L * 4 - 1
        adsManager.showAppOpenAd(activity, "AppOpenAd-Other", 120_000, { dismissed++ }, { failed++ })
        idle()
        assertEquals(1, dismissed)
        assertEquals(2, failed)

        // that refusal loaded a fresh ad in place of the stale one, so the next call shows it
        adsManager.showAppOpenAd(activity, "AppOpenAd-Other", 120_000, { dismissed++ }, { failed++ })
        idle()
        assertEquals(2, dismissed)
    }

    @Test
    fun interstitialAd_showsOncePerInterval() {
        // This asserts the ad that setUp's construction left in place.
        assertNotNull(adsManager.interstitialAd)
        adsManager.showInterstitialAd(activity, "InterstitialAd-Test", { dismissed++ }, { failed++ })
        idle()
        assertEquals(1, dismissed)
        assertNotNull(adsManager.interstitialAd)

        adsManager.showInterstitialAd(activity, "InterstitialAd-Test", { dismissed++ }, { failed++ })
        idle()
        assertEquals(1, dismissed)
        // Repeating the key within the interval fails, so dismissed stays at 1 and failed becomes
        // 1.
        assertEquals(1, failed)
    }
}
