/*
 * Covers the splash without a server: the error text when nothing is kept, and the catalogue kept
 * from an earlier served load.
 */
package norlenex.bhojpuri.songs

import org.junit.Test

class SplashTest : AppTest() {
    @Test
    fun withoutServerOrKeptCopySaysTheDataCouldNotBeLoaded() {
        launch()
        waitFor("The data could not be loaded")
    }

    @Test
    fun withoutServerHomeListsTheCatalogueKeptAtTheLastLoad() {
        serve()
        launch()
        waitFor("Devotional")
        scenario.close()
        stopServer()
        launch()
        waitFor("Bhajan One")
    }
}
