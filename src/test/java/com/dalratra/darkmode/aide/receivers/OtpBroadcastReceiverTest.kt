/*
 * Checks what OtpBroadcastReceiver forwards on "intent_otp" for SMS Retriever results. A local
 * receiver registered before each test collects every broadcast it sends. Each case builds an
 * SMS_RETRIEVED intent with a Status and an optional message. Delivery then runs through the
 * manifest or a direct onReceive, and the main looper is drained before checking.
 */
package com.dalratra.darkmode.aide.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtpBroadcastReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val received = mutableListOf<Intent>()

    @Before
    fun listen() {
        // The collecting receiver listens on the local broadcast manager under the action the
        // receiver sends.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { received += intent }
        }, IntentFilter("intent_otp"))
    }

    private fun smsRetrieved(statusCode: Int, message: String? = null) =
        Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)

    /**
     * LocalBroadcastManager delivers on the main looper, so idling is what lets received fill
     * before the assertions.
     */
    private fun deliver(intent: Intent) {
        OtpBroadcastReceiver().onReceive(context, intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successBroadcastsSecondToLastWordAsOtp() {
        // through the manifest's declaration: the system's SMS_RETRIEVED broadcast reaches the receiver
        context.sendBroadcast(smsRetrieved(CommonStatusCodes.SUCCESS, "Your code 4821 expires"))
        shadowOf(Looper.getMainLooper()).idle()
        // "Your code 4821 expires" splits into four words. The second-to-last word, 4821, is sent
        // as the otp extra.
        assertEquals("4821", received.single().getStringExtra("otp"))
    }

    @Test
    fun timeoutBroadcastsTimeout() {
        deliver(smsRetrieved(CommonStatusCodes.TIMEOUT))
        val intent = received.single()
        assertTrue(intent.getBooleanExtra("timeout", false))
        // A timeout broadcast carries only the timeout flag.
        assertFalse(intent.hasExtra("otp"))
    }

    @Test
    fun oneWordMessageBroadcastsNothing() {
        // A one-word message has no second-to-last word, so nothing is broadcast.
        deliver(smsRetrieved(CommonStatusCodes.SUCCESS, "4821"))
        assertTrue(received.isEmpty())
    }
}
