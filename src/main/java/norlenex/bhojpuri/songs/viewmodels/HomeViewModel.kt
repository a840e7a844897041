/*
 * Home's state: categories reads the shared repository on each access, and favourites is the DAO's
 * flow, created once with the view model.
 */
package norlenex.bhojpuri.songs.viewmodels

import androidx.lifecycle.ViewModel
import norlenex.bhojpuri.songs.db.dao.FavouritesDao
import norlenex.bhojpuri.songs.repository.DataRepository

class HomeViewModel(
    private val repository: DataRepository,
    favouritesDao: FavouritesDao
) : ViewModel() {
    val categories get() = repository.categories

    val favourites = favouritesDao.getAll()
}
