/*
 * Checks that Utils.extractVideoId finds the same id in watch links (v first or after another
 * parameter), youtu.be links with a query and shorts paths, and gives null for a link without an
 * id.
 */
package norlenex.bhojpuri.songs.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UtilsTest {
    @Test
    fun extractsTheIdOfEachLinkForm() {
        assertEquals("a-1_B", Utils.extractVideoId("https://www.youtube.com/watch?v=a-1_B&t=5s"))
        assertEquals("a-1_B", Utils.extractVideoId("https://m.youtube.com/watch?feature=share&v=a-1_B"))
        assertEquals("a-1_B", Utils.extractVideoId("https://youtu.be/a-1_B?si=x"))
        assertEquals("a-1_B", Utils.extractVideoId("https://youtube.com/shorts/a-1_B"))
    }

    @Test
    fun aLinkWithoutAnIdGivesNull() {
        assertNull(Utils.extractVideoId("https://www.youtube.com/feed/trending"))
    }
}
