/*
 * Hosts the bottom navigation bound to the nav host's controller and starts a consent info update
 * when created. It also tries to show an app-open ad after returning from the background. onPause
 * records the pause time in shared preferences under "AppOpenAd-Place2" and sets wasPaused. The
 * next onResume then waits one second and asks adsManager to show an ad with that same key. The
 * adCooldown flag and a five-second reset keep overlapping resumes from each starting an ad
 * request.
 */
package com.dalratra.darkmode.view.main

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.ads.AdsManager
import base.BaseViewModel
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dalratra.darkmode.Application
import com.dalratra.darkmode.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import base.BaseActivity
import prefs.AppPreferences
import ui.BottomNavBindingBase
import java.util.Date

class MainActivity : BaseActivity() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreate from the Application and later read by onPause, so it is set before any
     * pause.
     */
    lateinit var preferences: AppPreferences
    lateinit var binding: BottomNavBindingBase
    private lateinit var navController: NavController
    @JvmField
    var adsManager: AdsManager? = null
    @JvmField
    var recreatePending = false
    /**
     * Set when onResume starts an ad attempt, and cleared by onPause or five seconds after any
     * resume.
     */
    var adCooldown = false
    /**
     * Starts false, so the first resume after launch never requests an app-open ad.
     */
    var wasPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = (application as Application).preferences
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        navController = findNavController(R.id.nav_host_main)

        // Setup BottomNavigationView
        binding.bottomNav.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(navListener)

        // Set tag for under age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Assigned before requestConsentInfoUpdate so the lateinit field is set before any
        // callback runs.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // Shows a form only when one is required. Failures from either step are only
                // logged and not retried.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    // Consent has been gathered.
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.w(
                            "BaseActivity", String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    "BaseActivity", String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })

        adsManager = (applicationContext as Application).adsManager
    }

    /**
     * The listener has an empty body; it is kept in a field so onDestroy can remove the same
     * instance that onCreate added.
     */
    val navListener =
        NavController.OnDestinationChangedListener { controller, destination, bundle ->
        }

    lateinit var consentInformation: ConsentInformation

    // Shows the privacy options form so the user can change their consent choice.
    fun showPrivacyOptionsForm() {
        UserMessagingPlatform.showPrivacyOptionsForm(this) {
        }
    }

    override fun onDestroy() {
        navController.removeOnDestinationChangedListener(this.navListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        wasPaused = true
        adCooldown = false
        val pausedAt = Date().time
        preferences.apply{
            // The key written here is the same string that onResume passes to showAppOpenAd.
            sharedPreferences.edit().putLong("AppOpenAd-Place2", pausedAt).apply()
        }
    }

    override fun onResume() {
        super.onResume()

        if (wasPaused && !adCooldown){
            wasPaused = false
            adCooldown = true

            // Example: pause, then resume, with adCooldown false. The ad is requested after one
            // second and passed 120000 (60_000 * 2).
            lifecycleScope.launch(Dispatchers.Main){
                delay(1_000)
                adsManager?.showAppOpenAd(
                    this@MainActivity,
                    "AppOpenAd-Place2",
                    60_000 * 2,
                    {},
                    {}
                )
            }
        }

        // This runs on every resume, including those that skip the ad, and clears adCooldown after
        // five seconds.
        lifecycleScope.launch {
            delay(5_000)
            adCooldown = false
        }
    }

    /**
     * This activity has no view model, so it has nothing to observe.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun setupObservers() {}
}
