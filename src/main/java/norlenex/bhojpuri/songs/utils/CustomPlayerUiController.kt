/*
 * Inflates custom controls for a YouTube player view and registers itself as a listener on the
 * player. State changes then keep a playing flag and the button label in step. The play/pause
 * button reads that flag to choose between pause and play, and the fullscreen button only forwards
 * clicks to a listener the caller sets.
 */
package norlenex.bhojpuri.songs.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.bhojpuri.songs.R

/** The player's own controls: play/pause and fullscreen. */
class CustomPlayerUiController(
    playerView: YouTubePlayerView,
    private val youTubePlayer: YouTubePlayer
) : AbstractYouTubePlayerListener() {

    /**
     * Uses the player view for layout parameters but is not attached here.
     */
    val rootView: View =
        LayoutInflater.from(playerView.context).inflate(R.layout.custom_player_ui, playerView, false)

    private val playPause: Button = rootView.findViewById(R.id.play_pause)!!

    /**
     * Starts false, so the first tap plays; any state but PLAYING, buffering included, counts as
     * not playing.
     */
    private var playing = false

    init {
        youTubePlayer.addListener(this)
        playPause.setOnClickListener { if (playing) youTubePlayer.pause() else youTubePlayer.play() }
    }

    fun setFullscreenButtonClickListener(listener: () -> Unit) =
        rootView.findViewById<View>(R.id.fullscreen)!!.setOnClickListener { listener() }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        playing = state == PlayerConstants.PlayerState.PLAYING
        playPause.text = if (playing) "Pause" else "Play"
    }
}
