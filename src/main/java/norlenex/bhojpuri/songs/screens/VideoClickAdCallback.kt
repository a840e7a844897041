package norlenex.bhojpuri.songs.screens

import androidx.compose.runtime.MutableState
import norlenex.bhojpuri.songs.utils.AdsManager

/**
 * Callback for the loading state when clicking a video
 */
 internal class VideoClickAdCallback(
    private val showAdsLoadingState: MutableState<Boolean>
) : AdsManager.AdsCallback {

    /**
     * Called when the loading state changes
     * @param isLoading Whether the ad is loading
     */
    override fun loadingStatus(isLoading: Boolean) {
        // This copies the ad loader's busy flag into UI state. Other ad events keep the
        // AdsCallback defaults.
        super.loadingStatus(isLoading)
        showAdsLoadingState.value = isLoading
    }
}
