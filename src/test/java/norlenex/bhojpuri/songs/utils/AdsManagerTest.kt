/*
 * Checks the order of callbacks AdsManager reports while it loads and shows an interstitial.
 * showInterstitial starts the load on a fresh activity, then idles the main looper so the queued
 * ad answer runs. The @After method resets AdRequest.fail, a shared companion flag, so one test's
 * failing requests never carry into the next.
 */
package norlenex.bhojpuri.songs.utils

import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val events = mutableListOf<String>()

    private fun showInterstitial(): List<String> {
        AdsManager.showInterstitialAdWithLoading(
            Robolectric.buildActivity(ComponentActivity::class.java).get(),
            object : AdsManager.AdsCallback {
                override fun onAdLoaded() { events += "loaded" }
                override fun onAdFailedToLoad() { events += "failed" }
                override fun onAdDismissed() { events += "dismissed" }
                override fun loadingStatus(isLoading: Boolean) { events += "loading $isLoading" }
            })
        // Ad requests are answered by a post to the main looper, so before it idles only the
        // loading start can have been reported.
        assertEquals(listOf("loading true"), events)
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }

    @After
    fun fill() {
        AdRequest.fail = false
    }

    @Test
    fun interstitialLoadsThenShowsUntilDismissed() {
        assertEquals(listOf("loading true", "loading false", "loaded", "dismissed"), showInterstitial())
    }

    @Test
    fun failedInterstitialStopsLoadingAndReportsTheFailure() {
        AdRequest.fail = true
        assertEquals(listOf("loading true", "loading false", "failed"), showInterstitial())
    }
}
