/*
 * Room database over the favourites and settings tables, with one DAO accessor for each; Room
 * supplies their implementations.
 */
package norlenex.bhojpuri.songs.db

import androidx.room.Database
import androidx.room.RoomDatabase
import norlenex.bhojpuri.songs.db.dao.FavouritesDao
import norlenex.bhojpuri.songs.db.dao.SettingsDao
import norlenex.bhojpuri.songs.model.SettingsModel
import norlenex.bhojpuri.songs.model.VideosModel

@Database(entities = [VideosModel::class, SettingsModel::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun favouritesDao(): FavouritesDao
    abstract fun settingsDao(): SettingsDao
}
