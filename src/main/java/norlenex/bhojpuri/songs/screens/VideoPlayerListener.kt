/*
 * Sets up the YouTube player once it is ready: it stores the player in shared state, installs a
 * custom control UI with a fullscreen toggle, and loads the current link's video. The toggle flips
 * a shared flag, resizes the view and fixes the activity orientation together, so flag, size and
 * orientation stay in step.
 */
package norlenex.bhojpuri.songs.screens

import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.bhojpuri.songs.MainActivity
import norlenex.bhojpuri.songs.utils.CustomPlayerUiController
import norlenex.bhojpuri.songs.utils.Utils

class VideoPlayerListener internal constructor(
    private val youtubePlayerState: MutableState<YouTubePlayer?>,
    private val playerViewState: MutableState<YouTubePlayerView?>,
    private val activity: MainActivity,
    private val isFullscreenState: MutableState<Boolean>,
    private val videoLinkState: MutableState<String>
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {

        youtubePlayerState.value = youTubePlayer
        // playerViewState must already hold the view when onReady runs, or the !! throws.
        val customPlayerUiController = CustomPlayerUiController(
            playerViewState.value!!,
            youtubePlayerState.value!!
        )
        customPlayerUiController.setFullscreenButtonClickListener {
            if (isFullscreenState.value) {
                isFullscreenState.value = false
                playerViewState.value!!.wrapContent()
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                isFullscreenState.value = true
                playerViewState.value!!.matchParent()
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        playerViewState.value!!.setCustomPlayerUi(customPlayerUiController.rootView)

        // An empty link skips loading; a non-empty one must yield a video ID, since the !! throws
        // on null, and playback starts at zero seconds.
        if (videoLinkState.value.isNotEmpty()) {
            youtubePlayerState.value?.loadVideo(Utils.extractVideoId(videoLinkState.value)!!, 0F)
        }

    }

}
