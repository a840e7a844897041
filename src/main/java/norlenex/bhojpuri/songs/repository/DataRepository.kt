package norlenex.bhojpuri.songs.repository

import norlenex.bhojpuri.songs.model.VidCatModel
import norlenex.bhojpuri.songs.model.VideosModel
import org.json.JSONArray
import java.net.URL

/** The catalogue: a JSON array of {name, videos: [{title, link}]}, kept for the screens once loaded. */
class DataRepository {
    var categories: List<VidCatModel> = emptyList()
        private set

    fun fetch(url: String): String = URL(url).readText()

    fun load(json: String) {
        val array = JSONArray(json)
        categories = List(array.length()) { i ->
            val category = array.getJSONObject(i)
            val videos = category.getJSONArray("videos")
            VidCatModel(category.getString("name"), List(videos.length()) { j ->
                videos.getJSONObject(j).let { VideosModel(it.getString("title"), it.getString("link")) }
            })
        }
    }
}
