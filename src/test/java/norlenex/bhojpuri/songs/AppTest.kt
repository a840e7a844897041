/*
 * Tests call serve before launch when they need a catalogue, since the splash fetches at start.
 * launch keeps the scenario, so a test can close it and launch again over the same database. After
 * each test the server stops and AdRequest.fail is reset, so one test's settings do not carry into
 * the next.
 */
package norlenex.bhojpuri.songs

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.net.URL

/** Runs MainActivity as the app does; serve() serves stubs/videos.json on the data_url port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Null until serve runs, so a test that never serves leaves the catalogue address unanswered.
     */
    private var server: HttpServer? = null

    fun serve() {
        val body = File("stubs/videos.json").readBytes()
        // Only the port of data_url is used; the server listens on loopback, so data_url must name
        // this machine.
        val port = URL(ApplicationProvider.getApplicationContext<Context>().getString(R.string.data_url)).port
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            // Every path gets status 200 and the whole file, with its length declared up front.
            createContext("/") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
            start()
        }
    }

    @After
    fun stopServer() {
        server?.stop(0)
        AdRequest.fail = false
    }

    lateinit var scenario: ActivityScenario<MainActivity>

    fun launch(): MainActivity {
        var activity: MainActivity? = null
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity!!
    }

    /**
     * Polls until some node shows exactly this text, failing after 10 seconds.
     */
    fun waitFor(text: String) = compose.waitUntil(10_000) { shown(text) }

    fun click(text: String) {
        waitFor(text)
        // onNodeWithText needs exactly one match, so the text must be unique on screen.
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Stands for YouTube's script: the network comes up and the library's bridge reports the player ready. */
    fun ready(activity: MainActivity): WebView {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // Each registered callback gets onAvailable with the shadow's active network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless the window holds exactly one WebView.
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // Robolectric records JavaScript interfaces added to a WebView, so the bridge can be
        // fetched by name and called directly.
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        return webView
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())
}
