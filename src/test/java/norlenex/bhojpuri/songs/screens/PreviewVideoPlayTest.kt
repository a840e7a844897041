/*
 * Renders the Home preview with its sample data, then checks both section headers and a tap on a
 * video.
 */
package norlenex.bhojpuri.songs.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewVideoPlayTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun previewListsItsSampleData() {
        compose.setContent { PreviewVideoPlay() }
        compose.onNodeWithText("Favourites").assertExists()
        compose.onNodeWithText("Songs").assertExists()
        // Text matching is exact, so this finds the video row, not Songs or Favourite song.
        compose.onNodeWithText("Song").performClick()
    }
}
