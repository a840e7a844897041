package norlenex.bhojpuri.songs.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import norlenex.bhojpuri.songs.db.dao.SettingsDao
import norlenex.bhojpuri.songs.model.SettingsModel
import norlenex.bhojpuri.songs.repository.DataRepository

class SplashViewModel(
    private val repository: DataRepository,
    private val settingsDao: SettingsDao
) : ViewModel() {
    /** null while loading, then whether a catalogue could be loaded. */
    val loaded = MutableStateFlow<Boolean?>(null)

    /** Loads the catalogue from the server and keeps a copy; without the server, the kept copy is used. */
    fun load(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loaded.value = try {
                val json = repository.fetch(url)
                repository.load(json)
                settingsDao.put(SettingsModel(CATALOGUE, json))
                true
            } catch (e: Exception) {
                settingsDao.get(CATALOGUE)?.let { runCatching { repository.load(it) }.isSuccess } ?: false
            }
        }
    }

    private companion object {
        const val CATALOGUE = "catalogue"
    }
}
