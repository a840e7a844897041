/*
 * Shows the app name while the view model loads, an error text when it reports false, and calls
 * onLoaded once it reports true.
 */
package norlenex.bhojpuri.songs.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import norlenex.bhojpuri.songs.R
import norlenex.bhojpuri.songs.viewmodels.SplashViewModel

@Composable
fun SplashScreen(viewModel: SplashViewModel, dataUrl: String, onLoaded: () -> Unit) {
    val loaded by viewModel.loaded.collectAsState()
    // Keyed on Unit, so the load starts once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load(dataUrl) }
    LaunchedEffect(loaded) { if (loaded == true) onLoaded() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(if (loaded == false) "The data could not be loaded" else stringResource(R.string.app_name))
    }
}
