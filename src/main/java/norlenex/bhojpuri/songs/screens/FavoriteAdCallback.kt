package norlenex.bhojpuri.songs.screens

import androidx.compose.runtime.MutableState
import norlenex.bhojpuri.songs.utils.AdsManager

/**
 * Callback for the loading state when adding a video to favorites
 */
 internal class FavoriteAdCallback(
    private val showAdsLoadingState: MutableState<Boolean>
) : AdsManager.AdsCallback {

    /**
     * Called when the loading state changes
     * @param isLoading Whether the ad is loading
     */
    override fun loadingStatus(isLoading: Boolean) {
        // Only the loading flag is mirrored here. Other ad events fall through to the AdsCallback
        // defaults.
        super.loadingStatus(isLoading)
        showAdsLoadingState.value = isLoading
    }
}
