/*
 * Maps an index to a key from the index and its item.
 */
package app.ui

class KeyedItemLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(i, items[i])
}
