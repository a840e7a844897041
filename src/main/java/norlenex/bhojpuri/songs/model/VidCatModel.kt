/*
 * A named list of videos; not a Room entity.
 */
package norlenex.bhojpuri.songs.model

data class VidCatModel(val name: String, val videos: List<VideosModel>)
