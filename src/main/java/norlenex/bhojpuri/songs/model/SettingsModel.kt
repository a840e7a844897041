/*
 * One settings row: a value stored under a unique name.
 */
package norlenex.bhojpuri.songs.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class SettingsModel(@PrimaryKey val name: String, val value: String)
