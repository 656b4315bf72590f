/*
 * Checks the theme screen: which theme is marked, what choosing Dark does, and the back button.
 * The activity controller is created lazily, so each test can write preferences before the
 * activity starts, and the controller is destroyed after each test. The AppCompat delegate
 * registry is cleared before each test. open selects the settings tab and follows the
 * settings-to-themes action, then returns the primary fragment. rows renders each row as its name,
 * with a star after the marked one, so a single list comparison checks both the names and the
 * mark.
 */
package com.dalratra.darkmode.view.settings.theme

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.theme.ui.ThemeAdapter
import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.settings.SettingsFragment
import com.dalratra.darkmode.view.main.MainActivity
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class ThemesFragmentTest {
    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext<Context>()).sharedPreferences
    /**
     * Lazy, so a test's preference writes happen before setup runs.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A night-mode change recreates every live AppCompat activity: forget those earlier tests left, end ours. */
    @Before
    fun forgetEarlierActivities() {
        // Reads the private static collection by reflection; the field name must match AppCompat's
        // internal field or the call fails.
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
    }

    @After
    fun endActivity() {
        // Destroying the activity also drops it from the delegate registry before the next test.
        controller.pause().stop().destroy()
    }

    private fun navController() = Navigation.findNavController(controller.get(), R.id.nav_host_main)

    private fun current() =
        controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment

    /** Opens the theme screen from the settings tab with the settings list's navigation action. */
    private fun open(): ThemesFragment {
        controller.get().binding.bottomNav.selectedItemId = R.id.dest_settings
        navController().navigate(R.id.action_dest_settings_to_dest_themes)
        idle()
        // The idle above lets the navigation finish, so the primary fragment is the theme screen
        // when it is cast.
        return current() as ThemesFragment
    }

    private fun ThemesFragment.row(position: Int) =
        binding.themesList.findViewHolderForAdapterPosition(position) as ThemeAdapter.ThemeViewHolder

    /** Each row's name, with "*" after the marked one. */
    private fun ThemesFragment.rows() = (0..2).map {
        row(it).binding.let { b -> b.nameView.text.toString() + if (b.checkedIcon.visibility == View.VISIBLE) "*" else "" }
    }

    @Test
    fun listMarksSavedTheme() {
        // Theme 1 is shown as Light.
        preferences.edit().putInt("theme", 1).commit()
        assertEquals(listOf("System default", "Light*", "Dark"), open().rows())
    }

    @Test
    fun choosingDarkSavesMovesMarkAndRecreatesInNightMode_choosingItAgainChangesNothing() {
        val first = controller.get()
        val themes = open()
        // With nothing saved, System default is marked.
        assertEquals(listOf("System default*", "Light", "Dark"), themes.rows())
        themes.row(2).itemView.performClick()
        idle()
        assertEquals(2, preferences.getInt("theme", -1))
        // The controller now holds a recreated activity, so current() reads from the new instance.
        assertNotSame(first, controller.get())
        val recreated = current() as ThemesFragment
        assertEquals(listOf("System default", "Light", "Dark*"), recreated.rows())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Tapping the already-marked row must neither change the preference nor move the mark.
        recreated.row(2).itemView.performClick()
        idle()
        assertEquals(2, preferences.getInt("theme", -1))
        assertEquals(listOf("System default", "Light", "Dark*"), (current() as ThemesFragment).rows())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun backReturnsToSettings() {
        open().binding.backButton.performClick()
        idle()
        assertEquals(R.id.dest_settings, navController().currentDestination!!.id)
        // The settings screen is the primary fragment again.
        assertTrue(current() is SettingsFragment)
    }
}
