/*
 * Sets up app-wide state at process start in a fixed order: preferences first, then the theme,
 * then the ads manager. The theme is read from those preferences, so they must exist before
 * applyTheme runs. The class also acts as Hilt's component manager and returns the same component
 * for the whole process.
 */
package com.dalratra.darkmode

import androidx.appcompat.app.AppCompatDelegate
import app.ads.AdsManager
import base.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import prefs.AppPreferences

/** Creates the app-wide ads manager and preferences, and applies the saved theme. */
class Application : android.app.Application(), GeneratedComponentManager<Any> {

    private val component = ApplicationComponent()

    lateinit var preferences: AppPreferences

    var adsManager: AdsManager? = null

    override fun onCreate() {
        super.onCreate()
        preferences = AppPreferences(this)
        applyTheme(preferences)
        adsManager = AdsManager(this)
    }

    override fun generatedComponent(): Any = component

    companion object {
        /** "theme": 0 follows the system, 1 light, 2 dark. */
        @JvmStatic
        fun applyTheme(preferences: AppPreferences) {
            // Any stored number other than 1 or 2, such as 3, falls back to following the system.
            AppCompatDelegate.setDefaultNightMode(
                when (preferences.sharedPreferences.getInt("theme", 0)) {
                    1 -> AppCompatDelegate.MODE_NIGHT_NO
                    2 -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }
}
