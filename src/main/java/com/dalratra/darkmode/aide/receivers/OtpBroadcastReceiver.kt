/*
 * Receives SMS Retriever broadcasts and turns them into local broadcasts with the action
 * "intent_otp". On a success status it splits the message on spaces and sends the second-to-last
 * word as the "otp" extra. On a timeout status it sends the same action with a "timeout" flag
 * instead. Other status codes send nothing, and any exception during parsing is logged and
 * dropped.
 */
package com.dalratra.darkmode.aide.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.SdkVersion
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status

class OtpBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // Only the SMS Retriever action is handled, so any other intent is ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val bundle = intent.extras

                if (bundle != null) {
                    try {
                        // Newer platforms need the typed getParcelable overload
                        val status = if (SdkVersion.isTiramisuOrAbove()) {
                            bundle.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
                        } else {
                            // On older platforms the untyped value is cast; if the extra is
                            // missing or of another type the cast throws, and the catch below logs
                            // it.
                            bundle.get(SmsRetriever.EXTRA_STATUS) as Status
                        }

                        status?.let { nonNullStatus ->
                            when (nonNullStatus.statusCode) {
                                com.google.android.gms.common.api.CommonStatusCodes.SUCCESS -> {
                                    // Parse SMS message to get the OTP
                                    bundle.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                                        val parts = message.split(" ")
                                        // Example: "Your code is 123456 thanks" splits into five
                                        // words, and index 3 gives "123456". A message with fewer
                                        // than two words gives a negative index, which throws into
                                        // the catch.
                                        val otp =
                                            parts[parts.size - 2]  // Assuming OTP is second last word

                                        // Send OTP via a local broadcast intent
                                        Intent("intent_otp").apply {
                                            putExtra("otp", otp)
                                            // With a null context the intent is built but never
                                            // sent.
                                            context?.let {
                                                LocalBroadcastManager.getInstance(it)
                                                    .sendBroadcast(this)
                                            }
                                        }
                                    }
                                }

                                com.google.android.gms.common.api.CommonStatusCodes.TIMEOUT -> {
                                    // This intent carries no "otp" extra, so listeners tell the
                                    // two outcomes apart by the "timeout" flag.
                                    val timeoutIntent = Intent("intent_otp").apply {
                                        putExtra("timeout", true)
                                    }
                                    context?.let {
                                        LocalBroadcastManager.getInstance(it)
                                            .sendBroadcast(timeoutIntent)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("OtpBroadcastReceiver", e.toString())
                    }
                }
            }
        }
    }
}
