/*
 * Room access to the favourites table: getAll emits the whole list again after each change, and
 * insert replaces any row with the same link.
 */
package norlenex.bhojpuri.songs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norlenex.bhojpuri.songs.model.VideosModel

@Dao
interface FavouritesDao {
    @Query("SELECT * FROM favourites")
    fun getAll(): Flow<List<VideosModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(video: VideosModel)
}
