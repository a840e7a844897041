/*
 * Native graphics mode has Robolectric draw real pixels, so the saved picture shows the screen.
 */
package norlenex.bhojpuri.songs

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start: the splash loads the served catalogue and Home lists it; prints the screen and saves a picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun homeListsTheServedCatalogue() {
        serve()
        val activity = launch()
        waitFor("Devotional")
        // Gathers the texts of every node that has any; one node can carry several.
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("Home shows: $texts")
        // containsAll ignores order and extra texts.
        assertTrue(texts.containsAll(listOf("Dance Hits", "Dance Song One", "Dance Short", "Devotional", "Bhajan Two")))

        val view = activity.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        // The target directory must already exist, or opening the file throws.
        File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
