/*
 * Plays one link in a YouTube player view. Outside fullscreen it adds a top bar, the other videos
 * of the link's category and a banner ad. The player view and its listener are given the screen's
 * state holders, among them youtubePlayer, playerView, isFullscreen and videoLink. A change of
 * videoLink loads the new id, but only when the player reference is already set. Rows, favourite
 * buttons and the back arrow each act through an object given those holders, and an effect keyed
 * on addToFav turns a favourite choice into a database insert.
 */
package norlenex.bhojpuri.songs.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.bhojpuri.songs.MainActivity
import norlenex.bhojpuri.songs.model.VideosModel
import norlenex.bhojpuri.songs.utils.AdsManager
import norlenex.bhojpuri.songs.utils.Utils
import norlenex.bhojpuri.songs.viewmodels.PlayVideoViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoPlayScreen(link: String, isShorts: Boolean, viewModel: PlayVideoViewModel) {
    // The cast assumes MainActivity hosts the screen; its lifecycle and back dispatcher are used
    // below.
    val context = LocalContext.current as MainActivity
    // Remembered without a key, so it keeps the category of the first link. An unknown link gives
    // an unnamed category with no videos.
    val data = remember { viewModel.category(link) }
    val videoLink = remember { mutableStateOf(link) }
    // The value is -1 when the link is not in the category, and then no row is highlighted.
    val selectedPos = remember { mutableStateOf(data.videos.indexOfFirst { it.link == link }) }
    val videoClickTimes = remember { mutableStateOf(0) }
    val showAdsLoading = remember { mutableStateOf(false) }
    val addToFav = remember { mutableStateOf<VideosModel?>(null) }
    val bannerAdFailed = remember { mutableStateOf(false) }
    // Shorts open fullscreen, which leaves out the bar, the list and the banner.
    val isFullscreen = remember { mutableStateOf(isShorts) }
    val youtubePlayer = remember { mutableStateOf<YouTubePlayer?>(null) }
    val playerView = remember { mutableStateOf<YouTubePlayerView?>(null) }
    val listener = remember { VideoPlayerListener(youtubePlayer, playerView, context, isFullscreen, videoLink) }

    // The effect's result comes from VideoPlayerDisposable, built from the same listener and view,
    // and runs when the screen leaves composition.
    DisposableEffect(Unit) { VideoPlayerDisposable(listener, playerView) }
    LaunchedEffect(videoLink.value) {
        // Nothing happens while the player reference is null, and a link with no recognisable id
        // makes the non-null assertion throw. For example, a watch?v=abc link loads abc from 0
        // seconds.
        youtubePlayer.value?.loadVideo(Utils.extractVideoId(videoLink.value)!!, 0F)
    }
    // Keyed on the chosen video, so choosing an equal video twice in a row inserts only once; null
    // inserts nothing.
    LaunchedEffect(addToFav.value) { addToFav.value?.let(viewModel::addFavourite) }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            if (!isFullscreen.value) {
                TopAppBar(
                    title = { Text(data.name) },
                    navigationIcon = {
                        IconButton({
                            // The back arrow first runs an interstitial, with a callback holding
                            // the loading flag and the activity's back dispatcher.
                            AdsManager.showInterstitialAdWithLoading(
                                context,
                                VideoPlayAdsCallback(showAdsLoading, context.onBackPressedDispatcher)
                            )
                        }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                    },
                    actions = { IconButton(ShareAppAction(context)) { Icon(Icons.Filled.Share, "Share") } }
                )
            }
            // factory runs once when the view enters composition, so creation, lifecycle
            // registration and initialisation are not repeated on recomposition.
            AndroidView(
                factory = {
                    YouTubePlayerView(it).apply {
                        playerView.value = this
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, if (isShorts) MATCH_PARENT else WRAP_CONTENT)
                        // Turned off so that the initialize call below, with this screen's
                        // listener and options, is what sets the player up.
                        enableAutomaticInitialization = false
                        context.lifecycle.addObserver(this)
                        initialize(listener, IFramePlayerOptions.Builder().controls(0).build())
                    }
                },
                modifier = if (isFullscreen.value) Modifier.weight(1f) else Modifier.fillMaxWidth()
            )
            if (!isFullscreen.value) {
                LazyColumn(Modifier.weight(1f)) {
                    // Keys join index and link, so a link listed twice still gets distinct keys,
                    // such as 0 x and 3 x.
                    items(
                        data.videos.size,
                        IndexedItemKey({ index, item -> "$index ${(item as VideosModel).link}" }, data.videos),
                        IndexedItemType(data.videos)
                    ) { index ->
                        Row(
                            Modifier.fillMaxWidth()
                                .background(if (index == selectedPos.value) MaterialTheme.colorScheme.primaryContainer else Color.Transparent)
                                .clickable(onClick = VideoClickAction(
                                    index, data, context, videoClickTimes, selectedPos, videoLink, showAdsLoading
                                )),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(data.videos[index].title, Modifier.weight(1f).padding(16.dp))
                            // The favourite action gets addToFav, whose new value the effect above
                            // turns into an insert.
                            IconButton(FavoriteAdAction(data, index, context, addToFav, showAdsLoading)) {
                                Icon(Icons.Filled.Favorite, "Favourite")
                            }
                        }
                    }
                }
                // The banner layout is inflated without a parent and its root handed to
                // AndroidView; update hides it once bannerAdFailed turns true.
                AndroidView(
                    factory = {
                        BannerAdsInflater(LayoutInflater.from(it), null, false).also { binding ->
                            AdsManager.loadBanner(binding.adContainer, BannerAdsCallback(bannerAdFailed))
                        }.root
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { it.visibility = if (bannerAdFailed.value) View.GONE else View.VISIBLE }
                )
            }
        }
        // Drawn last in the Box, so this dim layer with a spinner sits above the player and the
        // list while an ad loads.
        if (showAdsLoading.value) {
            Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
