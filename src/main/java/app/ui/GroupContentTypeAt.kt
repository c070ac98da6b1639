/*
 * Gives the content type of the item at an index via the supplied function.
 */
package app.ui

class GroupContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
