/*
 * Checks the More tab's eight-row menu and what each row does when tapped. Before each test the
 * main activity is launched and the More destination is selected on the bottom bar. The tall
 * screen qualifier gives the list enough height that every row, down to position 7, has a bound
 * view holder. The click helper taps a row by adapter position, idles the looper and returns the
 * started intent or null. Rows that navigate are checked through the nav controller's current
 * destination and the bottom bar's selection.
 */
package com.dalratra.darkmode.view.more

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.main.MainActivity
import com.dalratra.darkmode.viewmodel.more.MoreViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import menu.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More tab as the app opens it: MainActivity, then the third bottom tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MoreFragmentTest {

    /**
     * Set in openMoreTab before each test.
     */
    private lateinit var activity: MainActivity

    @Before
    fun openMoreTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        bottomNav().selectedItemId = R.id.dest_more
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun bottomNav() = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_main)!!

    private fun list() = activity.findViewById<RecyclerView>(R.id.rv_more)!!

    /**
     * Null when the controller has no current destination.
     */
    private fun currentDestination() = Navigation.findNavController(activity, R.id.nav_host_main).currentDestination?.id

    private fun click(position: Int): Intent? {
        list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pops the intent, so a later click in the same test sees only its own.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun buildMenuItemsPublishesTheEightRows() {
        @Suppress("UNCHECKED_CAST")
        val items = ViewModelProvider(activity)[MoreViewModel::class.java].state.value as List<MenuItem>
        // Ids run from 1 to 8 in row order.
        assertEquals((1..8).toList(), items.map { it.id })
        assertEquals(
            listOf(R.drawable.ic_settings, R.drawable.ic_feedback_more, -1, R.drawable.ic_privacy_policy,
                R.drawable.ic_share, R.drawable.ic_rate_us, R.drawable.ic_more_apps, R.drawable.ic_version),
            items.map { it.iconRes })
        val list = list()
        // The adapter shows every published item, so the list and the state agree on eight rows.
        assertEquals(8, list.adapter!!.itemCount)
        // the ad row holds the stand-in's native ad, the version row its version text
        assertEquals(1, (list.findViewHolderForAdapterPosition(2)!!.itemView as FrameLayout).childCount)
        assertEquals("1.0.3", list.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<TextView>(R.id.tv_version_about)!!.text)
    }

    @Test
    fun settingsSelectsTheSettingsTab() {
        click(0)
        // The settings row switches tabs through the bottom bar, so both the selected item and the
        // destination change.
        assertEquals(R.id.dest_settings, bottomNav().selectedItemId)
        assertEquals(R.id.dest_settings, currentDestination())
    }

    @Test
    fun feedbackOpensTheFeedbackScreen() {
        click(1)
        assertEquals(R.id.dest_feedback, currentDestination())
    }

    @Test
    fun linksOpenTheirPagesAndVersionDoesNothing() {
        val store = "https://play.google.com/store/apps/details?id=" + activity.packageName
        // Pairs of row position and expected URL: 3 is the privacy policy, 5 is the app's own
        // store page, 6 is the more-apps page.
        for ((position, url) in listOf(3 to activity.getString(R.string.privacy_policy_url), 5 to store,
                6 to activity.getString(R.string.more_apps_url))) {
            val intent = click(position)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        // The version row starts nothing.
        assertNull(click(7))
    }

    @Test
    fun shareSendsTheStoreLinkThroughAChooser() {
        // Row 4 is the share row.
        val chooser = click(4)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only containment is checked, so the share text may put other words around the link.
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=" + activity.packageName))
    }
}
