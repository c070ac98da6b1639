/*
 * A content-type function that returns null for every item, whatever it holds.
 */
package app.ui

object NullContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
