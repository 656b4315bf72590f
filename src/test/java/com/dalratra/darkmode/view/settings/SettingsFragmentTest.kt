/*
 * Checks the settings tab's rows, the notification toggle with the daily work it schedules and
 * cancels, and navigation to the theme and language screens. Field initializers and init blocks
 * run in source order. The first init installs a synchronous test WorkManager and saves "fr" as
 * the language before the activity is built; the activity is then launched, and the second init
 * selects the settings tab. The fragment is looked up lazily because it is declared before the
 * init block that opens the settings screen. The last test builds a bare adapter to check which
 * row type each item gets.
 */
package com.dalratra.darkmode.view.settings

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.model.Item
import app.settings2.SettingsAdapter
import androidx.navigation.Navigation
import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.main.MainActivity
import com.dalratra.darkmode.aide.workers.PeriodicWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        // The work's first period runs at once in a test WorkManager: a worker that only succeeds
        // keeps it enqueued, as on a device where it runs after the preference is written.
        val factory = object : WorkerFactory() {
            // The factory returns this worker whatever class name is asked for, so the scheduled
            // work never runs its real body in these tests.
            override fun createWorker(c: Context, name: String, p: WorkerParameters) = object : Worker(c, p) {
                override fun doWork() = Result.success()
            }
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(factory).build())
        // commit writes synchronously, so the value is in place before the activity below reads
        // it.
        AppPreferences(context).sharedPreferences.edit().putString("lang", "fr").commit()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Runs after the first init block and before the second, so it sees the launched activity but
     * not yet the settings tab.
     */
    private val navController = Navigation.findNavController(activity, R.id.nav_host_main)
    private val fragment by lazy {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Throws if no holder is bound at that position.
     */
    private fun row(position: Int) = fragment.binding.settingsList.findViewHolderForAdapterPosition(position)!!

    private fun texts(position: Int) = row(position).itemView.let {
        it.findViewById<TextView>(R.id.tv_title)!!.text.toString() to it.findViewById<TextView>(R.id.tv_subtitle)!!.text.toString()
    }

    init {
        activity.binding.bottomNav.selectedItemId = R.id.dest_settings
        idle()
    }

    @Test
    fun rowsShowNotificationStateThemeAndLanguageNamesAndAdRow() {
        // Notifications read Off because this test's preferences hold no notification flag.
        assertEquals("Notifications" to "Off", texts(0))
        assertEquals("Theme" to "System default", texts(1))
        // The saved "fr" code is shown by its language name.
        assertEquals("Language" to "Français", texts(2))
        val adapter = fragment.adapter
        // Created directly from its view type, so the check does not depend on row 3 being bound
        // on screen.
        val adRow = adapter.createViewHolder(fragment.binding.settingsList, adapter.getItemViewType(3))
        assertEquals(SettingsAdapter.AdViewHolder::class.java, adRow.javaClass)
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun notificationRowTogglesPreferenceDailyWorkAndText() {
        val preferences = AppPreferences(context).sharedPreferences
        // single fails unless exactly one work item carries the tag, so both the toggle on and the
        // toggle off must act on that one item.
        val work = { WorkManager.getInstance(context).getWorkInfosByTag("PeriodicWorker").get().single() }
        row(0).itemView.performClick()
        idle()
        assertEquals(true, preferences.getBoolean("notification", false))
        assertEquals(WorkInfo.State.ENQUEUED, work().state)
        // WorkManager also tags each request with its worker's class name by default.
        assertTrue(PeriodicWorker::class.java.name in work().tags)
        assertEquals("On", texts(0).second)
        row(0).itemView.performClick()
        idle()
        assertEquals(false, preferences.getBoolean("notification", true))
        // A cancelled request keeps its work info with state CANCELLED, which is why single still
        // finds it.
        assertEquals(WorkInfo.State.CANCELLED, work().state)
        assertEquals("Off", texts(0).second)
    }

    @Test
    fun themeAndLanguageRowsNavigateToTheirScreens() {
        row(1).itemView.performClick()
        assertEquals(R.id.dest_themes, navController.currentDestination!!.id)
        // Pops back to settings so that row 2 exists to be tapped.
        navController.popBackStack()
        idle()
        row(2).itemView.performClick()
        assertEquals(R.id.dest_languages, navController.currentDestination!!.id)
    }

    @Test
    fun adapterPicksRowTypeByTitle() {
        val adapter = SettingsAdapter(context, null, null)
        adapter.submitList(listOf(Item(4, "Ad", ""), Item(2, "Theme", ""), Item(1, "Notifications", "")))
        // Worked example: the list Ad, Theme, Notifications gives types 3, 2 and 1 at positions 0
        // to 2.
        assertEquals(listOf(3, 2, 1), (0..2).map(adapter::getItemViewType))
    }
}
