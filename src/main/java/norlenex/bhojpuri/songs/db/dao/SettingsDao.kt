/*
 * Name-value storage in the settings table: get returns null for an unknown name, and put
 * overwrites the value under an existing name.
 */
package norlenex.bhojpuri.songs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import norlenex.bhojpuri.songs.model.SettingsModel

@Dao
interface SettingsDao {
    @Query("SELECT value FROM settings WHERE name = :name")
    suspend fun get(name: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun put(setting: SettingsModel)
}
