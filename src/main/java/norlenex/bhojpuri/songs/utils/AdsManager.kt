/*
 * Wraps Google Mobile Ads for two uses and reports progress through AdsCallback. Its methods
 * default to doing nothing, so callers override only what they need. An interstitial is loaded
 * and, on success, shown at once, with its dismissal forwarded. A banner is added to a given
 * container, and its load result is forwarded.
 */
package norlenex.bhojpuri.songs.utils

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.*
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import norlenex.bhojpuri.songs.R

object AdsManager {

    interface AdsCallback {
        fun onAdLoaded() {}
        fun onAdFailedToLoad() {}
        fun onAdDismissed() {}
        fun loadingStatus(isLoading: Boolean) {}
    }

    /** Reports loading while the interstitial loads, then shows it, or reports the failure. */
    fun showInterstitialAdWithLoading(activity: Activity, callback: AdsCallback) {
        // Reported before the load starts; both outcomes below clear it before their own callback.
        callback.loadingStatus(true)
        InterstitialAd.load(
            activity,
            activity.getString(R.string.interstitial_ad_unit_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    callback.loadingStatus(false)
                    callback.onAdLoaded()
                    // Set before show, so the dismissal reaches the caller.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = callback.onAdDismissed()
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.loadingStatus(false)
                    callback.onAdFailedToLoad()
                }
            })
    }

    /** Loads a banner into the container. */
    fun loadBanner(container: ViewGroup, callback: AdsCallback) {
        val adView = AdView(container.context)
        // Size and unit id are set before loadAd, which needs both.
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = container.context.getString(R.string.banner_ad_unit_id)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = callback.onAdLoaded()
            override fun onAdFailedToLoad(error: LoadAdError) = callback.onAdFailedToLoad()
        }
        // Each call adds another AdView to the container.
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
