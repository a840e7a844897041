/*
 * Cleans up when the effect leaves composition by detaching the player listener from whichever
 * player view the shared state holds at that moment.
 */
package norlenex.bhojpuri.songs.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/*** VideoPlayScreen() ***/

class VideoPlayerDisposable(
    private val listener: VideoPlayerListener,
    private val playerViewState: MutableState<YouTubePlayerView?>
) : DisposableEffectResult {

    override fun dispose() {
        playerViewState.value?.removeYouTubePlayerListener(listener)
    }

}
