/*
 * Drives the feedback screen along the app's own route and checks how the form turns option taps
 * and typed text into an email chooser. The activity, fragment and binding fields are built in
 * order when the test class is constructed: the activity is launched, its More tab is selected,
 * and the list's second row is clicked, after which the navigation host's primary fragment is the
 * feedback screen. The submit helper taps rows by index, types text, presses submit and returns
 * the intent that was started, so a null result means the form sent nothing.
 */
package com.dalratra.darkmode.view.feedback

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    /** Opened as the app opens it: the More tab's Feedback row. */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.binding.bottomNav.selectedItemId = R.id.dest_more
        shadowOf(Looper.getMainLooper()).idle()
        it.findViewById<RecyclerView>(R.id.rv_more)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Property initializers run top to bottom, so this lookup happens only after the activity
     * block above has navigated to the feedback screen.
     */
    private val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
        .childFragmentManager.primaryNavigationFragment as FeedbackFragment
    private val binding = fragment.binding!!

    private fun submit(vararg rows: Int, text: String): Intent? {
        // Index order used by submit's rows: 0 design, 1 user experience, 2 functionality, 3
        // performance, as the expected body texts in the tests show.
        val items = listOf(binding.designItem, binding.experienceItem, binding.functionalityItem, binding.performanceItem)
        // A tapped row toggles, so passing the same index twice would cancel that choice.
        rows.forEach { items[it].root.performClick() }
        binding.feedbackText.setText(text)
        binding.submitButton.performClick()
        // nextStartedActivity removes the intent it returns, so each call sees only the intent
        // started by its own submit press.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun emptySubmitShowsErrorAndStartsNothing_optionTapClearsItAndToggles() {
        // With no option and empty text, submit sets an error on the text field instead of
        // starting anything.
        assertNull(submit(text = ""))
        assertEquals("Choose an option or write your feedback", binding.feedbackText.error.toString())
        val row = binding.designItem.root
        row.performClick()
        assertNull(binding.feedbackText.error)
        assertTrue(row.isSelected && fragment.getViewModel().designSelected.value == true)
        row.performClick()
        assertFalse(row.isSelected || fragment.getViewModel().designSelected.value == true)
    }

    @Test
    fun twoOptionsAndTextStartTheChooserAndClearTheForm() {
        val chooser = submit(0, 3, text = "Great app")!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("message/rfc822", send.type)
        assertArrayEquals(arrayOf("feedback@example.com"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback - Dark Mode", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // Worked example for rows 0 and 3 with "Great app": each chosen label is followed by a
        // space and two newlines, and the detailed section then adds two more newlines, " Detailed
        // feedback:", two newlines, a space and the text.
        assertEquals("Design \n\nPerformance \n\n\n\n Detailed feedback:\n\n Great app", send.getStringExtra(Intent.EXTRA_TEXT))
        // After a successful send, the text, the row selections and the view-model flags are all
        // reset.
        assertEquals("", binding.feedbackText.text.toString())
        assertFalse(binding.designItem.root.isSelected || binding.performanceItem.root.isSelected)
        assertEquals(false, fragment.getViewModel().performanceSelected.value)
    }

    @Test
    fun whitespaceOnlyTextAddsNoDetailedSection() {
        val send = submit(1, text = "   ")!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Text made only of spaces counts as empty, so the body holds just the chosen label and
        // its trailing separator.
        assertEquals("User experience \n\n", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun noEmailAppShowsTheMessageAndKeepsTheForm() {
        // With checkActivities on, starting an intent that no installed activity resolves throws,
        // as on a device with no email app, so the fragment's failure path runs.
        shadowOf(activity.application).checkActivities(true)
        assertNull(submit(2, text = "Slow"))
        assertEquals("No email app is installed", ShadowToast.getTextOfLatestToast())
        // A failed send leaves the chosen option selected.
        assertTrue(binding.functionalityItem.root.isSelected)
    }
}
