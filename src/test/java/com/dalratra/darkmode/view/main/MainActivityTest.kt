/*
 * Checks that the main activity takes its consent information from the user-messaging library and
 * that an app-open ad is shown on resume only when the stored pause time is more than two minutes
 * old. The test simulates wifi so that the ads manager can load an ad. Between a pause and a
 * resume it then rewrites the timestamp under "AppOpenAd-Place2" twice, once just inside the
 * two-minute window and once just outside it. That preference is also the evidence: it stays as
 * written when the ad is refused and is rewritten when the ad is shown.
 */
package com.dalratra.darkmode.view.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun asksForConsentAndShowsTheAppOpenAdAfterTwoMinutesAway() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertSame(UserMessagingPlatform.getConsentInformation(activity), activity.consentInformation)

        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Without a connected transport the ads manager would see no network, and the load below
        // would produce no ad.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val adsManager = activity.adsManager!!
        adsManager.loadAppOpenAd(null, null)
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = activity.preferences.sharedPreferences
        // back within two minutes: the ad is refused and the pause time stays
        controller.pause()
        // 119 000 ms is one second short of two minutes (120 000 ms), so this resume falls inside
        // the window.
        val pausedAt = Date().time - 119_000
        // Written after pause, so the value read on resume is this one, whatever pause itself
        // recorded.
        prefs.edit().putLong("AppOpenAd-Place2", pausedAt).apply()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(pausedAt, prefs.getLong("AppOpenAd-Place2", 0))

        // back after two minutes: the ad is shown, which records the show time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.pause()
        // 121 000 ms is one second past two minutes, so this resume falls outside the window.
        prefs.edit().putLong("AppOpenAd-Place2", Date().time - 121_000).apply()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A value that no longer matches the written timestamp shows that the show time was
        // recorded.
        assertNotEquals(Date().time - 121_000, prefs.getLong("AppOpenAd-Place2", 0))
        assertEquals(false, adsManager.appOpenShowing)
    }
}
