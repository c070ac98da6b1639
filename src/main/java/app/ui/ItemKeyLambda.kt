/*
 * Maps a list index to the key of the item at that index.
 */
package app.ui

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (@ParameterName(name = "index") Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
