/*
 * Checks the splash activity: the daily worker is scheduled once, and the hand-over to the main
 * activity follows either a dismissed app-open ad or a failed load. online sets the active
 * network's capabilities to wifi, or to none, before the activity is built, which decides whether
 * an ad can load. assertHandedOver checks that the next started activity is the main activity and
 * that the splash is finishing. WorkManager is replaced by its test version before each test.
 */
package com.dalratra.darkmode.view.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.dalratra.darkmode.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    private fun online(online: Boolean) {
        // Null capabilities make the active network report no connection.
        val capabilities = if (online) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        } else null
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun assertHandedOver(splash: SplashActivity) {
        // Pops the started intent; a null here fails on the component lookup below.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun schedulesTheDailyWorkerOnce() {
        online(false)
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Pausing and resuming again must not add a second work item.
        controller.pause().resume()
        val work = WorkManager.getInstance(context).getWorkInfosByTag("PeriodicWorker").get()
        assertEquals(1, work.size)
        // After the splash setup, the notification preference reads true.
        assertTrue(controller.get().preferences.sharedPreferences.getBoolean("notification", false))
    }

    @Test
    fun handsOverAfterTheAppOpenAdIsDismissed() {
        online(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Within three idled seconds the ad has loaded, been shown and been dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The progress bar is still visible at the hand-over.
        assertEquals(View.VISIBLE, splash.binding.progressBar.visibility)
        assertHandedOver(splash)
    }

    @Test
    fun handsOverWhenNoAdLoads() {
        online(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Offline, the progress bar is hidden after two seconds, but nothing has started yet.
        assertEquals(View.GONE, splash.binding.progressBar.visibility)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        // Two more seconds, four in all, reach the hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertHandedOver(splash)
    }
}
