/*
 * Checks the home screen's three display-mode rows and its app-suggestion row. openHome launches
 * the main activity, lets two seconds of main-looper time pass so that delayed work finishes, and
 * returns the activity with the first child fragment of the navigation host. Mode taps are checked
 * against the check-mark visibilities, the saved preference and the system night mode. The
 * suggestion row is checked against the bundled apps.json list and against the store intent it
 * starts.
 */
package com.dalratra.darkmode.view.main

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.dalratra.darkmode.R
import com.dalratra.darkmode.model.data.aide.App
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    private fun openHome(): Pair<MainActivity, MainFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
        // Takes the host's first child fragment, which at start is the home screen.
        return activity to host.childFragmentManager.fragments.first() as MainFragment
    }

    @Test
    fun tappingAModeMarksItAloneSavesItAndSetsNightMode() {
        val (activity, home) = openHome()
        // An ad view has been added to the unified ad container within the two idled seconds.
        assertTrue(home.binding.adUnifiedContainer.childCount > 0)
        val rows = with(home.binding) { listOf(modeDefault, modeDark, modeAmoled) }
        val uiModeManager = activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // A lambda, so each call reads the visibilities as they are at that moment.
        val marks = { rows.map { it.ivSelected.visibility == View.VISIBLE } }
        // With nothing saved, only the default row is marked.
        assertEquals(listOf(true, false, false), marks())

        rows[2].root.performClick()
        assertEquals(listOf(false, false, true), marks())
        assertEquals(MainFragment.MODE_AMOLED, AppPreferences(activity).sharedPreferences.getInt(MainFragment.KEY_MODE, -1))
        // Choosing amoled sets the system UiModeManager to night mode.
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager.nightMode)

        rows[0].root.performClick()
        // Choosing default turns night mode off.
        assertEquals(UiModeManager.MODE_NIGHT_NO, uiModeManager.nightMode)

        // the saved choice is marked when the tab opens again
        rows[1].root.performClick()
        // A second launch reads the mode saved by the dark tap, so the new home screen marks the
        // dark row.
        val again = openHome().second
        assertEquals(View.VISIBLE, again.binding.modeDark.ivSelected.visibility)
    }

    @Test
    fun suggestionRowOpensTheStorePageOfItsApp() {
        val (activity, home) = openHome()
        val row = home.binding.marketplaceInclude
        assertEquals(View.VISIBLE, row.root.visibility)
        val apps = Gson().fromJson(activity.assets.open("apps.json").reader(), Array<App>::class.java)
        // single fails unless exactly one app in the asset has the shown name, so duplicate names
        // would break this test.
        val shown = apps.single { it.name == row.tvAppName.text.toString() }
        assertEquals(shown.shortDesc, row.tvAppDesc.text.toString())

        row.root.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected link is the fixed store details URL followed by the app's package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + shown.packageName), intent.data)
    }
}
