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

import c0.u_2

import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.splash.SplashActivity

object NotificationHelper {
    @JvmStatic
    @SuppressLint("UnspecifiedImmutableFlag")
    fun showNotification(context: Context, title: String, message: String) {
        val notificationColor = d0.a_2.b(context, R.color.green_65C078)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists with the same id does nothing, so calling this on
        // every notification is fine. The channel id is the package name, matching the builder
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
        // Request code 0 with the same Intent means every notification reuses one PendingIntent.
        // From API S onward it is created immutable.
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
        val builder = u_2(context, context.packageName)
            .apply {
                e(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                q.run {
                    ledARGB = notificationColor
                    ledOnMS = 1000
                    ledOffMS = 2000
                    // Clears the show-lights bit and then sets it, so the LED settings above take
                    // effect.
                    flags = (flags and Notification.FLAG_SHOW_LIGHTS.inv()) or Notification.FLAG_SHOW_LIGHTS
                }

                n = Notification.PRIORITY_HIGH
                i = 0
                q.icon = R.drawable.ic_logo

                g = pendingIntent
                d(title)
                f = u_2.b(message)

                c()
            }

        // A fixed id of 1 makes each new notification replace the previous one instead of
        // stacking.
        notificationManager.notify(1, builder.a())
    }
}
