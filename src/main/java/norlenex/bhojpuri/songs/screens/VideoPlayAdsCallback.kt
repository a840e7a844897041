/*
 * Drives the loading flag while an interstitial loads, then goes back once the ad is dismissed or
 * fails to load.
 */
package norlenex.bhojpuri.songs.screens

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import norlenex.bhojpuri.songs.utils.AdsManager

/*** VideoPlayScreen() ***/

internal class VideoPlayAdsCallback(
    private val showAdsLoadingState: MutableState<Boolean>,
    private val backPressedDispatcher: OnBackPressedDispatcher?
) : AdsManager.AdsCallback {

    override fun loadingStatus(isLoading: Boolean) {
        super.loadingStatus(isLoading)
        showAdsLoadingState.value = isLoading
    }

    override fun onAdDismissed() {
        // With no dispatcher, the call is skipped and the screen stays as it is.
        backPressedDispatcher?.onBackPressed()
    }

    override fun onAdFailedToLoad() {
        backPressedDispatcher?.onBackPressed()
    }

}
