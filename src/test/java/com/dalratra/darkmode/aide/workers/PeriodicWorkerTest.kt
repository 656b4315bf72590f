/*
 * Runs PeriodicWorker directly after writing the "notification" preference to AppPreferences. It
 * then checks the result, the posted notifications and the state of work tagged "PeriodicWorker".
 * The cases are: a reminder that opens SplashActivity, silence under the night resource qualifier,
 * and failure plus cancellation when the preference is off.
 */
package com.dalratra.darkmode.aide.workers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPreferences
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PeriodicWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * As a getter, this reads the notification manager's current list each time it is accessed.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun runWorker(notificationOn: Boolean): Result {
        // commit writes synchronously, so the worker reads the new value.
        AppPreferences(context).sharedPreferences.edit().putBoolean("notification", notificationOn).commit()
        // The test builder calls doWork straight away, with no scheduling or constraints.
        return TestListenableWorkerBuilder.from(context, PeriodicWorker::class.java).build().doWork()
    }

    @Test
    fun postsReminderThatOpensSplash() {
        assertEquals(Result.success(), runWorker(true))
        val notification = notifications.single()
        assertEquals(context.getString(R.string.notification_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(context.getString(R.string.notification_text), notification.extras.getString(Notification.EXTRA_TEXT))
        // The content intent is the one whose saved intent names SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    @Config(qualifiers = "night")
    fun postsNothingInNightMode() {
        assertEquals(Result.success(), runWorker(true))
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun preferenceOffCancelsTaggedWorkAndFails() {
        // The test WorkManager is set up only here, because only this case enqueues and inspects
        // work.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val workManager = WorkManager.getInstance(context)
        // The one-day initial delay keeps the request ENQUEUED, so its later change to CANCELLED
        // can be seen.
        val request = PeriodicWorkRequest.Builder(PeriodicWorker::class.java, 1, TimeUnit.DAYS)
            .setInitialDelay(1, TimeUnit.DAYS).addTag("PeriodicWorker").build()
        workManager.enqueue(request).result.get()
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(request.id).get()!!.state)

        // With the preference off, the worker returns failure, cancels the tagged request and
        // posts nothing.
        assertEquals(Result.failure(), runWorker(false))
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(request.id).get()!!.state)
        assertTrue(notifications.isEmpty())
    }
}
