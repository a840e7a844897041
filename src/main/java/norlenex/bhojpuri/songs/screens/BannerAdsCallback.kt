/*
 * Tracks whether the banner ad failed, setting the shared Compose flag to false when an ad loads
 * and true when loading fails.
 */
package norlenex.bhojpuri.songs.screens

import androidx.compose.runtime.MutableState
import norlenex.bhojpuri.songs.utils.AdsManager

/*** VideoPlayScreen() ***/

internal class BannerAdsCallback(
    private val bannerAdFailedState: MutableState<Boolean>
) : AdsManager.AdsCallback {

    override fun onAdLoaded() {
        super.onAdLoaded()
        bannerAdFailedState.value = false
    }

    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        bannerAdFailedState.value = true
    }

}
