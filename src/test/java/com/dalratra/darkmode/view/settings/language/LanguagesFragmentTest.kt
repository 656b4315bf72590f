/*
 * Checks the language screen: the list read from JSON, which language is marked, what choosing one
 * does, the banner sizing and the back button. open launches the main activity through
 * ActivityScenario, navigates through each given destination and then idles half a second of
 * main-looper time. The fragment helper reads the host's primary navigation fragment, and marks
 * lists the languages flagged as selected. The choosing test depends on the activity being
 * recreated, so it keeps the first instance for comparison and reads the new one through the same
 * scenario. The banner test calls the static size helper directly under several screen qualifiers.
 */
package com.dalratra.darkmode.view.settings.language

import android.app.Application
import android.content.Context
import android.os.Looper.getMainLooper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.main.MainActivity
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LanguagesFragmentTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the shared preferences file named after the app-name string.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)

    /**
     * Advances 500 ms of looper time, so delayed work posted by the screen within that span also
     * runs.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun open(vararg route: Int): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).onActivity { a ->
            route.forEach { Navigation.findNavController(a, R.id.nav_host_main).navigate(it) }
        }.also { idle() }

    private fun fragment(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment as LanguagesFragment

    private fun marks(a: MainActivity) = fragment(a).adapter.currentList.filter { it.selected }.map { it.lang }

    /**
     * The repository of the activity-scoped view model, whose settings items hold the language
     * row.
     */
    private fun repository(a: MainActivity) = ViewModelProvider(a)[SettingsViewModel::class.java].repository

    private fun tap(a: MainActivity, row: Int) {
        fragment(a).binding.rvLanguages.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun listsTheJsonLanguagesWithTheFirstMarkedWhenNoneIsSaved() {
        open(R.id.dest_languages).onActivity { a ->
            assertEquals(listOf("default", "en", "fr", "es", "de"), fragment(a).adapter.currentList.map { it.lang })
            // With no saved language, the first entry, "default", is marked.
            assertEquals(listOf("default"), marks(a))
            // The ad container holds exactly one child view.
            assertEquals(1, fragment(a).binding.adContainer.childCount)
        }
    }

    @Test
    fun marksTheSavedLanguage() {
        prefs.edit().putString("lang", "es").commit()
        open(R.id.dest_languages).onActivity { a -> assertEquals(listOf("es"), marks(a)) }
    }

    @Test
    fun choosingAnotherLanguageSavesItMovesTheMarkUpdatesTheSettingsRowAndRecreatesInIt() {
        val scenario = open(R.id.dest_languages)
        var first: MainActivity? = null
        scenario.onActivity { a ->
            first = a
            // Loads the settings items first, so that a language row exists to be updated after
            // the choice.
            runBlocking { repository(a).fetchSettingItems() }
            // Row 2 is "fr" in the listed order.
            tap(a, 2)
        }
        idle()
        scenario.onActivity { a ->
            assertTrue(first!!.recreatePending) // recreated after the interstitial closed
            assertFalse(a === first)
            // The recreated activity runs with the chosen locale.
            assertEquals("fr", a.resources.configuration.locales[0].language)
            assertEquals("fr", prefs.getString("lang", null))
            assertEquals(listOf("fr"), marks(a))
            // single needs exactly one item titled with the language string.
            assertEquals("Français", repository(a).getSettingItems().value!!.single { it.title == a.getString(R.string.language) }.value)
        }
    }

    @Test
    fun choosingTheMarkedLanguageChangesNothing() {
        // Row 0 is the already-marked "default" entry.
        val scenario = open(R.id.dest_languages).onActivity { a -> tap(a, 0) }
        idle()
        scenario.onActivity { a ->
            assertFalse(prefs.contains("lang"))
            assertEquals(listOf("default"), marks(a))
        }
    }

    @Test
    fun bannerHeightFollowsTheWidthBandsWithinTheScreenCapAndFloor() {
        // At 1000 dp of screen height, the height caps do not come below the 90 dp band maximum.
        RuntimeEnvironment.setQualifiers("w360dp-h1000dp")
        // Widths fall from 800 to 300, and the heights never rise as the width falls; 800 reaches
        // the 90 dp cap and 300 sits on the 50 dp floor.
        val heights = listOf(800, 700, 640, 600, 500, 360, 300).map { LanguageListHandler.adaptiveBannerAdSize(app, it).height }
        // bands 728:90, 81, 468:60, 68, 320:50; capped at 90 dp, at least 50 dp
        assertEquals(listOf(90, 87, 81, 77, 68, 56, 50), heights)
        RuntimeEnvironment.setQualifiers("w360dp-h400dp")
        assertEquals(60, LanguageListHandler.adaptiveBannerAdSize(app, 411).height) // 15 % of 400 dp
        RuntimeEnvironment.setQualifiers("w360dp-h300dp")
        assertEquals(50, LanguageListHandler.adaptiveBannerAdSize(app, 411).height) // floor over the 45 dp cap
    }

    @Test
    fun backReturnsToSettings() {
        open(R.id.dest_settings, R.id.dest_languages).onActivity { a ->
            fragment(a).binding.ibBack.performClick()
            idle()
            assertEquals(R.id.dest_settings, Navigation.findNavController(a, R.id.nav_host_main).currentDestination!!.id)
        }
    }
}
