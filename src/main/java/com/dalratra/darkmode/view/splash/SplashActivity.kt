/*
 * Shows a splash screen and then opens MainActivity. On resume it schedules a daily PeriodicWorker
 * when no "notification" preference exists yet. It then waits two seconds and asks the
 * application's AdsManager to load an app-open ad. One callback shows the ad and opens
 * MainActivity when the ad is dismissed or fails. The other callback hides the progress views and
 * opens MainActivity two seconds later.
 */
package com.dalratra.darkmode.view.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.ads.AdsManager
import base.BaseFullScreenActivity
import com.dalratra.darkmode.Application
import com.dalratra.darkmode.R
import com.dalratra.darkmode.aide.workers.PeriodicWorker
import extensions.beGone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.AppPreferences
import ui.ProgressTextBindingBase
import base.BaseViewModel
import com.dalratra.darkmode.view.main.MainActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseFullScreenActivity() {
    companion object {
        const val STATE_IDLE = 0

        /**
         * The companion has no instance, so the activity whose views are hidden is passed in.
         */
        fun hideLoadingViews(splashActivity: SplashActivity) {
            splashActivity.binding.tvActionAd.beGone()
            splashActivity.binding.progressBar.beGone()
        }
    }

    override fun initViewModel(): BaseViewModel? = null

    override fun initObservers() {}

    var adManager: AdsManager? = null

    lateinit var binding: ProgressTextBindingBase

    lateinit var preferences: AppPreferences

    override fun onResume() {
        super.onResume()
        // The key marks the first run: once it is written, later resumes skip scheduling, so the
        // worker is enqueued only while the key is absent.
        if (!preferences.sharedPreferences.contains("notification")) {
            preferences.sharedPreferences.edit().putBoolean("notification", true).apply()
            // Create a PeriodicWorkRequest to run the task every day
            val periodicWorkRequest =
                PeriodicWorkRequestBuilder<PeriodicWorker>(1, TimeUnit.DAYS)
                    .addTag("PeriodicWorker")
                    .build()
            // Enqueue the PeriodicWorkRequest in the Android WorkManager
            WorkManager.getInstance(applicationContext).enqueue(periodicWorkRequest)
        }
        lifecycleScope.launch(Main) {
            delay(2000)
            adManager = (applicationContext as Application).adsManager
            // On the trailing-lambda path, the 2000 ms delay here plus the postDelayed below means
            // MainActivity opens about 4 s after resume.
            adManager?.loadAppOpenAd({
                // onShowSuccess() and onShowFail() run now only to build the callbacks; navigation
                // happens when AdsManager invokes them.
                adManager?.showAppOpenAd(
                    this@SplashActivity,
                    "AppOpenAd-Place1",
                    15000,
                    onAdDismiss = onShowSuccess(),
                    onAdFailed = onShowFail()
                )
            }) {
                hideLoadingViews(this@SplashActivity)
                Handler(Looper.getMainLooper()).postDelayed({
                    toHomeActivity()
                }, 2000)
            }
        }
    }

    private fun toHomeActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish() removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    fun onShowSuccess(): () -> Unit = { toHomeActivity() }

    fun onShowFail(): () -> Unit = {
        hideLoadingViews(this)
        toHomeActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit fields must be set here, because onResume reads both.
        preferences = (application as Application).preferences
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
    }
}
