/*
 * A titled video link, stored as a favourites row keyed by its link.
 */
package norlenex.bhojpuri.songs.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourites")
data class VideosModel(val title: String, @PrimaryKey val link: String)
