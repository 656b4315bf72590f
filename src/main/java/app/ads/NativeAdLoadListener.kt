package app.ads

import android.util.Log
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Puts a loaded native ad into `layout`, replacing what was there: its headline and its
 * call-to-action button. `nativeAdViewSize` 1 stacks them (the main screen), any other value sets
 * them side by side (a settings row).
 */
class NativeAdLoadListener(
    val adsManager: AdsManager,
    val nativeAdViewSize: Int,
    val layout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Log.i("AdsManager", "NativeAd_onNativeAdLoaded")

        val context = layout.context
        val headline = TextView(context)
        headline.text = nativeAd.headline
        val callToAction = Button(context)
        callToAction.text = nativeAd.callToAction

        val content = LinearLayout(context)
        // Size 1 stacks the headline above the button. Any other value, 0 or 2 alike, puts them in
        // one row.
        content.orientation = if (nativeAdViewSize == 1) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        content.gravity = Gravity.CENTER_VERTICAL
        // In a row the headline gets width 0 and weight 1, so it takes the width the button
        // leaves.
        content.addView(headline, if (nativeAdViewSize == 1) LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT) else LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        content.addView(callToAction)

        val adView = NativeAdView(context)
        adView.addView(content)
        // The headline and button are registered as the ad's asset views before setNativeAd binds
        // the ad to them.
        adView.setHeadlineView(headline)
        adView.setCallToActionView(callToAction)
        adView.setNativeAd(nativeAd)

        // The frame's old content, an earlier ad included, is removed, so the frame holds a single
        // ad view.
        layout.removeAllViews()
        layout.addView(adView)
    }
}
