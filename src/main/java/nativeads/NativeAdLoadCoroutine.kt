/*
 * Waits one second, then asks the hosting MainActivity's adsManager to load a native ad into the
 * fragment's adUnifiedContainer, ignoring both callbacks. Any other activity type makes the cast
 * throw.
 */
package nativeads

import androidx.fragment.app.FragmentActivity
import com.dalratra.darkmode.view.main.MainActivity
import com.dalratra.darkmode.view.main.MainFragment
import kotlinx.coroutines.delay

suspend fun loadMainNativeAd(activity: FragmentActivity, fragment: MainFragment) {
    delay(1000)
    val mainActivity = activity as MainActivity
    val adsManager = mainActivity.adsManager
    // No ad loads when adsManager is null.
    adsManager?.loadNativeAd(
        1,
        fragment.binding.adUnifiedContainer,
        {

        },
        {}
    )
}
