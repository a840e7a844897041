package norlenex.bhojpuri.songs.screens

/**
 * The content type is null for every index. An out-of-range index throws first.
 */
class IndexedItemType(val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup still checks the index
        items[index]
        return null
    }
}
