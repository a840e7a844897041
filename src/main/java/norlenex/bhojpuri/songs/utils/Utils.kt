package norlenex.bhojpuri.songs.utils

object Utils {
    private val videoId = Regex("(?:[?&]v=|youtu\\.be/|/shorts/)([\\w-]+)")

    /** The id of a watch?v=, youtu.be/ or shorts/ link; null when the link has none. */
    fun extractVideoId(link: String): String? = videoId.find(link)?.groupValues?.get(1)
}
