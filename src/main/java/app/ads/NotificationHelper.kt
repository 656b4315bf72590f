/*
 * Posts one high-priority notification with the given title and text; tapping it opens
 * SplashActivity and dismisses it. On Android O and later a default-importance channel is created
 * first, with the package name as its id, the same id the builder uses.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.splash.SplashActivity

object NotificationHelper {
    @JvmStatic
    @SuppressLint("UnspecifiedImmutableFlag")
    fun showNotification(context: Context, title: String, message: String) {
        val notificationColor = ContextCompat.getColor(context, R.color.green_65C078)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the user's settings for it, so it is
            // safe to run this on every call.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    context.packageName,
                    "Default",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                    .apply {
                        enableLights(true)
                        lightColor = notificationColor
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }
            )
        }
        // Request code 0 with the same Intent gives every notification the same PendingIntent; S
        // and later mark it immutable, while earlier versions pass FLAG_UPDATE_CURRENT instead.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, SplashActivity::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val builder = NotificationCompat.Builder(context, context.packageName)
            .apply {
                setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                // Sets the LED colour and timing together with the show-lights flag.
                setLights(notificationColor, 1000, 2000)

                // Priority only affects devices before O; from O on, the channel's default
                // importance applies instead.
                priority = Notification.PRIORITY_HIGH
                setSmallIcon(R.drawable.ic_logo)

                setContentIntent(pendingIntent)
                setContentTitle(title)
                setContentText(message)

                setAutoCancel(true)
            }

        // With the fixed id 1, each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1, builder.build())
    }
}
