/*
 * Gives the key of the item at an index via the supplied key function.
 */
package app.ui

class GroupKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? = key(items[i])
}
