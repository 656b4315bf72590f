/*
 * Runs as a WorkManager job that reads the boolean "notification" flag from private shared
 * preferences named after the app string. When the flag is set it posts a reminder only while the
 * current configuration reports light or undefined night mode, then reports success; when it is
 * not set it cancels all work tagged "PeriodicWorker" and reports failure. Any exception is logged
 * and also ends in failure.
 */
package com.dalratra.darkmode.aide.workers;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalratra.darkmode.R;

import app.ads.NotificationHelper;

public final class PeriodicWorker extends Worker {

    public PeriodicWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        try {
            Context context = getApplicationContext();
            // A missing key reads as false, so a fresh install takes the cancel branch.
            boolean showNotification =
                    context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                            .getBoolean("notification", false);
            if (showNotification) {
                // Masking uiMode keeps only the night bits, so other mode bits in uiMode cannot
                // change the result.
                int nightModeFlags = context.getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK;
                // Only remind the user while the device is not in dark mode.
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO
                        || nightModeFlags == Configuration.UI_MODE_NIGHT_UNDEFINED) {
                    showNotification();
                }
                // Success is returned even when dark mode is on and nothing was posted, so the job
                // stays scheduled.
                return Result.success();
            } else {
                // Cancelling by tag stops every job enqueued under "PeriodicWorker", this one
                // included.
                WorkManager.getInstance(context.getApplicationContext()).cancelAllWorkByTag("PeriodicWorker");
                return Result.failure();
            }
        } catch (Exception ex) {
            Log.e("PeriodicWorker", ex.toString());
            return Result.failure();
        }
    }

    public final void showNotification() {
        NotificationHelper.showNotification(
                getApplicationContext(),
                getApplicationContext().getString(R.string.notification_title),
                getApplicationContext().getString(R.string.notification_text)
        );
    }
}
