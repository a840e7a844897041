/*
 * Builds the app's objects by hand and runs a three-state navigation in Compose: the splash until
 * the catalogue loads, then home, then the player for a chosen link. The database and the
 * repository sit in DoubleCheck providers, so each is built once on first use. All three view
 * models get the same repository, and both DAO factories get the same database provider. A
 * ViewModelProvider.Factory serves each view model from a map keyed by class name.
 */
package norlenex.bhojpuri.songs

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.*
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import norlenex.bhojpuri.songs.db.AppDatabase
import norlenex.bhojpuri.songs.di.*
import norlenex.bhojpuri.songs.screens.HomeScreen
import norlenex.bhojpuri.songs.screens.SplashScreen
import norlenex.bhojpuri.songs.screens.VideoPlayScreen
import norlenex.bhojpuri.songs.viewmodels.*

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What Hilt's generated component would build: one database and one repository.
        val module = AppModule()
        val database = DoubleCheck.provider(Provider<AppDatabase> { module.provideAppDatabase(applicationContext) })
        val repository = DoubleCheck.provider(AppModule_ProvideDataRepositoryFactory.create(module))
        val favouritesDao = AppModule_ProvideFavouritesDaoFactory.create(module, database)
        val settingsDao = AppModule_ProvideSettingsDaoFactory.create(module, database)
        // Keys must equal the fully qualified class names that create looks up below; getValue
        // throws for a class with no entry.
        val viewModels = mapOf(
            HomeViewModel_HiltModules.KeyModule.provide() to HomeViewModel_Factory.create(repository, favouritesDao),
            PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide() to
                PlayVideoViewModel_Factory.create(repository, favouritesDao),
            SplashViewModel_HiltModules.KeyModule.provide() to SplashViewModel_Factory.create(repository, settingsDao)
        )
        val factory = object : ViewModelProvider.Factory {
            // viewModel calls create only when the activity's ViewModelStore holds no instance of
            // that class yet, so recomposition reuses the same view model.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(viewModels.getValue(modelClass.name).get())!!
        }

        setContent {
            var loaded by remember { mutableStateOf(false) }
            var playing by remember { mutableStateOf<Pair<String, Boolean>?>(null) }
            // Enabled only while a video is shown; on splash or home, back falls through to the
            // default behaviour.
            BackHandler(playing != null) { playing = null }
            MaterialTheme {
                Surface {
                    // Copied to a local so the else branch can use it as non-null; a delegated var
                    // cannot be smart-cast.
                    val video = playing
                    when {
                        // The callback flips loaded, so the next recomposition shows home.
                        !loaded -> SplashScreen(viewModel(factory = factory), getString(R.string.data_url)) { loaded = true }
                        video == null -> HomeScreen(viewModel(factory = factory)) { link, isShorts -> playing = link to isShorts }
                        else -> VideoPlayScreen(video.first, video.second, viewModel(factory = factory))
                    }
                }
            }
        }
    }
}
