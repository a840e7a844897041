/*
 * Looks up a link's category in the shared repository, taking the first match when a link sits in
 * several categories. Favourites are inserted on the view model's scope, which cancels a pending
 * insert when the view model is cleared.
 */
package norlenex.bhojpuri.songs.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import norlenex.bhojpuri.songs.db.dao.FavouritesDao
import norlenex.bhojpuri.songs.model.VidCatModel
import norlenex.bhojpuri.songs.model.VideosModel
import norlenex.bhojpuri.songs.repository.DataRepository

class PlayVideoViewModel(
    private val repository: DataRepository,
    private val favouritesDao: FavouritesDao
) : ViewModel() {
    /** The category that holds the link; an empty one when none does. */
    fun category(link: String) =
        repository.categories.firstOrNull { category -> category.videos.any { it.link == link } }
            ?: VidCatModel("", emptyList())

    fun addFavourite(video: VideosModel) {
        viewModelScope.launch { favouritesDao.insert(video) }
    }
}
