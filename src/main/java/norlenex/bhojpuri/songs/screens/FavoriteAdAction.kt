/*
 * Handles a favorite tap by storing the chosen video in shared state, then showing an interstitial
 * ad whose loading progress drives the loading flag.
 */
package norlenex.bhojpuri.songs.screens

import androidx.compose.runtime.MutableState
import norlenex.bhojpuri.songs.MainActivity
import norlenex.bhojpuri.songs.model.VidCatModel
import norlenex.bhojpuri.songs.model.VideosModel
import norlenex.bhojpuri.songs.utils.AdsManager

/**
 * Action for adding a video to favorites
 */
 internal class FavoriteAdAction(
    private val data: VidCatModel,
    private val index: Int,
    private val context: MainActivity,
    private val addToFavState: MutableState<VideosModel?>,
    private val showAdsLoadingState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        addToFavoriteAndShowAd()
    }

    private fun addToFavoriteAndShowAd() {
        // The video is stored before the ad call and nothing here clears it afterwards, whatever
        // the ad does; index must lie within data.videos.
        addToFavState.value = data.videos[index]
        AdsManager.showInterstitialAdWithLoading(
            context,
            FavoriteAdCallback(showAdsLoadingState)
        )
    }
}
