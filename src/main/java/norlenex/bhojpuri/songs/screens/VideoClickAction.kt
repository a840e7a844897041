package norlenex.bhojpuri.songs.screens

import androidx.compose.runtime.MutableState
import norlenex.bhojpuri.songs.MainActivity
import norlenex.bhojpuri.songs.model.VidCatModel
import norlenex.bhojpuri.songs.utils.AdsManager

/**
 * Action for handling video click
 */
 internal class VideoClickAction(
    private val index: Int,
    private val data: VidCatModel,
    private val context: MainActivity,
    private val videoClickTimesState: MutableState<Int>,
    private val selectedPosState: MutableState<Int>,
    private val videoLinkState: MutableState<String>,
    private val showAdsLoadingState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        onVideoClick()
    }

    private fun onVideoClick() {
        // Increment video click counter
        videoClickTimesState.value++

        // Set the selected position and video link
        selectedPosState.value = index
        // The link changes before any ad is requested, so the chosen video is set even if the ad
        // fails.
        videoLinkState.value = data.videos[index].link

        // Show ad every N clicks (currently set to 1, so every click)
        if (videoClickTimesState.value % 1 == 0) {
            // Resetting after each ad keeps the counter below the interval. With an interval of 3,
            // the counts go 1, 2, then 3 shows an ad and resets to 0.
            videoClickTimesState.value = 0
            AdsManager.showInterstitialAdWithLoading(
                context,
                VideoClickAdCallback(showAdsLoadingState)
            )
        }
    }
}
