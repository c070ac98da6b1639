/*
 * An item-key function that returns null for every item passed to it.
 */
package app.ui

object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
