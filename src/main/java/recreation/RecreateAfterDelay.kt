package recreation

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

/**
 * Waits briefly, then recreates the given activity.
 * @param activity the activity to recreate
 */
suspend fun RecreateAfterDelay(activity: FragmentActivity) {
    // Waits 250 ms on the caller's coroutine before recreating.
    delay(250)
    activity.recreate()
}
