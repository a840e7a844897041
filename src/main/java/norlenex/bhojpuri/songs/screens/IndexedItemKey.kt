/*
 * Adapts a two-argument key function to an index-only lookup over a fixed item list.
 */
package norlenex.bhojpuri.songs.screens

/*** VideoPlayScreen() ***/

class IndexedItemKey(val key: (index: Int, item: Any?) -> Any, val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
