/*
 * Lists the catalogue as one lazy column of sections, each a header row followed by tappable
 * titles. Favourites come from the database flow and appear first, as their own section, only when
 * there is at least one. The categories are read from the repository through the view model. A tap
 * passes the link to the caller, along with whether it is a short, and the caller decides what to
 * play.
 */
package norlenex.bhojpuri.songs.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import norlenex.bhojpuri.songs.model.VidCatModel
import norlenex.bhojpuri.songs.model.VideosModel
import norlenex.bhojpuri.songs.viewmodels.HomeViewModel

@Composable
fun HomeScreen(viewModel: HomeViewModel, onPlay: (link: String, isShorts: Boolean) -> Unit) {
    // Shows an empty list until the flow's first emission, so the Favourites section is absent on
    // the first frame.
    val favourites by viewModel.favourites.collectAsState(emptyList())
    VideoList(favourites, viewModel.categories, onPlay)
}

@Composable
private fun VideoList(
    favourites: List<VideosModel>,
    categories: List<VidCatModel>,
    onPlay: (link: String, isShorts: Boolean) -> Unit
) {
    LazyColumn {
        if (favourites.isNotEmpty()) section(VidCatModel("Favourites", favourites), onPlay)
        categories.forEach { section(it, onPlay) }
    }
}

private fun LazyListScope.section(category: VidCatModel, onPlay: (String, Boolean) -> Unit) {
    item { Text(category.name, Modifier.padding(16.dp, 12.dp), style = MaterialTheme.typography.titleLarge) }
    // A link counts as a short when it contains /shorts/: a link with /shorts/x gives true, and
    // one with watch?v=x gives false.
    items(category.videos) { video ->
        Text(
            video.title,
            Modifier.fillMaxWidth().clickable { onPlay(video.link, "/shorts/" in video.link) }.padding(24.dp, 12.dp)
        )
    }
}

@Preview
@Composable
fun PreviewVideoPlay() {
    VideoList(
        listOf(VideosModel("Favourite song", "https://youtu.be/abc123")),
        listOf(VidCatModel("Songs", listOf(VideosModel("Song", "https://www.youtube.com/watch?v=def456")))),
        PreviewVideoPlayLambda
    )
}
