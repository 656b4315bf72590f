package nativeads

import androidx.fragment.app.FragmentActivity
import com.dalratra.darkmode.view.main.MainActivity
import com.dalratra.darkmode.view.main.MainFragment
import kotlinx.coroutines.delay

suspend fun NativeAdLoadCoroutine(activity: FragmentActivity, fragment: MainFragment) {
    delay(1000)
    // Throws ClassCastException unless the activity is a MainActivity.
    val mainActivity = activity as MainActivity
    val appOpenAdManager = mainActivity.appOpenAdManager
    // No ad loads when appOpenAdManager is null.
    appOpenAdManager?.loadNativeAd(
        1,
        fragment.binding.adUnifiedContainer,
        {

        },
        {}
    )
}
