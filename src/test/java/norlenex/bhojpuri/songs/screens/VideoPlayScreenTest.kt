/*
 * Checks the player screen, with each test opening a title from home over the served catalogue. It
 * covers loading through the bridge's JavaScript calls, shorts without the list, the player's
 * buttons and favourites across a restart. It also covers sharing, going back after the
 * interstitial, and hiding a failed banner.
 */
package norlenex.bhojpuri.songs.screens

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.test.*
import com.google.android.gms.ads.AdRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import norlenex.bhojpuri.songs.AppTest
import norlenex.bhojpuri.songs.MainActivity
import norlenex.bhojpuri.songs.R
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VideoPlayScreenTest : AppTest() {
    private fun open(title: String): MainActivity {
        serve()
        return launch().also { click(title) }
    }

    /**
     * Robolectric records the last URL given to loadUrl, which is how the library's JavaScript
     * commands show up.
     */
    private fun WebView.lastUrl() = shadowOf(this).lastLoadedUrl

    private fun MainActivity.view(id: Int): View = findViewById(id)!!

    @Test
    fun playsTheTappedVideoThenTheOneTappedInItsCategory() {
        val activity = open("Dance Song One")
        val webView = ready(activity)
        // The id comes from the served catalogue's link for that title, loaded from 0 seconds.
        assertEquals("javascript:loadVideo('dance000001',0.0)", webView.lastUrl())
        // isShown needs the view and all its ancestors to be visible, so a hidden banner fails
        // this check.
        assertTrue(activity.view(R.id.ad_container).isShown)
        click("Dance Song Two")
        assertEquals("javascript:loadVideo('dance000002',0.0)", webView.lastUrl())
    }

    @Test
    fun aShortFillsTheScreen() {
        open("Dance Short")
        // A short opens fullscreen, so no list of titles is composed.
        assertFalse(shown("Dance Song One"))
    }

    @Test
    fun playerButtonsPlayAndToggleFullscreen() {
        val activity = open("Dance Song One")
        val webView = ready(activity)
        activity.view(R.id.play_pause).performClick()
        compose.waitForIdle()
        assertEquals("javascript:playVideo()", webView.lastUrl())

        activity.view(R.id.fullscreen).performClick()
        compose.waitForIdle()
        // Fullscreen requests landscape and drops the list; a second tap restores portrait and the
        // list.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertFalse(shown("Dance Song Two"))
        activity.view(R.id.fullscreen).performClick()
        compose.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue(shown("Dance Song Two"))
    }

    @Test
    fun aFavouriteShowsOnHomeAfterARestart() {
        open("Bhajan Two")
        // Every row has a Favourite icon, so the first one is taken.
        compose.onAllNodesWithContentDescription("Favourite").onFirst().performClick()
        compose.waitForIdle()
        // The relaunch reuses the database, so Favourites on home proves the insert was stored.
        scenario.close()
        launch()
        waitFor("Favourites")
    }

    @Test
    fun shareOpensAChooserWithTheAppName() {
        val activity = open("Dance Song One")
        compose.onNodeWithContentDescription("Share").performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent as EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun backArrowReturnsHomeAfterTheInterstitialAndUnhooksThePlayer() {
        val webView = ready(open("Dance Song One"))
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("Devotional")

        // After the screen has gone, a late ready from the bridge must leave the WebView's last
        // URL untouched.
        webView.loadUrl("about:blank")
        (shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).sendReady()
        compose.waitForIdle()
        assertEquals("about:blank", webView.lastUrl())
    }

    @Test
    fun aFailedBannerIsHidden() {
        // Set before opening so the banner fails; stopServer clears it afterwards.
        AdRequest.fail = true
        assertFalse(open("Dance Song One").view(R.id.ad_container).isShown)
    }
}
